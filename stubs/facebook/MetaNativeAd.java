// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package facebook;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class MetaNativeAd {
    public MediationNativeAdCallback nativeAdCallback;
}
