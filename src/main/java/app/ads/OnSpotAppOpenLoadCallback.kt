package app.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref

/**
 * The on-the-spot load of AppApplicationClass: shows the ad as soon as it loads, unless
 * shouldExitEarly was set meanwhile; a failed load only closes the loading dialog.
 */
class OnSpotAppOpenLoadCallback(
    private val manager: AppOpenManager,
    private val shouldExitEarly: Ref.BooleanRef,
    private val activity: Activity
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        Log.d("OnSpotAppOpenLogs", "App open ad loaded on the spot")
        manager.ad = appOpenAd
        manager.isLoadingAd = false
        manager.isAdLoaded = true
        if (shouldExitEarly.element || activity.isFinishing) {
            manager.dismissLoadingDialog()
            return
        }
        appOpenAd.fullScreenContentCallback = manager.contentCallback(activity) {}
        manager.isShowingAd = true
        appOpenAd.show(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("OnSpotAppOpenLogs", "App open ad failed to load: ${loadAdError.message}")
        manager.isLoadingAd = false
        manager.isAdLoaded = false
        manager.dismissLoadingDialog()
    }
}
