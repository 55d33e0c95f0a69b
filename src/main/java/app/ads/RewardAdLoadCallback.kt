/*
 * Stores a loaded rewarded interstitial in RewardAds.rewardedAd, or clears it on failure, and
 * reports the result to the wrapped callback as true or false. The ad is stored before the
 * callback runs, so the callback can already read it.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class RewardAdLoadCallback(private val callback: (Boolean) -> Unit) :RewardedInterstitialAdLoadCallback(){
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("logsRewardAds", "Rewarded interstitial, " + "Error Code: " + adError.code + ", " + "Message: "+ adError.message)
        RewardAds.rewardedAd = null
        callback.invoke(false)

    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        Log.d("logsRewardAds", "Ad was loaded.")
        RewardAds.rewardedAd = ad
        callback.invoke(true)

    }

}
