/*
 * Switches the premium screen between three plans by type (0 weekly, 1 monthly, anything else
 * yearly) and shows that plan's price from the matching BillingHelper product details.
 */
package app.call

import android.view.View
import app.ads.BillingHelper
import app.binding.PremiumBinding
import com.elnovik.fakecall.fakechat.prankcall.fragments.PremiumScreen

class PremiumPlanClickListener(private val screen: PremiumScreen, private val binding: PremiumBinding, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                // updatePlanSelection receives the same number as type, except in the else branch,
                // which always passes 2.
                screen.updatePlanSelection(0)
                binding.subscribeText.setText("Subscribe now")
                val productDetails = BillingHelper.pendingProductDetails
                // The price is the formatted price of the first pricing phase of the first offer;
                // if the details or any step is null, concatenation prints "null", giving "It's
                // Just null/Week", while an empty list throws.
                val price = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                binding.monthlyPriceText.setText("It's Just " + price + "/Week")
            }
            1 -> {
                screen.updatePlanSelection(1)
                binding.subscribeText.setText("Subscribe now")
                val productDetails = BillingHelper.selectedProductDetails
                val price = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                binding.monthlyPriceText.setText("It's Just " + price + "/Month")
            }
            else -> {
                screen.updatePlanSelection(2)
                binding.subscribeText.setText("Subscribe now")
                val productDetails = BillingHelper.lastProductDetails
                val price = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                binding.monthlyPriceText.setText("It's Just " + price + "/Year")
            }
        }
    }
}
