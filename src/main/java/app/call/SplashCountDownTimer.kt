/*
 * Drives the splash countdown. Every tick records the remaining time on the fragment, and the
 * finish hands control to SplashFragment.showAdsAfterTimerFinish with a label naming the path.
 */
package app.call

import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.Log
import app.callalert.AdFlags
import com.elnovik.fakecall.fakechat.prankcall.fragments.SplashFragment

// Mode 0 resumes the splash countdown, mode 1 starts it
class SplashCountDownTimer private constructor(
    val mode: Int,
    val splashFragment: SplashFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    /**
     * Starts a fixed 10,000 ms countdown that ticks every second.
     */
    constructor(splashFragment: SplashFragment) : this(1, splashFragment, 10000L)

    /**
     * Resumes with any remaining time, for example 6,000 ms.
     */
    constructor(splashFragment: SplashFragment, millisInFuture: Long) : this(0, splashFragment, millisInFuture)

    override fun onFinish() {
        when (mode) {
            0 -> {
                val fragment = splashFragment
                // Cancels the fragment's timer reference before the ads step.
                fragment.timer.cancel()
                SplashFragment.showAdsAfterTimerFinish(fragment, "resumeSplashTimer [onFinish]")
            }
            else -> {
                val fragment = splashFragment
                fragment.timer.cancel()
                Log.d(fragment.logTag, "Timer Finished...!")
                Log.d("crashLogs", "OnFinish Called...")
                SplashFragment.showAdsAfterTimerFinish(fragment, "startSplashTimer[onFinish]")
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val fragment = splashFragment
        fragment.pausedTimeMillis = millisUntilFinished
        Log.d(fragment.logTag, "SplashTime: " + DateUtils.formatElapsedTime(millisUntilFinished / 1000))
        // Returns until fewer than 4,000 ms remain with showAdsOnTick on. For example, a tick at
        // 3,000 ms with the flag set calls showAdsAndContinue.
        if (fragment.pausedTimeMillis.toInt() >= 4000 || !AdFlags.showAdsOnTick) {
            return
        }
        SplashFragment.showAdsAndContinue(fragment)
    }
}
