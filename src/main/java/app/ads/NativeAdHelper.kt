/*
 * Preloads a single native ad into shared fields and fills ad views from it. A preload stops early
 * while a billing query runs, or while a load is in progress or an ad is held. On success the same
 * ad goes into both loadedAd and fullScreenNativeAd, and an emit is launched on the main
 * dispatcher. populateNativeAdView registers the headline, body, call-to-action, icon and optional
 * media views, fills them, then hands the ad to the view.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R
import app.json.AdConfig
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The one preloaded native ad (splash, intro and the slots that ask for it): preloadAd fills
 * loadedAd, AdShownEmitter tells the NativeAdCollectors, and NativeAdPreloadListener preloads the next
 * one after each impression.
 */
@SuppressLint("StaticFieldLeak")
object NativeAdHelper {
    var loadedAd: NativeAd? = null
    var fullScreenNativeAd: NativeAd? = null
    var isAdLoading = false
    var isPendingShow = false
    var isAdReady = false
    var nativeAdLoaded = false
    var impressionCount = 0

    /**
     * replay = 1 keeps the last event for collectors that subscribe later.
     */
    val adEvents = MutableSharedFlow<Boolean>(replay = 1)
    val adEventsFlow = adEvents.asSharedFlow()

    fun hasAd(): Boolean = loadedAd != null

    fun isAdAvailable(): Boolean = loadedAd != null && isAdReady

    fun preloadAd(activity: Activity) {
        if (BillingHelper.isQueryInProgress) {
            Log.d("appNativeAdsLogs", "App Purchased")
            return
        }
        if (isAdLoading || loadedAd != null) {
            Log.d("appNativeAdsLogs", "preLoadNativeAd: already loading or loaded")
            return
        }
        isAdLoading = true
        // An empty remote ad unit id falls back to the string resource.
        val adUnitId = AdConfig.splashNativeAdId.ifEmpty { activity.getString(R.string.app_ad_id) }
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                loadedAd = nativeAd
                fullScreenNativeAd = nativeAd
                nativeAdLoaded = true
                // The emit runs in a coroutine on the main dispatcher; the scope is not kept, so
                // nothing here can cancel it.
                CoroutineScope(Dispatchers.Main).launch {
                    AdShownEmitter().emitShown()
                }
            }
            .withAdListener(NativeAdPreloadListener(activity))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * The four styles differ only in the inflated layout, so they share one population.
     */
    fun populateAdViewWithStyle(activity: Activity, nativeAd: NativeAd, adView: NativeAdView, styleType: Int) {
        Log.d("appNativeAdsLogs", "populate native ad, style: $styleType")
        populateNativeAdView(activity, nativeAd, adView)
    }

    /**
     * Fills the asset views the ad has and hides the ones it lacks.
     */
    fun populateNativeAdView(activity: Activity, nativeAd: NativeAd, adView: NativeAdView) {
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val body = adView.findViewById<TextView>(R.id.ad_body)
        val callToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)
        val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        // Asset views are registered before setNativeAd so the ad view knows them; a layout
        // without one of these ids registers null for that asset.
        adView.setHeadlineView(headline)
        adView.setBodyView(body)
        adView.setCallToActionView(callToAction)
        adView.setIconView(icon)
        (adView.findViewById<View>(R.id.ad_media) as? MediaView)?.let { adView.setMediaView(it) }

        // The headline is set whenever its view exists, even to null, while body and call to
        // action go through showText.
        headline?.text = nativeAd.headline
        showText(body, nativeAd.body)
        showText(callToAction, nativeAd.callToAction)
        val iconImage = nativeAd.icon
        if (iconImage == null) {
            icon?.visibility = View.GONE
        } else {
            icon?.setImageDrawable(iconImage.drawable)
            icon?.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
    }

    private fun showText(view: TextView?, text: String?) {
        // Missing text makes the view INVISIBLE, which keeps its space, whereas a missing icon
        // uses GONE.
        if (text == null) {
            view?.visibility = View.INVISIBLE
        } else {
            view?.text = text
            view?.visibility = View.VISIBLE
        }
    }
}
