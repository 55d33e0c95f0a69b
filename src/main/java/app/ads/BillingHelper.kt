package app.ads

import L4.K_2
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.I_2
import app.billing.RetryTask
import app.codec.CompositeHandler
import app.core.CallbackHub
import b0.c0_2
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze

object BillingHelper {
    var billingClient: w2.a_2? = null

    var sku = ""
    var offerToken = ""
    var purchaseToken = ""
    var orderId = ""
    var isQueryInProgress = false
    var isInitialized = false
    var appContext: Context? = null
    var cachedProductDetails: w2.i_2? = null
    var pendingProductDetails: w2.i_2? = null
    var selectedProductDetails: w2.i_2? = null
    var lastProductDetails: w2.i_2? = null
    val loadingState = I_2(false)
    val billingLogger = CallbackHub(8)
    val errorReporter = CompositeHandler(26)

    fun queryPurchases() {
        // Returns at once while a query is in progress, before the client is touched.
        if (isQueryInProgress) {
            return
        }

        // Throws if no client has been assigned yet.
        val client = billingClient!!

        val listener = CallbackHub(10)
        // Each failure branch records its code with 9 through t and passes that error to
        // verifySubscriptionPurchases.
        if (!client.b()) {
            val errResponse = w2.x_2.k
            client.t(2, 9, errResponse)
            CallbackHub.verifySubscriptionPurchases(
                errResponse,
                zzco.zzl()
            )
        } else if (TextUtils.isEmpty("subs")) {
            zze.zzl(
                "BillingClient",
                "Please provide a valid product type."
            )

            val subscriptionError = w2.x_2.f
            client.t(50, 9, subscriptionError)
            CallbackHub.verifySubscriptionPurchases(
                subscriptionError,
                zzco.zzl()
            )
        } else if (w2.a_2.f(
                w2.l(client, listener),
                30000,
                RetryTask(
                    14,
                    client,
                    listener,
                    false
                ),
                client.r(),
                client.j()
            ) == null
        ) {
            val subscriptionError = client.g()
            client.t(25, 9, subscriptionError)
            CallbackHub.verifySubscriptionPurchases(subscriptionError, zzco.zzl())
        }
    }

    /**
     * Does nothing when the product has no offer details.
     */
    fun launchBillingFlow(activity: FragmentActivity?, productDetails: w2.i_2) {
        Log.d("launch", productDetails.f)
        val offerDetails = productDetails.i
        if (offerDetails != null) {
            val paramsBuilder = c0_2(23, false)
            paramsBuilder.b = productDetails
            if (productDetails.a() != null) {
                // Any value taken from a() is overwritten by the first offer's token below.
                val Str = productDetails.a().a
                if (Str != null) {
                    paramsBuilder.c = Str
                }
            }
            // Only the first offer is used. An empty offer list throws IndexOutOfBoundsException
            // here.
            val offerToken = (offerDetails[0] as w2.h_2).a
            // A null or empty token throws before any params are built.
            if (TextUtils.isEmpty(offerToken)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            paramsBuilder.c = offerToken
            zzbe.zzc(
                paramsBuilder.b as w2.i_2,
                "ProductDetails is required for constructing ProductDetailsParams."
            )
            if ((paramsBuilder.b as w2.i_2).i != null) {
                zzbe.zzc(
                    paramsBuilder.c as String,
                    "offerToken is required for constructing ProductDetailsParams for subscriptions."
                )
            }
            val productParams = K_2.q(w2.b_2(paramsBuilder))
            val productDetailsList = ArrayList(productParams)
            // The list holds the one product built above, so it is never empty here.
            val skipCheck = !productDetailsList.isEmpty()
            if (!skipCheck) {
                throw IllegalArgumentException("Details of the products must be provided.")
            } else {
                productDetailsList.forEach(w2.u())
                val builder = w2.c_2()
                // Set only when the first product's d() is not empty.
                builder.a = skipCheck && !(productDetailsList.get(0) as w2.b_2).a.d()
                    .isEmpty()
                builder.b = null
                builder.c = null

                val isSubscriptionUpdateParamsPresent =
                    if (TextUtils.isEmpty(null) && TextUtils.isEmpty(
                            null
                        )
                    ) 0 else 1
                val isOldSkuPresent = !TextUtils.isEmpty(null)
                if (isSubscriptionUpdateParamsPresent != 0 && isOldSkuPresent) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                } else {
                    val subscriptionUpdateParamsBuilder = L5.a_2(1)
                    subscriptionUpdateParamsBuilder.b = null
                    subscriptionUpdateParamsBuilder.d = 0
                    subscriptionUpdateParamsBuilder.c = null
                    builder.d = subscriptionUpdateParamsBuilder
                    builder.f = ArrayList()
                    builder.g = false
                    // The builder takes its own copy of the product list through zzk.
                    builder.e = zzco.zzk(productDetailsList)
                    val billingClient = this.billingClient!!
                    // activity must not be null. Result codes other than 0, 1 and 3 are ignored.
                    when (billingClient.c(activity!!, builder).a) {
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
    }
}
