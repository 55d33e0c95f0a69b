/*
 * Handles the two call-type buttons on MainFragment's home screen. Variant 0 sets callType to
 * Video and any other variant sets it to Audio, and both then navigate to the same
 * action_home_to_videoCall destination. Each click logs a button-specific analytics event, shows a
 * counted interstitial, writes callType into the bundle given at construction, and passes that
 * bundle as the navigation arguments.
 */
package app.call

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ads.InterstitialAdManager
import app.navigation.NavigationHelper
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.google.firebase.analytics.FirebaseAnalytics

class CallTypeClickListener(
    val fragment: MainFragment, val bundle: Bundle, val variant: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (variant) {
            0 -> {
                // requireContext and requireActivity throw when the fragment is detached, and they
                // sit outside the try. Only analytics errors are swallowed, so a failed log never
                // blocks navigation.
                val context: Context? = fragment.requireContext()
                try {
                    val firebaseAnalytics: FirebaseAnalytics? = context?.let {
                        FirebaseAnalytics.getInstance(
                            it
                        )
                    }
                    val bundleAnalytics = Bundle()
                    bundleAnalytics.putString("EventName", "Home_Screen_Btn_Video_Call_Clicked")
                    firebaseAnalytics?.logEvent("Home_Screen_Btn_Video_Call_Clicked", bundleAnalytics)
                } catch (e: Exception) {

                }
                val activity = fragment.requireActivity()
                InterstitialAdManager.showInterstitialWithCounter(activity)
                // The constructor's bundle is written in place, not copied, so each click
                // overwrites callType. Any other holder of the same Bundle sees Video or Audio
                // from the latest click.
                bundle.putString("callType", "Video")
                NavigationHelper.getNavController(fragment)
                    .navigate(R.id.action_home_to_videoCall, bundle)
            }

            else -> {
                val context: Context? = fragment.requireContext()
                try {
                    val firebaseAnalytics: FirebaseAnalytics? = context?.let {
                        FirebaseAnalytics.getInstance(
                            it
                        )
                    }
                    val bundleAnalytics = Bundle()
                    bundleAnalytics.putString("EventName", "Home_Screen_Btn_Fake_Call_Clicked")
                    firebaseAnalytics?.logEvent("Home_Screen_Btn_Fake_Call_Clicked", bundleAnalytics)
                } catch (e: Exception) {

                }
                val activity = fragment.requireActivity()
                InterstitialAdManager.showInterstitialWithCounter(activity)
                bundle.putString("callType", "Audio")
                NavigationHelper.getNavController(fragment)
                    .navigate(R.id.action_home_to_videoCall, bundle)
            }
        }
    }

}
