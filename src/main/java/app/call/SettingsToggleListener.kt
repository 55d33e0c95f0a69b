/*
 * Flips one of three boolean settings: flashlight for caseIndex 0, sound for 1, and vibration for
 * any other value. Each branch reads the fragment's current flag and writes the inverse to tinyDB
 * under its key. It then shows a Snackbar naming the new state, updates the fragment field, and
 * sets the matching switch from that field. The fragment holds the in-memory state and tinyDB the
 * stored copy, and every branch writes both so they stay equal.
 */
package app.call

import android.view.View
import androidx.fragment.app.FragmentManager
import app.binding.SettingsBinding
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.SettingsFragment
import com.google.android.material.snackbar.Snackbar

internal class SettingsToggleListener(
    private val fragment: SettingsFragment,
    private val binding: SettingsBinding,
    private val caseIndex: Int,
) : View.OnClickListener {
    /**
     * Finds the SettingsFragment that hosts binding.root. FragmentManager.findFragment throws if
     * that view is not inside a fragment.
     */
    constructor(binding: SettingsBinding, caseIndex: Int) :
        this(FragmentManager.findFragment<SettingsFragment>(binding.root), binding, caseIndex)

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
// flashlight toggle

                if (fragment.flashlightOn) {
                    // Example: with flashlightOn true, this stores false under flashlight_key,
                    // shows the disabled message and sets the field to false.
                    fragment.tinyDB.putBoolean("flashlight_key", false)
                    // The Snackbar uses the fragment's own binding root, while the switch update
                    // below uses the binding passed to this listener.
                    Snackbar.make(
                        fragment.binding!!.root,
                        fragment.getString(R.string.flashlight_is_now_disabled),
                        Snackbar.LENGTH_SHORT,
                    ).show()
                    fragment.flashlightOn = false
                } else {
                    fragment.tinyDB.putBoolean("flashlight_key", true)
                    Snackbar.make(
                        fragment.binding!!.root,
                        fragment.getString(R.string.flashlight_is_now_enabled),
                        Snackbar.LENGTH_SHORT,
                    ).show()
                    fragment.flashlightOn = true
                }
                // isChecked is set from the field after the flip, so the switch shows the stored
                // state whichever view was clicked.
                binding.flashlightSwitch.isChecked = fragment.flashlightOn
            }

            1 -> {
// sound toggle

                if (fragment.soundOn) {
                    // The same pattern applies to sound_key: the stored value, the message and the
                    // field all take the inverse of soundOn.
                    fragment.tinyDB.putBoolean("sound_key", false)
                    Snackbar.make(
                        fragment.binding!!.root,
                        fragment.getString(R.string.ringtone_is_now_disabled),
                        Snackbar.LENGTH_SHORT,
                    ).show()
                    fragment.soundOn = false
                } else {
                    fragment.tinyDB.putBoolean("sound_key", true)
                    Snackbar.make(
                        fragment.binding!!.root,
                        fragment.getString(R.string.ringtone_is_now_enabled),
                        Snackbar.LENGTH_SHORT,
                    ).show()
                    fragment.soundOn = true
                }
                binding.soundSwitch.isChecked = fragment.soundOn
            }

            else -> {
// vibration toggle

                if (fragment.vibrationOn) {
                    // Any caseIndex other than 0 and 1 lands here, so vibration is the default
                    // toggle.
                    fragment.tinyDB.putBoolean("vibration_key", false)
                    Snackbar.make(
                        fragment.binding!!.root,
                        fragment.getString(R.string.vibration_is_now_disabled),
                        Snackbar.LENGTH_SHORT,
                    ).show()
                    fragment.vibrationOn = false
                } else {
                    fragment.tinyDB.putBoolean("vibration_key", true)
                    Snackbar.make(
                        fragment.binding!!.root,
                        fragment.getString(R.string.vibration_is_now_enabled),
                        Snackbar.LENGTH_SHORT,
                    ).show()
                    fragment.vibrationOn = true
                }
                // The vibration switch is synced last, after both the stored value and the field
                // have changed.
                binding.vibrationSwitch.isChecked = fragment.vibrationOn
            }
        }
    }
}
