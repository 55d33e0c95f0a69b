/*
 * Decides, after a 1.2 second pause, whether the fragment's call notification is shown or hidden.
 * It is shown only when the matching AdConfig flag is 1, AdFlags.dataList is non-empty and
 * callType is exactly "Video" or "Audio", so "video" is hidden.
 */
package app.call

import android.view.View
import app.callalert.AdFlags
import app.callalert.CallScreenUtils
import app.json.AdConfig
import app.navigation.NavigationHelper
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import kotlinx.coroutines.delay

suspend fun FakeCallFragment.fakeCallStartTask() {
    delay(1200)
    // This throws if the binding was cleared during the delay.
    val binding = binding!!
    if (AdConfig.videoCallEnabled == 1 && !AdFlags.dataList.isEmpty() && callType == "Video") {
        try {
            // A failure here is swallowed and leaves the layout's visibility unchanged.
            CallScreenUtils.showNotification(
                requireActivity(),
                binding.callNotificationLayout,
                NavigationHelper.navController(this),
                viewLifecycleOwner
            )
        } catch (e: Exception) {
        }
    } else if (AdConfig.audioCallEnabled == 1 && !AdFlags.dataList.isEmpty() && callType == "Audio") {
        try {
            CallScreenUtils.showNotification(
                requireActivity(),
                binding.callNotificationLayout,
                NavigationHelper.navController(this),
                viewLifecycleOwner
            )
        } catch (e: Exception) {
        }
    } else {
        binding.callNotificationLayout.root.visibility = View.GONE
    }

}
