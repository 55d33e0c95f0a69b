package app.ads

import android.os.CountDownTimer
import android.util.Log

/**
 * The cool-down after a counted interstitial: showInterstitialWithCounter returns at once until
 * onFinish sets timerFinished again.
 */
class InterstitialTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        InterstitialAdManager.timerValue = (millisUntilFinished / 1000).toInt()
    }

    override fun onFinish() {
        Log.e("InterstitialLogs", "Interstitial Ad Timer Finished")
        InterstitialAdManager.timerValue = 0
        InterstitialAdManager.timerFinished = true
    }
}
