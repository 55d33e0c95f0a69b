package app.call

import android.view.View
import app.binding.OptionsBinding

/**
 * Forwards a click to one of the binding's views, selected by [targetButton].
 */
class ButtonClickRelay(val binding: OptionsBinding, val targetButton: Int) : View.OnClickListener {
    /**
     * Any value other than 0 or 1, including negatives, clicks the third option.
     */
    override fun onClick(v: View?) {
        when(targetButton) {
            0 -> binding.firstOption.performClick()
            1 -> binding.secondOption.performClick()
            else -> binding.thirdOption.performClick()
        }
    }
}
