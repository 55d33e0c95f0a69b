package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The rewarded ad's full-screen callback: when the ad closes both callbacks get whether the reward
 * was earned (RewardAds.isShowing, set by the reward listener); a failed show reports false.
 */
class RewardContentCallback(
    private val onDismissCallback: (Boolean) -> Unit,
    private val onResultCallback: (Boolean) -> Unit
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        Log.d("logsRewardAds", "Rewarded ad shown")
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d("logsRewardAds", "Rewarded ad dismissed")
        val earned = RewardAds.isShowing
        RewardAds.rewardedAd = null
        RewardAds.isLoaded = false
        RewardAds.isShowing = false
        onDismissCallback(earned)
        onResultCallback(earned)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("logsRewardAds", "Rewarded ad failed to show: ${adError.message}")
        RewardAds.rewardedAd = null
        RewardAds.isLoaded = false
        onResultCallback(false)
    }
}
