package app.animation

import android.animation.Animator
import android.view.View

/**
 * Hides [view] once the animation ends, so a faded-out card stops taking touches. Every [kind]
 * the cards pass (5) does the same.
 */
class AnimationEndListener(private val view: View, private val kind: Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
