/*
 * Handles a tap on the accept icon of the in-app incoming-call banner. It packs the chosen entry
 * of AdFlags.dataList into a Bundle, fades the banner out, logs an analytics event and navigates
 * to the call screen. When AdConfig.m3 equals 1 it shows an interstitial before navigating; any
 * other value skips the ad. The position is fixed when runNotificationLoop builds the listener,
 * but it is looked up in AdFlags.dataList at tap time.
 */
package app.callalert

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.ads.InterstitialAdManager
import app.animation.AnimationEndListener
import app.binding.MediaItemBinding
import app.json.AdConfig
import com.elnovik.fakecall.fakechat.prankcall.R
import com.google.firebase.analytics.FirebaseAnalytics

class CallAcceptClickListener(
    private val position: Int,
    private val binding: MediaItemBinding,
    private val activity: FragmentActivity?,
    private val navigator: NavController
) : View.OnClickListener {
    override fun onClick(view: View) {
        val bundle = Bundle()
        val list = AdFlags.dataList
        val index = this.position
        // The keys image, video, name, isVideo, fromNotification and position become the arguments
        // of the call screen destination.
        bundle.putString("image", list[index].image_url)
        bundle.putString("video", AdFlags.dataList[index].video_url)
        bundle.putString("name", AdFlags.dataList[index].name)
        bundle.putBoolean("isVideo", true)
        bundle.putBoolean("fromNotification", true)
        bundle.putInt("position", index)
        val root = this.binding.root
        // Fades the banner to transparent and back to zero offset; AnimationEndListener with code
        // 5 runs when the fade ends.
        root.animate().translationY(0.0f).alpha(0.0f).setListener(
            AnimationEndListener(root, 5)
        )
        // The two branches differ only in the interstitial, and both log the same event and
        // navigate with the same bundle.
        if (AdConfig.m3 != 1) {
            try {
                // With a null activity no analytics instance is made and the event is skipped; any
                // exception from logging is swallowed, so navigation still happens.
                val firebaseAnalytics = this.activity?.let { FirebaseAnalytics.getInstance(it) }
                val bundle2 = Bundle()
                bundle2.putString("EventName", "Accept_call_notification_clicked")
                firebaseAnalytics?.logEvent("Accept_call_notification_clicked", bundle2)
            } catch (e: Exception) {
            }
            this.navigator.navigate(R.id.callScreen_dest, bundle)
            return
        }
        this.activity?.let { InterstitialAdManager.showInterstitialWithoutCounter(it) }
        try {
            val firebaseAnalytics2 = this.activity?.let { FirebaseAnalytics.getInstance(it) }
            val bundle3 = Bundle()
            bundle3.putString("EventName", "Accept_call_notification_clicked")
            firebaseAnalytics2?.logEvent("Accept_call_notification_clicked", bundle3)
        } catch (e: Exception) {
        }
        this.navigator.navigate(R.id.callScreen_dest, bundle)
    }
}
