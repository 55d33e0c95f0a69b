/*
 * Shows a full-screen loading dialog and starts loading a rewarded interstitial, handing the true
 * or false result to SplashAdsHandler through RewardAdLoadCallback. The dialog is kept in
 * loadingDialog so that dismissLoadingDialog can close it on the main thread after 200 ms. The ad
 * unit id comes from AdConfig.rewardAdId and falls back to a string resource when that value is
 * empty.
 */
package app.ads

import android.app.Dialog
import android.util.Log
import android.view.Window
import androidx.fragment.app.FragmentActivity
import app.R
import app.call.SplashAdsHandler
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import app.callalert.AdFlags
import app.json.AdConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RewardAds {
    var rewardedAd: RewardedInterstitialAd? = null
    var isLoaded = false
    var loadingDialog: Dialog? = null
    var isShowing = false


    fun dismissLoadingDialog(){
        CoroutineScope(Dispatchers.Main).launch {
            dismissLoadingCoroutine()
        }
    }


    fun getRewardAdId(context: FragmentActivity): String {
        Log.d("logsRewardAds", "Setting Remote ID: ${AdConfig.rewardAdId}")
        lateinit var rewardAdId : String
        rewardAdId = AdConfig.rewardAdId

        if (rewardAdId.isEmpty() || rewardAdId == "") {
            Log.d("logsRewardAds", "Ad ID is Empty...!")
            rewardAdId = context.getString(R.string.reward_ad_id)
        }

        Log.d("logsRewardAds", "Ad ID: $rewardAdId")
        return rewardAdId
    }

    fun showRewardAd(
        activity: FragmentActivity,
        onDismissCallback: (Boolean) -> Unit,
        loadCallback: (Boolean) -> Unit
    ) {
        if(BillingHelper.isQueryInProgress) {
            Log.d("logsRewardAds","App Purchased")
            return
        }
        // Reset at the start of every call, before any loading begins.
        isShowing = false
        loadingDialog = Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog?.setCancelable(false)
        loadingDialog?.setContentView(R.layout.custom_loading_dialog)
        try {
            // adStatus is cleared just before the dialog shows; if show throws, the exception is
            // ignored and the load still proceeds.
            AdFlags.adStatus = false
            loadingDialog?.show()
        } catch (ignored: Exception) {
        }

        // Type code 3 goes to SplashAdsHandler, which receives the load result through
        // RewardAdLoadCallback.
        val finalCallback = SplashAdsHandler(onDismissCallback, loadCallback, activity, 3)
        Log.d("logsRewardAds", "Rewarded ad load request")
        if(BillingHelper.isQueryInProgress) {
            Log.d("logsRewardAds","App Purchased")
            return
        }

        getRewardAdId(activity)
        RewardedInterstitialAd.load(
            activity,
            getRewardAdId(activity),
            AdRequest.Builder().build(),
            RewardAdLoadCallback(finalCallback)
        )
    }

}
