/*
 * Dismisses a banner shown by runNotificationLoop: stops vibration and the torch, then fades the
 * root out with the same animation the loop uses after visibleDuration. Both kind values run the
 * same steps.
 */
package app.callalert

import android.os.Vibrator
import android.view.View
import app.animation.AnimationEndListener
import app.binding.MediaItemBinding

class VibratorCancelClickListener(
    private val vibrator: Vibrator,
    private val binding: MediaItemBinding,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                // The vibration patterns loop, so without this cancel they would keep running
                // after the banner is gone.
                this.vibrator.cancel()
                TorchController.stopTorch()
                val root = this.binding.root
                // AnimationEndListener with code 5 takes over once the fade finishes.
                root.animate().translationY(0.0f)
                    .alpha(0.0f).setListener(AnimationEndListener(root, 5))
            }
            else -> {
                this.vibrator.cancel()
                TorchController.stopTorch()
                val root = this.binding.root
                root.animate().translationY(0.0f)
                    .alpha(0.0f).setListener(AnimationEndListener(root, 5))
            }
        }
    }
}
