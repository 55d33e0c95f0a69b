// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
