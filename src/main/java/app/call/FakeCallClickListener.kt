/*
 * Handles the button clicks of FakeCallFragment, with caseIndex choosing one of four actions.
 * Cases 0 and 1 move through the fragment's NavController to the help or premium screen. Case 2
 * clears AdFlags.appOpenAllowed and hands off to the store app's subscriptions page. Any other
 * value logs an analytics event and then starts a purchase from BillingHelper's cached product
 * details.
 */
package app.call

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.ads.BillingHelper
import app.ads.InterstitialAdManager
import app.callalert.AdFlags
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import com.google.firebase.analytics.FirebaseAnalytics

/** Click actions of FakeCallFragment, selected by caseIndex. */
internal class FakeCallClickListener(
    private val fragment: FakeCallFragment,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                // The counted interstitial is requested before navigating, using the host
                // activity. requireActivity throws if the fragment is detached.
                InterstitialAdManager.showInterstitialWithCounter(fragment.requireActivity())
                fragment.findNavController().navigate(R.id.action_to_helpFragment)
            }
            1 -> {
                fragment.findNavController().navigate(R.id.action_to_premiumFragment)
            }
            2 -> {
                // The flag is cleared before the external activity starts, and nothing in this
                // listener sets it back to true.
                AdFlags.appOpenAllowed = false
                val
                    subscriptionIntent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions"),
                    )
                // setPackage limits resolution to the com.android.vending package, so the system
                // does not pick some other handler for the URL.
                subscriptionIntent.setPackage("com.android.vending")
                fragment.startActivity(subscriptionIntent)
            }
            else -> {
                // A detached fragment has a null activity. Analytics is then skipped, but the
                // purchase attempt below still runs, and its requireActivity throws into the catch
                // that logs.
                val activity = fragment.activity
                if (activity != null) {
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val bundle = Bundle().apply { putString("EventName", "Premium_Btn_Rewarded_Dialog_clicked") }
                        firebaseAnalytics.logEvent("Premium_Btn_Rewarded_Dialog_clicked", bundle)
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                try {
                    val productDetails = BillingHelper.cachedProductDetails
                    // With no cached details nothing happens. The inner check also requires
                    // isInitialized, so details present while billing is not initialized produce a
                    // toast instead of a billing flow.
                    if (productDetails != null) {
                        if (BillingHelper.isInitialized && BillingHelper.cachedProductDetails != null) {
                            BillingHelper.launchBillingFlow(fragment.requireActivity(), productDetails)
                        } else {
                            // Billing not ready yet
                            Toast.makeText(fragment.requireActivity(), "Try again in a moment.", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    // Failures from the billing or toast calls are only logged under the homeLogs
                    // tag, and the user sees nothing.
                    Log.d("homeLogs", "Exception Purchasing ${e}")
                }
            }
        }
    }
}
