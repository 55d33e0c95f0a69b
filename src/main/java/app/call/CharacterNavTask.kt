/*
 * Same navigation as characterAdNavTask but without the isAdded check or try, so a navigate
 * failure propagates to the caller.
 */
package app.call

import android.os.Bundle
import app.callalert.AdFlags.charactersList
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment
import kotlinx.coroutines.delay

suspend fun characterNavTask(position: Int, fragment: MessageCharactersFragment) {
    delay(100L)
    val bundle = Bundle().apply {
        putInt("characterPos", position)
    }
    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.callActivity2, bundle)
    // Reached only when navigate returns normally.
    charactersList[position].isAd = false
}
