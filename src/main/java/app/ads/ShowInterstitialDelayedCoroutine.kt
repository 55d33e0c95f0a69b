/*
 * Waits one second, shows the cached interstitial if present, then clears AdFlags.adStatus and
 * sets isAdShown whether or not an ad existed. Finally it schedules the loading dialog's dismissal
 * on the main thread, which happens after a further 1.5 seconds.
 */
package app.ads

import android.app.Activity
import app.callalert.AdFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun showInterstitialDelayedCoroutine(activity: Activity) {
    // Delay for 1 seconds
    delay(1000)
    val interstitialAd = InterstitialAdManager.interstitialAd
    interstitialAd?.show(activity)
    val adFlags = AdFlags
    adFlags.adStatus = false
    InterstitialAdManager.isAdShown = true
    CoroutineScope(Dispatchers.Main).launch {
        // Switch back to the Main thread
        dialogDismissLogCoroutine("After Show Ad")
    }
}
