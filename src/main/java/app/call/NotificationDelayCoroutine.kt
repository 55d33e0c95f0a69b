/*
 * Waits 1.2 seconds, then shows the call notification on the settings screen if notification mode
 * is 1 and AdFlags.dataList has entries; otherwise it hides that layout.
 */
package app.call

import android.view.View
import androidx.navigation.fragment.findNavController
import app.callalert.AdFlags
import app.callalert.CallScreenUtils
import app.json.AdConfig
import com.elnovik.fakecall.fakechat.prankcall.fragments.SettingsFragment
import kotlinx.coroutines.delay

/**
 * This is a suspend function, so it must run in a coroutine, and delay(1200) suspends without
 * blocking the thread.
 */
internal suspend fun notificationDelay(fragment: SettingsFragment) {
    delay(1200)

    if (AdConfig.getNotificationMode == 1 && AdFlags.dataList.isNotEmpty()) {
        try {
            // The flag is set before showNotification, so it stays true even if that call throws
            // and the exception is swallowed.
            AdFlags.isCallNotificationShown = true
            CallScreenUtils.showNotification(fragment.requireActivity(), fragment.binding!!.callNotificationLayout, fragment.findNavController(), fragment.viewLifecycleOwner)
        } catch (e: Exception) { }
    } else {
        fragment.binding!!.callNotificationLayout.root.visibility = View.GONE
    }
}
