/*
 * One click listener with two modes chosen by constructor. In mode 0 it opens the chat screen for
 * a message banner with characterPos set to the stored position, logs analytics, and shows an
 * interstitial first when AdConfig.m3 is 1. In mode 1 it passes the position and a message string
 * to the PremiumDialogHandler held as host by the IntroAdapter. target and navigator are typed Any
 * so both modes can share them, and kind decides how they are cast back.
 */
package app.callalert

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.adapters.IntroAdapter
import app.ads.InterstitialAdManager
import app.call.PremiumDialogHandler
import app.json.AdConfig
import com.elnovik.fakecall.fakechat.prankcall.R
import com.google.firebase.analytics.FirebaseAnalytics

class NotificationClickListener : View.OnClickListener {
    /**
     * 0 for chat navigation, 1 for the adapter mode; only the constructors set it.
     */
    private val kind: Int
    private val position: Int
    /**
     * The FragmentActivity in mode 0, the IntroAdapter in mode 1.
     */
    private val target: Any
    /**
     * The NavController in mode 0, the message String in mode 1.
     */
    private val navigator: Any

    constructor(position: Int, activity: FragmentActivity, navigator: NavController) {
        this.kind = 0
        this.position = position
        this.target = activity
        this.navigator = navigator
    }

    constructor(adapter: IntroAdapter, position: Int, message: String) {
        this.kind = 1
        this.position = position
        this.target = adapter
        this.navigator = message
    }

    override fun onClick(view: View) {
        // Any kind other than 0 takes the adapter path, where the position is boxed as an Integer
        // for the handler's invoke.
        when (this.kind) {
            0 -> {
                val bundle = Bundle()
                bundle.putInt("characterPos", this.position)
                val activity = this.target as Activity
                // Only m3 equal to 1 adds an interstitial; in both paths logging errors are
                // swallowed before navigation.
                if (AdConfig.m3 != 1) {
                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val bundle2 = Bundle()
                        bundle2.putString("EventName", "Accept_message_notification_clicked")
                        firebaseAnalytics.logEvent("Accept_message_notification_clicked", bundle2)
                    } catch (e: Exception) {
                    }
                    (this.navigator as NavController).navigate(
                        R.id.chat_screen_dest,
                        bundle
                    )
                    return
                }
                InterstitialAdManager.showInterstitialWithoutCounter(activity as FragmentActivity)
                try {
                    val firebaseAnalytics2 = FirebaseAnalytics.getInstance(activity)
                    val bundle3 = Bundle()
                    bundle3.putString("EventName", "Accept_message_notification_clicked")
                    firebaseAnalytics2.logEvent("Accept_message_notification_clicked", bundle3)
                } catch (e: Exception) {
                }
                (this.navigator as NavController).navigate(R.id.chat_screen_dest, bundle)
            }
            else -> ((this.target as IntroAdapter).host as PremiumDialogHandler).invoke(
                Integer.valueOf(
                    this.position
                ), this.navigator as String
            )
        }
    }
}
