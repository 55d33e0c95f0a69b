/*
 * Starts the fragment's media player once it is prepared, but only if the "sound_key" setting is
 * on; otherwise the player stays prepared and silent.
 */
package app.call

import android.media.MediaPlayer
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment

class RingtonePreparedListener(private val fragment: IncomingCallFragment) :
    MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer?) {
        System.currentTimeMillis()

        if (fragment.tinyDB.isEnabled("sound_key")) {
            fragment.mediaPlayer?.start()
        }

    }
}
