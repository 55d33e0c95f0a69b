/*
 * After 100 ms, opens the call screen for the character at position if the fragment is still
 * added, ignoring any navigation error.
 */
package app.call

import android.os.Bundle
import app.callalert.AdFlags.charactersList
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment
import kotlinx.coroutines.delay

suspend fun characterAdNavTask(fragment: MessageCharactersFragment, position: Int) {
    delay(100L)
    if (fragment.isAdded){
        try {
            val bundle = Bundle().apply {
                putInt("characterPos", position)
            }
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.callActivity2, bundle)
        }catch (e:Exception){
            // Navigation failures are ignored
        }
    }
    // Runs even when the fragment was detached or navigation failed, so the ad flag is cleared
    // either way.
    charactersList[position].isAd = false
}
