/*
 * Dispatches clicks on the message characters screen by clickType. 0 shows a counted interstitial
 * and returns to the main screen. 1 opens the add-character destination. 2 opens subscription
 * management in the Play Store app. Any other value logs a Firebase Analytics event and then
 * starts a purchase through BillingHelper with its cached product details.
 */
package app.call

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ads.BillingHelper
import app.callalert.AdFlags
import app.ads.InterstitialAdManager
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment
import com.google.firebase.analytics.FirebaseAnalytics
import app.navigation.NavigationHelper

class MessageClickListener(
    private val fragment: MessageCharactersFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> with(fragment){
                InterstitialAdManager.showInterstitialWithCounter(requireActivity())
                NavigationHelper.findNavController(this)
                    .navigate(R.id.action_messageCharactersFragment_to_mainFragment, null)
            }
            1 -> with(fragment){
                NavigationHelper.findNavController(this).navigate(R.id.call_addCharacter, null)
            }
            2 -> with(fragment){
                // Cleared before the external store activity starts.
                AdFlags.appOpenAllowed = false
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/account/subscriptions")
                    setPackage("com.android.vending")
                }
                startActivity(intent)
            }
            else -> with(fragment){
                try {
                    // Logging has its own try, so an analytics failure does not stop the purchase
                    // step. With no activity attached, the event is skipped.
                    val analytics = activity?.let { FirebaseAnalytics.getInstance(it) }
                    val bundle = Bundle().apply {
                        putString("EventName", "Premium_Btn_Rewarded_dialog_clicked")
                    }
                    analytics?.logEvent("Premium_Btn_Rewarded_dialog_clicked", bundle)
                } catch (e: Exception) {}
                try {
                    // Nothing happens when no product details are cached. The toast appears only
                    // when details exist but BillingHelper is not yet initialized.
                    BillingHelper.cachedProductDetails?.let {
                        if (BillingHelper.isInitialized && BillingHelper.cachedProductDetails != null) {
                            BillingHelper.launchBillingFlow(requireActivity(), it)
                        } else {
                            Toast.makeText(requireActivity(), "Try again in a moment.", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception){
                    // Purchase errors are only logged, and the click ends without a message.
                    Log.d("homeLogs", "Exception Purchasing $e")
                }
            }
        }
    }
}
