/*
 * Runs the fake call and message banners on one MediaItemBinding in an endless cycle: silence,
 * wait hiddenDelay, show a call or a message for a random entry of AdFlags.dataList, wait
 * visibleDuration, then fade out. The banner type comes from shared state in CallScreenUtils
 * (counter and shownFlag) together with AdFlags.canShowNext. Starting from counter 0 and shownFlag
 * false, two calls are shown, then one message, and the pattern repeats. Taps are handled by the
 * listeners attached to the banner each cycle. The loop ends on cancellation or when
 * AdFlags.isStopped is set.
 */
package app.callalert

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.animation.AnimationEndListener
import app.binding.MediaItemBinding
import app.settings.SettingsStore
import com.bumptech.glide.Glide
import com.elnovik.fakecall.fakechat.prankcall.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random

suspend fun CoroutineScope.runNotificationLoop(
    vibrator: Vibrator,
    hiddenDelay: Long,
    binding: MediaItemBinding,
    settings: SettingsStore,
    activity: FragmentActivity,
    visibleDuration: Long,
    navigator: NavController
) {
    // Runs when the job finishes for any reason, including cancellation during a delay, so the
    // vibrator and torch are not left running.
    coroutineContext[Job]?.invokeOnCompletion {
        try {
            vibrator.cancel()
            TorchController.stopTorch()
        } catch (e: Exception) {
        }
    }
    while (true) {
        // Checked once per cycle; a cancellation during a delay is raised by delay itself instead
        // and ends the loop.
        if (!isActive) return
        if (AdFlags.isStopped) return
        try {
            // Silencing at the top of each cycle clears anything left from the previous banner
            // before the hidden wait.
            vibrator.cancel()
            TorchController.stopTorch()
        } catch (e: Exception) {
        }

        delay(hiddenDelay)
        Log.d("notificationLogs", "isActive $isActive ")

        val list = AdFlags.dataList
        // Call branch, taken while shownFlag is false; from counter 0 the first call raises it to
        // 1 and the second to 2.
        if (list.isNotEmpty() && AdFlags.canShowNext && !CallScreenUtils.shownFlag) {
            Log.i("notificationLogs", "Show Call...! ")
            try {
                // This is the first statement in the try, so the increment still counts if a later
                // step throws.
                CallScreenUtils.counter++
                binding.footerLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                binding.playIcon.visibility = View.GONE

                if (settings.isEnabled("vibration_key")) {
                    // Start at once, buzz 2000 ms, pause 1000, buzz 2000, pause 1000. The API 29+
                    // waveform repeats from index 0; the older call repeats from index 3, the
                    // second buzz; both run until cancelled.
                    val pattern = longArrayOf(0, 2000, 1000, 2000, 1000)
                    if (Build.VERSION.SDK_INT >= 29)
                        vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
                    else
                        @Suppress("DEPRECATION") vibrator.vibrate(pattern, 3)
                }
                if (settings.isEnabled("flashlight_key")) {
                    TorchController.startTorchBlink()
                }

                // The index is drawn from 0 until size, so every entry can be picked, the last
                // included, and a single entry works.
                val randomIndex = Random.nextInt(list.size)
                binding.titleText.text = list[randomIndex].name
                Glide.with(activity.applicationContext)
                    .load(list[randomIndex].image_url)
                    .placeholder(R.mipmap.icon2).error(R.mipmap.icon2)
                    .into(binding.avatar)

                binding.leftIcon.startAnimation(
                    AnimationUtils.loadAnimation(activity, R.anim.slide_up_fast)
                )
                // The accept listener gets the same random index, so the call screen is built from
                // the entry whose name and image the banner shows.
                binding.leftIcon.setOnClickListener(
                    CallAcceptClickListener(
                        position = randomIndex,
                        binding = binding,
                        activity = activity,
                        navigator = navigator
                    )
                )
                // kind 0 only silences and fades the banner, without navigating.
                binding.rightIcon.setOnClickListener(
                    VibratorCancelClickListener(
                        vibrator = vibrator,
                        binding = binding,
                        kind = 0
                    )
                )

                // Starts transparent and fades in to a 5-pixel offset; clearing the listener keeps
                // the previous fade-out's end action from firing after this fade-in.
                with(binding.root) {
                    visibility = View.VISIBLE
                    alpha = 0f
                    animate().translationY(5f).alpha(1f).setListener(null)
                }
            } catch (e: Exception) {
                Log.e("notificationLogs", "Exception Call: $e ")
            }
            // Only the exact value 2 flips shownFlag, which hands the next cycle to the message
            // branch.
            if (CallScreenUtils.counter == 2) {
                CallScreenUtils.shownFlag = !CallScreenUtils.shownFlag
            }
        } else if (list.isNotEmpty() && AdFlags.canShowNext && CallScreenUtils.shownFlag && CallScreenUtils.counter >= 2) {
            // Message branch, reached only with shownFlag true and counter at least 2, that is,
            // right after two calls.
            Log.i("notificationLogs", "Show Message...! ")
            try {
                binding.footerLayout.visibility = View.VISIBLE
                binding.playIcon.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE

                if (settings.isEnabled("vibration_key")) {
                    val pattern = longArrayOf(0, 2000, 1000, 2000, 1000)
                    if (Build.VERSION.SDK_INT >= 29)
                        vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
                    else
                        @Suppress("DEPRECATION") vibrator.vibrate(pattern, 3)
                }
                if (settings.isEnabled("flashlight_key")) {
                    TorchController.startTorchBlink()
                }

                val randomIndex = Random.nextInt(list.size)
                binding.subtitleText.text = list[randomIndex].name
                Glide.with(activity.applicationContext)
                    .load(list[randomIndex].image_url)
                    .placeholder(R.mipmap.icon2).error(R.mipmap.icon2)
                    .into(binding.thumbnail)

                binding.closeIcon.startAnimation(
                    AnimationUtils.loadAnimation(activity, R.anim.slide_up_fast)
                )
                // A tap anywhere on the banner opens the chat for this index, while the play icon
                // only dismisses it.
                binding.root.setOnClickListener(
                    NotificationClickListener(
                        position = randomIndex,
                        activity = activity,
                        navigator = navigator
                    )
                )
                binding.playIcon.setOnClickListener(
                    VibratorCancelClickListener(
                        vibrator = vibrator,
                        binding = binding,
                        kind = 1
                    )
                )

                with(binding.root) {
                    visibility = View.VISIBLE
                    alpha = 0f
                    animate().translationY(5f).alpha(1f).setListener(null)
                }
            } catch (e: Exception) {
                Log.e("notificationLogs", "Exception Message: $e ")
            }
            // Resetting counter to 0 and flipping shownFlag back to false restarts the
            // two-calls-then-message cycle, even if the display steps threw.
            CallScreenUtils.counter = 0
            CallScreenUtils.shownFlag = !CallScreenUtils.shownFlag
        } else {
            // Reached when the list is empty, canShowNext is false, or shownFlag is true with
            // counter below 2; only canShowNext is changed here.
            Log.i(
                "notificationLogs",
                "Going in Else! ---${AdFlags.canShowNext} ${CallScreenUtils.shownFlag} ${CallScreenUtils.counter}"
            )
            AdFlags.canShowNext = true
        }

        // The banner stays up for visibleDuration unless a tap dismisses it earlier; the fade
        // below runs either way.
        delay(visibleDuration)
        try {
            vibrator.cancel()
            TorchController.stopTorch()
            Log.i("notificationLogs", "Remove Call/Message ")
            with(binding.root) {
                // Same fade-out as the tap handlers, ending in AnimationEndListener with code 5.
                animate().translationY(0f).alpha(0f).setListener(
                    AnimationEndListener(this, 5)
                )
            }
        } catch (e: Exception) {
        }
    }
}
