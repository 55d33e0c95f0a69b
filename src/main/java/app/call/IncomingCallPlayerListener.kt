/*
 * Reacts to player state changes for an IncomingCallFragment by ending or starting the fake call.
 * When playback ends, the player is stopped, released and cleared from the fragment, and the
 * call-ended animation and subtitle appear. The call controls and camera preview are hidden,
 * camera use cases are unbound and auto-reject is cancelled. When playback is ready and set to
 * play, auto-reject starts and the loading spinner is hidden. kind 0 and every other kind differ
 * only in which views they toggle on end.
 */
package app.call

import android.view.View
import android.view.animation.AnimationUtils
import androidx.media3.common.Player
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment

internal class IncomingCallPlayerListener(private val fragment: IncomingCallFragment, private val kind: Int) : Player.Listener {

    // playbackState 3 is "ready", 4 is "ended"
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // kind 0 is for a layout without the player and seek views; every other kind also hides
        // those and shows bottomLayout.
        when (kind) {
            0 -> {
                // States other than READY and ENDED, such as buffering or idle, fall through with
                // no effect.
                if (playbackState != Player.STATE_READY) { if (playbackState == Player.STATE_ENDED) {
                    fragment.player?.setPlayWhenReady(false)
                    fragment.player?.release()
                    // With the field nulled, the fragment's other player?. calls skip the released
                    // player.
                    fragment.player = null
                    var loadAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.call_end_animation)
                    fragment.binding!!.loadingLayout.startAnimation(loadAnimation)
                    val string = fragment.getString(R.string.call_ended)
                    fragment.binding!!.subtitleText.setText(string)
                    fragment.binding!!.subtitleText.setVisibility(View.VISIBLE)
                    fragment.binding!!.controlsLayout.setVisibility(View.GONE)
                    fragment.binding!!.topLayout.setVisibility(View.GONE)
                    fragment.binding!!.titleText.setVisibility(View.GONE)
                    fragment.binding!!.previewCard.setVisibility(View.GONE)
                    fragment.binding!!.cameraPreview.setVisibility(View.GONE)
                    // Unbinding the camera use cases stops the preview feed, not just its
                    // now-hidden view.
                    fragment.cameraProvider?.unbindAll()
                    fragment.binding!!.dividerView.setVisibility(View.VISIBLE)
                    fragment.binding!!.overlayLayout.setVisibility(View.VISIBLE)
                    // The call has already ended, so a pending auto-reject must not fire
                    // afterwards.
                    fragment.cancelAutoReject()
                } } else if (playWhenReady) {
                    // Only READY with playWhenReady set gets here; READY while paused does
                    // nothing.
                    fragment.startAutoReject()
                    fragment.binding!!.loadingSpinner.setVisibility(View.GONE)
                }
            }
            else -> {
                // Same end-of-call sequence as kind 0, plus the playerView, seekLayout and
                // bottomLayout changes.
                if (playbackState != Player.STATE_READY) {
                     if (playbackState == Player.STATE_ENDED) {
                    fragment.player?.setPlayWhenReady(false)
                    fragment.player?.release()
                    fragment.player = null
                    var loadAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.call_end_animation)
                    fragment.binding!!.loadingLayout.startAnimation(loadAnimation)
                    val string = fragment.getString(R.string.call_ended)
                    fragment.binding!!.subtitleText.setText(string)
                    fragment.binding!!.subtitleText.setVisibility(View.VISIBLE)
                    fragment.binding!!.playerView.setVisibility(View.GONE)
                    fragment.binding!!.seekLayout.setVisibility(View.GONE)
                    fragment.binding!!.controlsLayout.setVisibility(View.GONE)
                    fragment.binding!!.topLayout.setVisibility(View.GONE)
                    fragment.binding!!.titleText.setVisibility(View.GONE)
                    fragment.binding!!.previewCard.setVisibility(View.GONE)
                    fragment.binding!!.cameraPreview.setVisibility(View.GONE)
                    fragment.cameraProvider?.unbindAll()
                    fragment.binding!!.bottomLayout.setVisibility(View.VISIBLE)
                    fragment.binding!!.dividerView.setVisibility(View.VISIBLE)
                    fragment.binding!!.overlayLayout.setVisibility(View.VISIBLE)
                    // Cancelled last, after all view changes have been made.
                    fragment.cancelAutoReject()
                }
                } else if (playWhenReady) {
                    fragment.startAutoReject()
                    fragment.binding!!.loadingSpinner.setVisibility(View.GONE)
                }
            }
        }
    }
}
