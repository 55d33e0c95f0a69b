/*
 * Reacts to full-screen interstitial events by updating the shared flags and counters on
 * InterstitialAdManager. adType 0 and every other value take separate paths. Both paths clear
 * interstitialAd and isRequestBlocked on dismissal and on show failure, but only type 0 requests a
 * new ad after a show failure; the other path schedules the loading dialog to close instead. Type
 * 0 counts adCounterLimit at impression, while other types count it when the ad shows, and on
 * impression they start an InterstitialTimer and bump impressionCount. Loading dialogs close 1.5
 * seconds later through dialogDismissLogCoroutine.
 */
package app.ads

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.callalert.AdFlags
import app.json.AdConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity is kept only so the next interstitial can be requested after a dismissal or a
 * failure.
 */
open class InterstitialContentCallback(private val activity: FragmentActivity, private val adType: Int) : FullScreenContentCallback(){
    override fun onAdClicked() {
        when (adType) {
            0 -> {
                Log.e("InterstitialLogs", "Interstital Ad clicked")
            }
            else -> {
                super.onAdClicked()
            }
        }
    }

    /**
     * Both paths null the cached ad before requesting the next one, so the ad that was just shown
     * is not held, and both reset isAdShown.
     */
    override fun onAdDismissedFullScreenContent() {
        when (adType) {
            0 -> {
                Log.e("InterstitialLogs", "Interstital Ad dismissed")
                InterstitialAdManager.sendLog("onDismiss Without Counter")
                InterstitialAdManager.isAdShown = false
                InterstitialAdManager.interstitialAd = null
                InterstitialAdManager.loadInterstitialAd(activity)
                InterstitialAdManager.isRequestBlocked = false
            }
            else -> {
                // When the fullscreen content is dismissed
                super.onAdDismissedFullScreenContent()
                InterstitialAdManager.sendLog("Ad Dismiss")
                InterstitialAdManager.interstitialAd = null // Clear ad after dismissal
                InterstitialAdManager.isRequestBlocked = false
                InterstitialAdManager.loadInterstitialAd(activity) // Preload next ad
                InterstitialAdManager.isAdShown = false
            }
        }
    }

    /**
     * Type 0 reloads right away but leaves isAdShown untouched.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (adType) {
            0 -> {
                Log.e("InterstitialLogs", "Interstital Ad Load Error: $adError")

                InterstitialAdManager.sendLog("onFailed Without Counter")
                InterstitialAdManager.interstitialAd = null
                InterstitialAdManager.loadInterstitialAd(activity)
                InterstitialAdManager.isRequestBlocked = false
            }
            else -> {
                // When the fullscreen content fails to show
                super.onAdFailedToShowFullScreenContent(adError)
                // This path requests no new ad; it only closes the loading dialog after the
                // coroutine's 1.5 second delay and clears the shared state.
                CoroutineScope(Dispatchers.Main).launch {
                    dialogDismissLogCoroutine("OnFailed to Show")
                }
                InterstitialAdManager.isAdShown = false
                InterstitialAdManager.interstitialAd = null // Clear ad after failure
                InterstitialAdManager.isRequestBlocked = false
            }
        }
    }

    override fun onAdImpression() {
        when (adType) {
            0 -> {
                // Type 0 counts shown ads here at impression time, whereas other types count them
                // in onAdShowedFullScreenContent.
                InterstitialAdManager.adCounterLimit++
                CoroutineScope(Dispatchers.Main).launch {
                    dialogDismissLogCoroutine("onImpression, Without Counter")
                }
                Log.e("InterstitialLogs", "Splash Interstital Ad Impression: ${InterstitialAdManager.adCounterLimit}")
                InterstitialAdManager.isRequestBlocked = false
            }
            else -> {
                // When the impression is recorded
                super.onAdImpression()
                Log.e("InterstitialLogs", "Start Interstitial Ad Timer Method...!")
                Log.e("InterstitialLogs", "Interstitial Timer Value From Remote ${AdConfig.interstitialTimerSeconds.toLong()}")
                // Remote seconds become milliseconds with a one-second tick; for example 30 gives
                // a 30000 ms timer.
                val durationInMillis = AdConfig.interstitialTimerSeconds.toLong() * 1000
                val interstitialTimer = InterstitialTimer(durationInMillis, 1000)
                interstitialTimer.start()
                InterstitialAdManager.impressionCount++
                InterstitialAdManager.timerFinished =
                    false // Mark the timer as not finished yet
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (adType) {
            0 -> {
                super.onAdShowedFullScreenContent()
                Log.e("InterstitialLogs", "Interstital Ad shown")
                // showLoadingDialog cleared this flag; it is restored once the ad is on screen.
                AdFlags.isAdAllowed = true
                InterstitialAdManager.isRequestBlocked = false
            }
            else -> {

                // When the fullscreen content is shown
                super.onAdShowedFullScreenContent()
                InterstitialAdManager.adCounterLimit++
                Log.e("InterstitialIncrementLogs", "Interstital Shown: ${InterstitialAdManager.adCounterLimit} ------ Interstital Loaded: ${InterstitialAdManager.adTimerLimit}")
                // Only the non-zero path marks the ad as shown here; type 0 leaves isAdShown as it
                // was.
                InterstitialAdManager.isAdShown = true
            }
        }
    }
}
