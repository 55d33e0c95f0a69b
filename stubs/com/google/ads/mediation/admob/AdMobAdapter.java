// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (play-services-ads, not served): only the
// class, used as the key of an ad request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
