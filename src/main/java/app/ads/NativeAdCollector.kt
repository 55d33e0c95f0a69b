/*
 * Renders the cached native ad into a binding's frame whenever NativeAdHelper.adEventsFlow emits
 * true and NativeAdHelper.isPendingShow is false. The styleType given at construction picks one of
 * four layouts, and the same value is passed to populateAdViewWithStyle. For other values,
 * emissions are ignored. The ad object and pending flag are shared state in NativeAdHelper, which
 * NativeAdPreloadListener sets on load, failure and impression.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.flow.collectLatest

internal class NativeAdCollector(
    private val styleType: Int,
    private val binding: NativeAdBinding,
    private val activity: Activity
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, so it must be
     * launched in a scope that ends with the activity.
     */
    suspend fun collect() {
        // collectLatest cancels an unfinished block when a newer value arrives, but this block has
        // no suspension points, so each value is handled in full.
        NativeAdHelper.adEventsFlow.collectLatest { isAdVisible ->
            if (styleType == 1) {
                // isPendingShow becomes true after an impression and stays true until a load
                // fails, so a true event is skipped while it is set.
                if (isAdVisible && !NativeAdHelper.isPendingShow) {
                    Log.d("appNativeAdsLogs", "If Ad has shown value in Listner ${NativeAdHelper.isPendingShow}")
                    // Both binding casts sit outside the try, so a view of another type throws out
                    // of collect.
                    val adFrameLayout = binding.frameNativeAds as FrameLayout
                    // Inflated without attaching, so the view is added only once population
                    // succeeds.
                    val adView: NativeAdView = activity.layoutInflater.inflate(
                        R.layout.layout_admob_native_ad_min,
                        adFrameLayout, false
                    ) as NativeAdView
                    Log.d("appNativeAdsLogs", "AdView is Inflated...!")
                    try {
                        // A null loadedAd throws here inside the try. It is only logged, and the
                        // loading layout stays visible.
                        NativeAdHelper.populateAdViewWithStyle(
                            activity,
                            NativeAdHelper.loadedAd!!,
                            adView,
                            styleType
                        )
                        (binding.adLoadingLayout as ConstraintLayout).visibility = View.GONE
                        adFrameLayout.visibility = View.VISIBLE
                        // Clearing the frame first means each shown event replaces the previous ad
                        // view instead of stacking a second one.
                        adFrameLayout.removeAllViews()
                        adFrameLayout.addView(adView)
                    } catch (e: Exception) {
                        Log.d(
                            "appNativeAdsLogs",
                            "exception called in listenerActiveForAd: " + e.message
                        )
                    }
                } else {
                    // Only style 1 logs skipped events. The other styles ignore them silently.
                    Log.d(
                        "appNativeAdsLogs",
                        "If Ad has shown value in Listner ${NativeAdHelper.isPendingShow}"
                    )
                }
            } else if (styleType == 2) {
                // Style 2 follows the same steps with the second minimal layout.
                if (isAdVisible && !NativeAdHelper.isPendingShow) {
                    val adFrameLayout = binding.frameNativeAds as FrameLayout
                    val adView: NativeAdView = activity.layoutInflater.inflate(
                        R.layout.layout_admob_native_ad_min_1,
                        adFrameLayout, false
                    ) as NativeAdView
                    try {
                        NativeAdHelper.populateAdViewWithStyle(
                            activity,
                            NativeAdHelper.loadedAd!!, adView, styleType
                        )
                        (binding.adLoadingLayout as ConstraintLayout).visibility = View.GONE
                        adFrameLayout.visibility = View.VISIBLE
                        adFrameLayout.removeAllViews()
                        adFrameLayout.addView(adView)
                    } catch (e: Exception) {
                        Log.d(
                            "appNativeAdsLogs",
                            "exception called in listenerActiveForAd: " + e.localizedMessage
                        )
                    }
                }
            } else if (styleType == 3) {
                // Style 3 uses the multi layout.
                if (isAdVisible && !NativeAdHelper.isPendingShow) {
                    val adFrameLayout = binding.frameNativeAds as FrameLayout
                    val adView: NativeAdView = activity.layoutInflater.inflate(
                        R.layout.layout_admob_native_ad_multi,
                        adFrameLayout, false
                    ) as NativeAdView
                    try {
                        NativeAdHelper.populateAdViewWithStyle(
                            activity,
                            NativeAdHelper.loadedAd!!, adView, styleType
                        )
                        (binding.adLoadingLayout as ConstraintLayout).visibility = View.GONE
                        adFrameLayout.visibility = View.VISIBLE
                        adFrameLayout.removeAllViews()
                        adFrameLayout.addView(adView)
                    } catch (e: Exception) {
                        Log.d(
                            "appNativeAdsLogs",
                            "exception called in listenerActiveForAd: " + e.localizedMessage
                        )
                    }
                }
            } else if (styleType == 4) {
                // Style 4 uses the large multi layout.
                if (isAdVisible && !NativeAdHelper.isPendingShow) {
                    val adFrameLayout = binding.frameNativeAds as FrameLayout
                    val adView: NativeAdView = activity.layoutInflater.inflate(
                        R.layout.layout_admob_native_ad_multi_large,
                        adFrameLayout, false
                    ) as NativeAdView
                    try {
                        NativeAdHelper.populateAdViewWithStyle(
                            activity,
                            NativeAdHelper.loadedAd!!, adView, styleType
                        )
                        (binding.adLoadingLayout as ConstraintLayout).visibility = View.GONE
                        adFrameLayout.visibility = View.VISIBLE
                        adFrameLayout.removeAllViews()
                        adFrameLayout.addView(adView)
                    } catch (e: Exception) {
                        Log.d(
                            "appNativeAdsLogs",
                            "exception called in listenerActiveForAd: " + e.localizedMessage
                        )
                    }
                }
            }
        }
    }
}
