/*
 * Keeps at most one app-open ad and the flags around it. A load stores the ad and attaches a
 * callback with an empty follow-up action, and a show attaches a new callback that carries the
 * caller's action. On close or on a failed show, that callback clears the ad and starts the next
 * load, so the cycle runs load, show, reload. When no ad is stored, the action runs at once and a
 * load starts.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import app.json.AdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.elnovik.fakecall.fakechat.prankcall.R

/**
 * Holds the app-open ad: loadAd preloads it, showAdIfAvailable / showAd show it and run the next
 * action once it closes, or at once when there is no ad. loadingDialog is the on-the-spot dialog
 * of AppApplicationClass; it is closed when the ad shows or ends.
 */
class AppOpenManager {
    var ad: AppOpenAd? = null
    var loadingDialog: Dialog? = null
    var isShowingAd = false
    var isLoadingAd = false
    var isAdLoaded = false

    fun loadAd(context: Context) {
        if (BillingHelper.isQueryInProgress) {
            Log.d("appOpenLogs", "App Purchased")
            return
        }
        if (isLoadingAd || ad != null) {
            Log.d("appOpenLogs", "App open ad already loading or loaded")
            return
        }
        isLoadingAd = true
        // An empty remote ad unit id falls back to the string resource.
        val adUnitId = AdConfig.appOpenAdId.ifEmpty { context.getString(R.string.app_open_ad_id) }
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                Log.d("appOpenLogs", "App open ad loaded")
                ad = appOpenAd
                isLoadingAd = false
                isAdLoaded = true
                // A placeholder with an empty action, replaced with the caller's action just
                // before a show.
                appOpenAd.fullScreenContentCallback = contentCallback(context) {}
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("appOpenLogs", "App open ad failed to load: ${loadAdError.message}")
                isLoadingAd = false
                isAdLoaded = false
            }
        })
    }

    fun showAdIfAvailable(activity: Activity, onShowAdComplete: () -> Unit) {
        if (isShowingAd) {
            Log.d("appOpenLogs", "The app open ad is already showing.")
            return
        }
        val appOpenAd = ad
        if (BillingHelper.isQueryInProgress || appOpenAd == null) {
            Log.d("appOpenLogs", "The app open ad is not ready yet.")
            // The action runs before the new load starts, so the caller never waits on the
            // network.
            onShowAdComplete()
            loadAd(activity)
            return
        }
        appOpenAd.fullScreenContentCallback = contentCallback(activity, onShowAdComplete)
        // Set before show, so a second call made while the ad is up returns at the first check.
        isShowingAd = true
        appOpenAd.show(activity)
    }

    fun showAd(activity: Activity, onShowAdComplete: () -> Unit) {
        showAdIfAvailable(activity, onShowAdComplete)
    }

    /**
     * Clears the shown ad, closes the loading dialog, runs the next action and preloads another ad
     * when the ad closes or cannot show.
     */
    fun contentCallback(context: Context, onShowAdComplete: () -> Unit): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
                dismissLoadingDialog()
            }

            override fun onAdDismissedFullScreenContent() {
                finish()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("appOpenLogs", "App open ad failed to show: ${adError.message}")
                finish()
            }

            private fun finish() {
                // State is cleared before the action runs and before loadAd, so the action sees no
                // ad and loadAd passes its already-loaded guard.
                ad = null
                isShowingAd = false
                isAdLoaded = false
                dismissLoadingDialog()
                onShowAdComplete()
                loadAd(context)
            }
        }
    }

    fun dismissLoadingDialog() {
        // Failures from dismiss are ignored, so finish still runs the follow-up action.
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }
    }
}
