package app.call

import android.view.View
import com.elnovik.fakecall.fakechat.prankcall.fragments.SettingsFragment

/**
 * Forwards a click to the settings row action selected by [targetButton].
 */
class ButtonClickRelay(val fragment: SettingsFragment, val targetButton: Int) : View.OnClickListener {
    /**
     * 2 is the back button and goes home like the back press; the others reuse the row cases: 0
     * opens language, 1 the rating dialog, any other value premium.
     */
    override fun onClick(v: View?) {
        when(targetButton) {
            2 -> FragmentActionHandler(fragment, 4).invoke(null)
            else -> SettingsRowListener(fragment, targetButton).onClick(v)
        }
    }
}
