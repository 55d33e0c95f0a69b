/*
 * Waits 1.5 seconds, then dismisses InterstitialAdManager's shared loading dialog if one exists,
 * logging the caller and swallowing any exception.
 */
package app.ads

import android.util.Log
import kotlinx.coroutines.delay

suspend fun dialogDismissLogCoroutine(fromWhere: String) {
    delay(1500)
    try {
        InterstitialAdManager.loadingDialog?.dismiss()
        Log.d("InterstitialLogs", "Dialog Dismiss... Called From $fromWhere")
    } catch (e: Exception) {
        Log.d("InterstitialLogs", "Exception Hiding Dialog: ${e.message}.")
    }
}
