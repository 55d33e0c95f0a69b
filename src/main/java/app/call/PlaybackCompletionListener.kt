/*
 * Once playback ends, pauses and releases the fragment's media player and clears the reference to
 * it. If the fragment is still attached, it then reopens the incoming-call screen with callType
 * "Video" or "Audio".
 */
package app.call

import android.media.MediaPlayer
import android.os.Bundle
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment
import app.navigation.NavigationHelper

class PlaybackCompletionListener(private val fragment: IncomingCallFragment) :
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        fragment.mediaPlayer?.pause()
        fragment.mediaPlayer?.release()

        // Clearing the field lets other code see that no player is live, so the released one is
        // never used again.
        fragment.mediaPlayer = null
        if (fragment.isAdded) {
            try {
                val bundle = Bundle()
                if (fragment.isVideoCall) {
                    bundle.putString("callType", "Video")
                } else {
                    bundle.putString("callType", "Audio")
                }
                // Any exception thrown while navigating is swallowed, so finishing playback never
                // crashes the screen.
                NavigationHelper.findNavController(fragment).navigate(R.id.incomingCallFragment, bundle)
            } catch (e: Exception) {

            }
        }

    }
}
