/*
 * Handles the settings screen's row clicks. caseIndex 0 logs an event, shows a counted
 * interstitial and opens the language screen. 1 builds a five-star rating dialog whose changes go
 * to RatingDialogListener. 2 opens help, and any other value opens premium. Navigation goes
 * through the fragment's NavController, so the fragment must still be attached.
 */
package app.call

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RatingBar
import androidx.navigation.fragment.findNavController
import app.ads.InterstitialAdManager
import app.binding.SettingsBinding
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.SettingsFragment
import com.google.firebase.analytics.FirebaseAnalytics

internal class SettingsRowListener(
    private val fragment: SettingsFragment,
    private val caseIndex: Int,
) : View.OnClickListener {
    constructor(fragment: SettingsFragment, binding: SettingsBinding, caseIndex: Int) : this(fragment, caseIndex)

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val context = fragment.requireContext()
                // Analytics errors are swallowed so the interstitial and navigation still run.
                try {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle().apply {
                        putString("EventName", "Setting_language_btn_clicked")
                    }
                    firebaseAnalytics.logEvent("Setting_language_btn_clicked", bundle)
                } catch (e: Exception) {
                    // ignore
                }

                InterstitialAdManager.showInterstitialWithCounter(fragment.requireActivity())
                fragment.findNavController().navigate(R.id.action_to_languageFragment)
            }
            1 -> {
                // A fresh dialog is built on every click and handed to RatingDialogListener
                // together with the fragment.
                val dialog = Dialog(fragment.requireContext())
                dialog.setContentView(R.layout.rating_dialog)
                // The window size is set after setContentView: full width, with height wrapping
                // the layout. The transparent background lets the layout's own shape show.
                dialog.window?.setLayout(
                    MATCH_PARENT,
                    WRAP_CONTENT,
                )
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // The rating bar is looked up in the dialog's content, and its star count is
                // forced to 5 whatever the layout declares.
                val ratingBar = dialog.findViewById<RatingBar>(R.id.rating_bar)
                ratingBar.numStars = 5
                ratingBar.onRatingBarChangeListener =
                    RatingDialogListener(
                        fragment,
                        dialog
                    )
                dialog.show()
            }
            2 -> {
                fragment.findNavController().navigate(R.id.action_to_helpFragment)
            }
            else -> {
                fragment.findNavController().navigate(R.id.action_to_premiumFragment)
            }
        }
    }
}
