/*
 * Each pass adds one second to the fragment's startTime, shows it as minutes:seconds in titleText
 * and then sleeps one second, until isTimerRunning turns false.
 */
package app.call

import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment
import kotlinx.coroutines.delay
import java.util.Locale

suspend fun callTimerCoroutine(fragment: IncomingCallFragment) {
        while (fragment.isTimerRunning) {
            fragment.startTime += 1000
            val currentTime = fragment.startTime
            // Minutes are not wrapped at 60, so startTime 3725000 shows 62:05.
            val timeInSeconds = (currentTime / 1000) % 60
            val timeInMinutes = (currentTime / 1000) / 60
            val formattedTime = String.format(Locale.getDefault(), "%02d:%02d", timeInMinutes, timeInSeconds)
            fragment.binding!!.titleText.setText(formattedTime)
            delay(1000)
        }
    }
