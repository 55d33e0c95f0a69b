/*
 * Waits one second, then shows the cached interstitial if one exists and marks isAdShown true even
 * when none was cached. The loading dialog is scheduled to close 1.5 seconds later on the main
 * thread.
 */
package app.ads

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun showInterstitialCoroutine(activity: Activity) {
    // Delay for 1 seconds
    delay(1000)
    val interstitialAd = InterstitialAdManager.interstitialAd
    interstitialAd?.show(activity)
    InterstitialAdManager.isAdShown = true
    CoroutineScope(Dispatchers.Main).launch {
        dialogDismissLogCoroutine("Show without Counter")
    }
}
