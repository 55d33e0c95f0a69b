// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (play-services-ads, not served):
// a plain ad with no assets that opens and closes at once when shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StubAdSupport;

public abstract class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        StubAdSupport.post(() -> StubAdSupport.openAndClose(fullScreenContentCallback, null));
    }
}
