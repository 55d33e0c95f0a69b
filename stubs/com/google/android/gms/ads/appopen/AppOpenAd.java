// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (play-services-ads, not served):
// a plain ad with no assets that opens and closes at once when shown.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StubAdSupport;

public final class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        StubAdSupport.answer(callback, new AppOpenAd());
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        // Ignores the activity: unlike the SDK, nothing is displayed and the callbacks fire back
        // to back, ending with dismissal.
        StubAdSupport.post(() -> StubAdSupport.openAndClose(fullScreenContentCallback, null));
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
