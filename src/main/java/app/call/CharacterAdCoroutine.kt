/*
 * Waits 100 ms, then, if the fragment is still added, navigates to the message ads screen with
 * characterPos in the bundle and ignores any navigation error.
 */
package app.call

import android.os.Bundle
import app.callalert.AdFlags
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment
import kotlinx.coroutines.delay
import app.navigation.NavigationHelper

suspend fun characterAdCoroutine(characterPos: Int, fragment: MessageCharactersFragment) {
    delay(100)
    if (fragment.isAdded) {
        try {
            val bundle = Bundle().apply {
                putInt("characterPos", characterPos)
            }
            NavigationHelper.findNavController(fragment)
                .navigate(R.id.action_messageCharactersFragment_to_messageAdsFragment, bundle)
        } catch (e: Exception) {
        }
    }
    // This runs whether or not navigation happened. characterPos must index an existing entry.
    AdFlags.charactersList[characterPos].isAd = false
}
