// Stand-in for com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd (play-services-ads,
// not served): a plain ad with no assets that opens, grants its reward and closes at once when shown.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StubAdSupport;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedInterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        StubAdSupport.answer(callback, new RewardedInterstitialAd());
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        // A fixed reward of 1 of type "reward", unlike the SDK, where the ad unit's settings
        // supply it.
        final RewardItem reward = new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        };
        // Ignores the activity: nothing is displayed, unlike the SDK.
        StubAdSupport.post(() -> StubAdSupport.openAndClose(fullScreenContentCallback,
                listener == null ? null : () -> listener.onUserEarnedReward(reward)));
    }
}
