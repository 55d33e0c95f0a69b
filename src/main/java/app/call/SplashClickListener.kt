/*
 * Handles the two tappable parts of the splash screen. caseIndex 0 logs
 * navigate_from_splash_icon_clicked, and any other value logs navigate_from_splash_btn_clicked.
 * Both then call navigateToNextScreen with the two flags given at construction, so only the logged
 * event name differs between the branches.
 */
package app.call

import android.os.Bundle
import android.view.View
import com.elnovik.fakecall.fakechat.prankcall.fragments.SplashFragment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * firstFlag and secondFlag are passed unchanged, in that order, to navigateToNextScreen.
 */
internal class SplashClickListener(
    private val fragment: SplashFragment,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val firstOnboarding = firstFlag
                // requireContext sits outside the try, so it throws if the fragment is detached,
                // while analytics errors inside the try are swallowed.
                val context = fragment.requireContext()
                try {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle().apply {
                        putString("EventName", "navigate_from_splash_icon_clicked")
                    }
                    firebaseAnalytics.logEvent("navigate_from_splash_icon_clicked", bundle)
                } catch (e: Exception) {
                    // ignore
                }
                // Navigation comes after logging, so the event is recorded before the screen
                // changes.
                fragment.navigateToNextScreen(firstOnboarding, secondFlag)
            }
            else -> {
                val firstOnboarding = firstFlag
                // Same steps as case 0, with the button event name instead of the icon one.
                val context = fragment.requireContext()
                try {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle().apply {
                        putString("EventName", "navigate_from_splash_btn_clicked")
                    }
                    firebaseAnalytics.logEvent("navigate_from_splash_btn_clicked", bundle)
                } catch (e: Exception) {
                    // ignore
                }
                fragment.navigateToNextScreen(firstOnboarding, secondFlag)
            }
        }
    }
}
