// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package pangle;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public final class PangleOverlayAd {
    public MediationAdCallback adCallback;
}
