/*
 * Routes clicks on MainFragment's home screen by an integer action code fixed at construction.
 * Even codes 0 to 8 log a premium event and start a purchase from BillingHelper's cached product.
 * Odd codes 1 to 7 and code 12 open the Play Store subscription page after clearing
 * AdFlags.appOpenAllowed. Codes 9, 10 and 11 log an event, show a counted interstitial and
 * navigate, and any other code completes a downloaded in-app update. Every branch reads the
 * fragment's context, activity, tinyDB, appUpdateManager or nav controller at click time, so the
 * fragment must still be attached when the click arrives.
 */
package app.call

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ads.BillingHelper
import app.ads.InterstitialAdManager
import app.callalert.AdFlags
import app.navigation.NavigationHelper
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The action passed in decides the branch on every click, so reusing a code on another view
 * repeats its behaviour exactly, including its analytics event name.
 */
class HomeClickListener(val fragment: MainFragment, val action: Int) :
    View.OnClickListener {
    /**
     * Nothing is returned. Only analytics and billing failures are caught, so exceptions from
     * startActivity, navigate or completeUpdate propagate to whoever dispatched the click.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // requireContext throws IllegalStateException when the fragment is detached, and
                // it sits before the try, so that case is not swallowed. Inside the try, any
                // analytics failure is ignored so the purchase attempt below still runs.
                val context: Context? = fragment.requireContext()
                try {
                    val firebaseAnalytics: FirebaseAnalytics? = context?.let {
                        FirebaseAnalytics.getInstance(
                            it
                        )
                    }
                    val bundleAnalytics = Bundle()
                    // Actions 0, 2, 4, 6 and 8 all send Premium_Btn_Home_clicked, with the same
                    // name repeated under the EventName parameter, so analytics cannot tell these
                    // buttons apart.
                    bundleAnalytics.putString("EventName", "Premium_Btn_Home_clicked")
                    firebaseAnalytics?.logEvent("Premium_Btn_Home_clicked", bundleAnalytics)
                } catch (e: Exception) {

                }
                try {
                    // The purchase runs only when a product is cached. With cachedProductDetails
                    // null, the let block is skipped and the click does nothing visible, not even
                    // the toast. With details cached but isInitialized false, the toast shows
                    // instead. The inner null check re-reads the shared property, so a cache
                    // cleared between the two reads also ends in the toast.
                    BillingHelper.cachedProductDetails?.let { product ->
                        if (BillingHelper.isInitialized && BillingHelper.cachedProductDetails != null) {
                            // launchBillingFlow gets the product captured by let, not a fresh
                            // read. Any exception from it or from requireActivity is caught below
                            // and only logged.
                            BillingHelper.launchBillingFlow(
                                fragment.requireActivity(), product
                            )
                        } else {
                            Toast.makeText(
                                fragment.requireActivity(), "Try again in a moment.", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    // Purchase errors end here with a debug log under homeLogs, and the user sees
                    // no message.
                    Log.d("homeLogs", "Exception Purchasing $e")
                }
            }

            1 -> {
                // Nothing in this listener sets appOpenAllowed back to true, so it stays false
                // after the user returns unless other code resets it.
                AdFlags.appOpenAllowed = false
                // The URI carries no product or package query, so it is the same for every
                // subscription action code.
                val uri: Uri = Uri.parse("https://play.google.com/store/account/subscriptions")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Pinning the package keeps the link in the Play Store app instead of a browser.
                // Without that app, startActivity throws ActivityNotFoundException, after
                // appOpenAllowed has already been cleared.
                intent.setPackage("com.android.vending")
                fragment.startActivity(intent)
            }

            // Action 2 repeats action 0 step for step: the same event name, the same
            // cached-product check and the same toast.
            2 -> {
                val context: Context? = fragment.requireContext()
                try {
                    val firebaseAnalytics: FirebaseAnalytics? = context?.let {
                        FirebaseAnalytics.getInstance(
                            it
                        )
                    }
                    val bundleAnalytics = Bundle()
                    bundleAnalytics.putString("EventName", "Premium_Btn_Home_clicked")
                    firebaseAnalytics?.logEvent("Premium_Btn_Home_clicked", bundleAnalytics)
                } catch (e: Exception) {

                }
                try {
                    BillingHelper.cachedProductDetails?.let { product ->
                        if (BillingHelper.isInitialized && BillingHelper.cachedProductDetails != null) {
                            BillingHelper.launchBillingFlow(
                                fragment.requireActivity(), product
                            )
                        } else {
                            Toast.makeText(
                                fragment.requireActivity(), "Try again in a moment.", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    Log.d("homeLogs", "Exception Purchasing $e")
                }
            }

            // Action 3 repeats action 1 exactly, pinned Play Store package included.
            3 -> {
                AdFlags.appOpenAllowed = false
                val uri: Uri = Uri.parse("https://play.google.com/store/account/subscriptions")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.android.vending")
                fragment.startActivity(intent)
            }

            // Action 4 is another copy of the action 0 purchase flow.
            4 -> {
                val context: Context? = fragment.requireContext()
                try {
                    val firebaseAnalytics: FirebaseAnalytics? = context?.let {
                        FirebaseAnalytics.getInstance(
                            it
                        )
                    }
                    val bundleAnalytics = Bundle()
                    bundleAnalytics.putString("EventName", "Premium_Btn_Home_clicked")
                    firebaseAnalytics?.logEvent("Premium_Btn_Home_clicked", bundleAnalytics)
                } catch (e: Exception) {

                }
                try {
                    BillingHelper.cachedProductDetails?.let { product ->
                        if (BillingHelper.isInitialized && BillingHelper.cachedProductDetails != null) {
                            BillingHelper.launchBillingFlow(
                                fragment.requireActivity(), product
                            )
                        } else {
                            Toast.makeText(
                                fragment.requireActivity(), "Try again in a moment.", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    Log.d("homeLogs", "Exception Purchasing $e")
                }
            }

            // Action 5 is another copy of the action 1 subscription-page flow.
            5 -> {
                AdFlags.appOpenAllowed = false
                val uri: Uri = Uri.parse("https://play.google.com/store/account/subscriptions")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.android.vending")
                fragment.startActivity(intent)
            }

            // Action 6 is another copy of the action 0 purchase flow.
            6 -> {
                val context: Context? = fragment.requireContext()
                try {
                    val firebaseAnalytics: FirebaseAnalytics? = context?.let {
                        FirebaseAnalytics.getInstance(
                            it
                        )
                    }
                    val bundleAnalytics = Bundle()
                    bundleAnalytics.putString("EventName", "Premium_Btn_Home_clicked")
                    firebaseAnalytics?.logEvent("Premium_Btn_Home_clicked", bundleAnalytics)
                } catch (e: Exception) {

                }
                try {
                    BillingHelper.cachedProductDetails?.let { product ->
                        if (BillingHelper.isInitialized && BillingHelper.cachedProductDetails != null) {
                            BillingHelper.launchBillingFlow(
                                fragment.requireActivity(), product
                            )
                        } else {
                            Toast.makeText(
                                fragment.requireActivity(), "Try again in a moment.", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    Log.d("homeLogs", "Exception Purchasing $e")
                }
            }

            // Action 7 is another copy of the action 1 subscription-page flow.
            7 -> {
                AdFlags.appOpenAllowed = false
                val uri: Uri = Uri.parse("https://play.google.com/store/account/subscriptions")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.android.vending")
                fragment.startActivity(intent)
            }

            // Action 8 is another copy of the action 0 purchase flow.
            8 -> {
                val context: Context? = fragment.requireContext()
                try {
                    val firebaseAnalytics: FirebaseAnalytics? = context?.let {
                        FirebaseAnalytics.getInstance(
                            it
                        )
                    }
                    val bundleAnalytics = Bundle()
                    bundleAnalytics.putString("EventName", "Premium_Btn_Home_clicked")
                    firebaseAnalytics?.logEvent("Premium_Btn_Home_clicked", bundleAnalytics)
                } catch (e: Exception) {

                }
                try {
                    BillingHelper.cachedProductDetails?.let { product ->
                        if (BillingHelper.isInitialized && BillingHelper.cachedProductDetails != null) {
                            BillingHelper.launchBillingFlow(
                                fragment.requireActivity(), product
                            )
                        } else {
                            Toast.makeText(
                                fragment.requireActivity(), "Try again in a moment.", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    Log.d("homeLogs", "Exception Purchasing $e")
                }
            }

            // Action 9 logs its own event, then shows the interstitial and navigates to the
            // message screen with no arguments. The analytics try is its only guarded step.
            9 -> {
                val context: Context? = fragment.requireContext()
                try {
                    val firebaseAnalytics: FirebaseAnalytics? = context?.let {
                        FirebaseAnalytics.getInstance(
                            it
                        )
                    }
                    val bundleAnalytics = Bundle()
                    bundleAnalytics.putString("EventName", "Home_Screen_Btn_Message_Clicked")
                    firebaseAnalytics?.logEvent("Home_Screen_Btn_Message_Clicked", bundleAnalytics)
                } catch (e: Exception) {

                }
                val activity = fragment.requireActivity()
                // The interstitial call comes before navigate on every such click, and navigation
                // runs right after it in the same call, without waiting on any result from it.
                InterstitialAdManager.showInterstitialWithCounter(activity)
                // navigate throws if the current destination has no
                // action_home_to_message_fragment. For example, a second quick click can arrive
                // after the first has already left home.
                NavigationHelper.getNavController(fragment)
                    .navigate(R.id.action_home_to_message_fragment, null)
            }

            // Actions 10 and 11 reach the same settings destination. They differ only in the event
            // name, which separates the two buttons in analytics.
            10 -> {
                val context: Context? = fragment.requireContext()
                try {
                    val firebaseAnalytics: FirebaseAnalytics? = context?.let {
                        FirebaseAnalytics.getInstance(
                            it
                        )
                    }
                    val bundleAnalytics = Bundle()
                    bundleAnalytics.putString("EventName", "Home_Screen_Btn_Setting_Clicked")
                    firebaseAnalytics?.logEvent("Home_Screen_Btn_Setting_Clicked", bundleAnalytics)
                } catch (e: Exception) {

                }
                val activity = fragment.requireActivity()
                InterstitialAdManager.showInterstitialWithCounter(activity)
                NavigationHelper.getNavController(fragment)
                    .navigate(R.id.action_home_to_settingFragment, null)
            }

            11 -> {
                val context: Context? = fragment.requireContext()
                try {
                    val firebaseAnalytics: FirebaseAnalytics? = context?.let {
                        FirebaseAnalytics.getInstance(
                            it
                        )
                    }
                    val bundleAnalytics = Bundle()
                    bundleAnalytics.putString("EventName", "Home_Screen_Btn_Setting_Top_Clicked")
                    // The Setting_Top event name is the only thing that records this top settings
                    // button being used rather than action 10's.
                    firebaseAnalytics?.logEvent("Home_Screen_Btn_Setting_Top_Clicked", bundleAnalytics)
                } catch (e: Exception) {

                }
                val activity = fragment.requireActivity()
                InterstitialAdManager.showInterstitialWithCounter(activity)
                NavigationHelper.getNavController(fragment)
                    .navigate(R.id.action_home_to_settingFragment, null)
            }

            // Action 12 behaves like action 1, opening the subscriptions page after clearing
            // appOpenAllowed.
            12 -> {
                AdFlags.appOpenAllowed = false
                val uri: Uri = Uri.parse("https://play.google.com/store/account/subscriptions")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.android.vending")
                fragment.startActivity(intent)
            }
            else -> {
                // Any action code not listed above lands here, including 13 from the
                // downloaded-update snackbar. fromInAppUpdateKey is passed true before completion
                // is attempted.
                Log.d("inAppUpdateLogs", "Restart from InApp Update ")
                fragment.tinyDB.putBoolean("fromInAppUpdateKey", true)
                // Completes the downloaded in-app update through Play Core, which restarts the app
                fragment.appUpdateManager.completeUpdate()
            }
        }
    }

}
