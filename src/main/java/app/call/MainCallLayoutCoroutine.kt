/*
 * After 1.2 s, shows the call notification on the main screen when the main notification setting
 * is 1 and AdFlags.dataList has entries. Otherwise it hides the notification layout.
 */
package app.call

import android.view.View
import app.callalert.AdFlags
import app.callalert.CallScreenUtils
import app.json.AdConfig
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.callNotificationLayout
import kotlinx.coroutines.delay
import app.navigation.NavigationHelper

suspend fun mainCallLayoutCoroutine(mainFragment: MainFragment) {
    delay(1200)
    if (AdConfig.mainCallNotificationEnabled == 1 && AdFlags.dataList.isNotEmpty()) {
        try {
            // Set before showNotification, so it stays true even if showing throws.
            AdFlags.isCallNotificationShown = true

            CallScreenUtils.showNotification(
                mainFragment.requireActivity(),
                mainFragment.binding!!.callNotificationLayout,
                NavigationHelper.findNavController(mainFragment),
                mainFragment.viewLifecycleOwner
            )
        } catch (e: Exception) {
        }
    } else {
        mainFragment.binding!!.callNotificationLayout.root.visibility = View.GONE
    }
}
