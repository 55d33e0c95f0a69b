package app.callalert

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ads.BillingHelper

/**
 * Starts the purchase of the product named by the productId extra, with the offer of the
 * basePlanId extra, and finishes. An unknown or empty productId buys the trial product.
 */
class SubscriptionActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val productId = intent.getStringExtra("productId")
        val basePlanId = intent.getStringExtra("basePlanId")
        val productDetails = listOfNotNull(
            BillingHelper.cachedProductDetails,
            BillingHelper.pendingProductDetails,
            BillingHelper.selectedProductDetails,
            BillingHelper.lastProductDetails
        ).firstOrNull { it.productId == productId } ?: BillingHelper.cachedProductDetails
        if (!BillingHelper.isInitialized || productDetails == null) {
            Toast.makeText(this, "Try again in a moment.", Toast.LENGTH_SHORT).show()
        } else {
            BillingHelper.launchBillingFlow(this, productDetails, basePlanId)
        }
        finish()
    }
}
