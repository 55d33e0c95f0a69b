// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package com.google.ads.mediation.mintegral;

public final class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
}
