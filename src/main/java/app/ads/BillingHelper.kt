package app.ads

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.codec.CompositeHandler
import app.core.CallbackHub
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams

object BillingHelper {
    var billingClient: BillingClient? = null

    var firstProductId = ""
    var secondProductId = ""
    var thirdProductId = ""
    var fourthProductId = ""
    // The premium flag: set only by CallbackHub.verifySubscriptionPurchases for a purchase the
    // billing client reports.
    var isQueryInProgress = false
    var isInitialized = false
    var appContext: Context? = null
    var cachedProductDetails: ProductDetails? = null
    var pendingProductDetails: ProductDetails? = null
    var selectedProductDetails: ProductDetails? = null
    var lastProductDetails: ProductDetails? = null
    val loadingState = MutableLiveData(false)
    val purchasesUpdatedListener = PurchasesUpdatedListener(CallbackHub::handlePurchases)
    val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            CompositeHandler.handleBillingSetup(billingResult)
        }

        override fun onBillingServiceDisconnected() {
            isInitialized = false
            Log.d("billingLogs", "onBillingServiceDisconnected: ")
        }
    }

    fun queryPurchases() {
        // Returns at once when a purchase is already known, before the client is touched.
        if (isQueryInProgress) {
            return
        }

        // Throws if no client has been assigned yet.
        val client = billingClient!!

        // A client that is not ready reports the failure to the listener, and
        // verifySubscriptionPurchases ignores every code other than 0.
        val listener = PurchasesResponseListener(CallbackHub::verifySubscriptionPurchases)
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            listener
        )
    }

    /**
     * Does nothing when the product has no offer details. The offer of basePlanId is used when
     * the product has one, else the first.
     */
    fun launchBillingFlow(activity: FragmentActivity?, productDetails: ProductDetails, basePlanId: String? = null) {
        Log.d("launch", productDetails.productId)
        val offerDetails = productDetails.subscriptionOfferDetails
        if (offerDetails != null) {
            // An empty offer list throws IndexOutOfBoundsException here, and a null or empty
            // token throws before any params are built.
            val offerToken = (offerDetails.firstOrNull { it.basePlanId == basePlanId } ?: offerDetails[0]).offerToken
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .build()
            val billingClient = this.billingClient!!
            // activity must not be null. Result codes other than 0, 1 and 3 are ignored.
            when (billingClient.launchBillingFlow(activity!!, params).responseCode) {
                0 -> Log.d(
                    "billingLogs",
                    "launch_Subscription_billing_flow: Showing Subscription Dialog "
                )
                1 -> Log.d(
                    "billingLogs",
                    "launch_Subscription_billing_flow: User Canceled "
                )
                3 -> Toast.makeText(
                    activity,
                    "Billing Unavailable!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
