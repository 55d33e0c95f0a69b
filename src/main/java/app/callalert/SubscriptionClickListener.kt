/*
 * Click listener with two modes. Kind 0 clears AdFlags.appOpenAllowed and opens the Play Store
 * subscriptions page. Any other kind logs an analytics event and starts a purchase with the
 * product details cached in BillingHelper. The purchase path does nothing when no details are
 * cached, and shows a "Try again" toast when details exist but the helper is not initialized.
 */
package app.callalert

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ads.BillingHelper
import com.google.firebase.analytics.FirebaseAnalytics

class SubscriptionClickListener(
    private val activity: FragmentActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                AdFlags.appOpenAllowed = false
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(
                    Uri.parse(
                        "https://play.google.com/store/account/subscriptions"
                    )
                )
                // Limited to the Play Store package; startActivity is not wrapped in try here, so
                // if no activity there handles the intent the exception leaves the click handler.
                intent.setPackage("com.android.vending")
                this.activity.startActivity(
                    intent
                )
            }
            else -> {
                try {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this.activity)
                    val bundle = Bundle()
                    bundle.putString("EventName", "Premium_Btn_dialog_clicked")
                    firebaseAnalytics?.logEvent("Premium_Btn_dialog_clicked", bundle)
                } catch (e: Exception) {
                }
                try {
                    // Read once into a local, so the value passed to launchBillingFlow is the one
                    // that was checked for null.
                    val productDetails = BillingHelper.cachedProductDetails
                    if (productDetails != null) {
                        if (!BillingHelper.isInitialized || BillingHelper.cachedProductDetails == null) {
                            Toast.makeText(
                                this.activity, "Try again in a moment.", 0
                            ).show()
                        } else {
                            BillingHelper.launchBillingFlow(this.activity, productDetails)
                        }
                    }
                } catch (e: Exception) {
                    // Billing errors are only logged, and the user sees no message.
                    Log.d("homeLogs", "Exception Purchasing $e")
                }
            }
        }
    }
}
