// Not an SDK class: the shared answer of the Google Mobile Ads stand-ins (play-services-ads is not served).
// Loads and shows answer later on the main thread, as the SDK does; the system property
// ads.stub.noFill=true turns every load into the SDK's no-fill failure.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StubAdSupport {
    private StubAdSupport() {
    }

    public static boolean noFill() {
        return Boolean.parseBoolean(System.getProperty("ads.stub.noFill"));
    }

    public static LoadAdError noFillError() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null);
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Answers a load with the given ad, or with the no-fill error. */
    public static <T> void answer(final AdLoadCallback<T> callback, final T ad) {
        post(() -> {
            if (noFill()) {
                callback.onAdFailedToLoad(noFillError());
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** The ad opens and closes at once; reward runs between the impression and the dismissal. */
    public static void openAndClose(FullScreenContentCallback callback, Runnable reward) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (reward != null) {
            reward.run();
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
