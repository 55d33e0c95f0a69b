package app.call

import android.os.Bundle
import app.callalert.charactersList
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment
import kotlinx.coroutines.delay

/**
 * Unlike characterAdNavTask, this has no isAdded check and no catch. A navigation failure
 * propagates and leaves the ad flag set.
 */
suspend fun characterNavTask(position: Int, fragment: MessageCharactersFragment) {
    delay(100L)
    val bundle = Bundle().apply {
        putInt("characterPos", position)
    }
    q2.f_2.j(fragment).h(R.id.callActivity2, bundle)
    charactersList[position].ad = false
}
