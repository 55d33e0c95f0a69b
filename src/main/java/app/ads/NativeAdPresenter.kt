/*
 * Fills one native ad slot, either from NativeAdHelper's preloaded ad or from a load of its own.
 * loadNativeAd gates on the billing flag and nativeStatus, then either launches a
 * NativeAdCollector or starts an AdLoader whose ad goes into preloadedAd and whose listener is a
 * NativeAdListener. showNativeAd reads preloadedAd, so it draws nothing until a load has filled
 * it.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.R
import app.json.AdConfig
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.launch

/**
 * The native twin of BannerAds.showBanner. nativeStatus 1 to 4 picks the layout, anything else
 * hides the slot. needToShowNativeAd (splash) takes the ad NativeAdHelper preloaded, when there is
 * one; otherwise the slot loads its own ad.
 */
@SuppressLint("StaticFieldLeak")
object NativeAdPresenter {
    // Posts true on each impression and each failed load.
    val lifecycleObserver = MutableLiveData<Boolean>()
    var isAdLoading = false
    /**
     * Distinct from NativeAdHelper.loadedAd; it is filled by the forNativeAd callback of
     * loadNativeAd's own AdLoader.
     */
    var preloadedAd: NativeAd? = null
    var impressionCount = 0

    fun loadNativeAd(
        activity: Activity, binding: NativeAdBinding, nativeStatus: Int,
        needToShowNativeAd: Boolean
    ) {
        // Returns before any visibility change, so the slot keeps whatever visibility it had.
        if (BillingHelper.isQueryInProgress) {
            Log.d("logsNativeAds", "App Purchased")
            return
        }
        // A status of 0 or 5, for example, collapses the slot.
        if (nativeStatus !in 1..4) {
            Log.i("logsNativeAds", "Status $nativeStatus, Native OFF")
            binding.rootLayout.visibility = View.GONE
            return
        }
        binding.rootLayout.visibility = View.VISIBLE

        // An activity that is not a FragmentActivity skips the preloaded ad and loads its own,
        // even when one is waiting.
        if (needToShowNativeAd && NativeAdHelper.hasAd() && !NativeAdHelper.isPendingShow &&
            activity is FragmentActivity
        ) {
            activity.lifecycleScope.launch {
                NativeAdCollector(nativeStatus, binding, activity).collect()
            }
            // Posted right after the launch, before the collector has shown anything.
            lifecycleObserver.postValue(true)
            return
        }

        val adUnitId = AdConfig.appNativeAdId.ifEmpty { activity.getString(R.string.app_ad_id) }
        Log.d("logsNativeAds", "Native Ad Id: $adUnitId")
        isAdLoading = true
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd -> preloadedAd = nativeAd }
            .withAdListener(NativeAdListener(activity, binding, nativeStatus))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun showNativeAd(activity: Activity, binding: NativeAdBinding, adSlot: Int) {
        val nativeAd = preloadedAd ?: return
        if (activity.isFinishing) {
            return
        }
        // Slot 4, and any value outside 1 to 3, gets the large multi layout.
        val layout = when (adSlot) {
            1 -> R.layout.layout_admob_native_ad_min
            2 -> R.layout.layout_admob_native_ad_min_1
            3 -> R.layout.layout_admob_native_ad_multi
            else -> R.layout.layout_admob_native_ad_multi_large
        }
        // Inflated unattached, with the frame only supplying layout params, so it is added after
        // removeAllViews clears the old ad. The layout root must be a NativeAdView or the cast
        // throws.
        val adView = activity.layoutInflater.inflate(layout, binding.frameNativeAds, false) as NativeAdView
        NativeAdHelper.populateAdViewWithStyle(activity, nativeAd, adView, adSlot)
        binding.adLoadingLayout.visibility = View.GONE
        binding.frameNativeAds.removeAllViews()
        binding.frameNativeAds.addView(adView)
        binding.frameNativeAds.visibility = View.VISIBLE
    }
}
