package app.call

import android.view.View
import androidx.navigation.fragment.findNavController
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.SettingsFragment

/**
 * Forwards a click to the settings row action selected by [targetButton].
 */
class ButtonClickRelay(val fragment: SettingsFragment, val targetButton: Int) : View.OnClickListener {
    /**
     * 1 opens the privacy policy (the screen knows it can be opened from settings), 2 is the back
     * button and goes home like the back press; 0 and the animation open premium.
     */
    override fun onClick(v: View?) {
        when(targetButton) {
            1 -> fragment.findNavController().navigate(R.id.privacyPolicyFragment)
            2 -> FragmentActionHandler(fragment, 4).invoke(null)
            else -> SettingsRowListener(fragment, 3).onClick(v)
        }
    }
}
