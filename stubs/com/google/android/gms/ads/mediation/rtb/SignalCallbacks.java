// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signals);
}
