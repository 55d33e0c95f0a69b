/*
 * Flips one of three two-state controls on an IncomingCallFragment, with the control picked by the
 * index. The Ref.BooleanRef holds the current state and may be shared with the code that created
 * it. Index 0 mutes or unmutes the player, index 1 swaps the previousButton icon, and any other
 * index hides or shows the camera preview. Each click inverts the shared flag after updating the
 * views.
 */
package app.call

import android.view.View
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment
import kotlin.jvm.internal.Ref

class ToggleClickListener(
    private val muteState: Ref.BooleanRef,
    private val fragment: IncomingCallFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (index) {

            0 -> {

                with(fragment.binding!!) {
                    // For index 0 a true flag means sound is on: the click sets volume 0, shows
                    // the mute icon and stores false.
                    if (muteState.element) {
                        fullscreenButton.setImageResource(R.drawable.ic_mute)
                        fragment.player?.setVolume(0F)
                        muteState.element = false
                    } else {
                        fullscreenButton.setImageResource(R.drawable.ic_unmute)
                        fragment.player?.setVolume(1F)
                        muteState.element = true
                    }
                }
            }

            1 -> {

                with(fragment.binding!!) {
                    // For index 1 only the icon changes; nothing else reads this state here.
                    if (muteState.element) {
                        previousButton.setImageResource(R.drawable.ic_hd_logo)
                        muteState.element = false
                    } else {
                        previousButton.setImageResource(R.drawable.ic_settings)
                        muteState.element = true
                    }
                }
            }

            else -> {
                with(fragment.binding!!) {
                    // Hiding only changes visibility; unlike the camera-off path in
                    // CallStateCallback, no camera use case is unbound here.
                    if (muteState.element) {
                        captionsButton.setImageResource(R.drawable.ic_camera_toggle_off)
                        previewCard.visibility = View.GONE
                        cameraPreview.visibility = View.GONE
                        muteState.element = false
                    } else {
                        captionsButton.setImageResource(R.drawable.ic_camera_toggle)
                        previewCard.visibility = View.VISIBLE
                        cameraPreview.visibility = View.VISIBLE
                        // Showing the preview also asks for camera permission, and the views are
                        // made visible before that request returns.
                        fragment.requestCameraPermission()
                        muteState.element = true
                    }
                }
            }

        }

    }
}
