/*
 * After 1.2 s, shows the call notification on the message characters screen when the message
 * notification setting is 1 and AdFlags.dataList is not empty. Otherwise the layout is hidden.
 */
package app.call

import android.view.View
import app.callalert.AdFlags
import app.callalert.CallScreenUtils
import app.json.AdConfig
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment
import kotlinx.coroutines.delay
import app.navigation.NavigationHelper

suspend fun messageCallLayoutCoroutine(messageFragment: MessageCharactersFragment) {
    delay(1200)
    if (AdConfig.messageCallNotificationEnabled == 1 && AdFlags.dataList.isNotEmpty()) {
        try {
            AdFlags.isCallNotificationShown = true

            CallScreenUtils.showNotification(
                messageFragment.requireActivity(),
                messageFragment.binding!!.callNotificationLayout,
                NavigationHelper.findNavController(messageFragment),
                messageFragment.viewLifecycleOwner
            )
        } catch (e: Exception) {
        }
    } else {
        // Any setting other than 1, or an empty dataList, reaches this branch. GONE removes the
        // layout from the flow.
        messageFragment.binding!!.callNotificationLayout.root.visibility = View.GONE
    }
}
