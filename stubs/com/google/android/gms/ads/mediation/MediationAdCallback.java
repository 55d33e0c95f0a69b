// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}
