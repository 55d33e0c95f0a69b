// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAd (play-services-ads, not served).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.StubAdSupport;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdManagerInterstitialAd extends InterstitialAd {
    private AdManagerInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AdManagerInterstitialAdLoadCallback callback) {
        // Ignores the unit ID and request, unlike the SDK, and makes no network load.
        StubAdSupport.answer(callback, new AdManagerInterstitialAd());
    }
}
