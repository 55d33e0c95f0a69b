package app.call

import android.media.MediaPlayer
import android.util.Log

/** Logs a ringtone error and reports it handled, so the completion listener is not called. */
class PlayerErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Log.e("incomingCallFrag", "Ringtone error: $what, $extra")
        return true
    }
}
