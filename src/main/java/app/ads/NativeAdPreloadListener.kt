/*
 * Keeps NativeAdHelper's flags in step with one native ad's lifecycle. A failed load or a recorded
 * impression clears the cached ad, and an impression also starts the next preload.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import java.util.Locale

internal class NativeAdPreloadListener (
    private val activity: Activity):AdListener(){

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d(
            "appNativeAdsLogs", "preLoadNativeAd: ad is Failed To loaded: " +
                    String.format(
                        Locale.getDefault(), "domain: %s, code: %d, message: %s",
                        loadAdError.domain, loadAdError.code, loadAdError.message
                    )
        )
        // Resetting isPendingShow lets the collectors render again once a later ad arrives.
        NativeAdHelper.isAdLoading = false
        NativeAdHelper.isPendingShow = false
        NativeAdHelper.loadedAd = null
    }

    @SuppressLint("LogNotTimber")
    override fun onAdImpression() {
        super.onAdImpression()
        Log.d("appNativeAdsLogs", "playNativeAds: onAdImpression called")
        // Blocks collectors from re-rendering the ad that was just seen.
        NativeAdHelper.isPendingShow = true
        NativeAdHelper.isAdReady = false
        val adLoader = NativeAdHelper
        NativeAdHelper.impressionCount++
        Log.d("appNativeAdCounterLog", "No of Ads Shown: ${NativeAdHelper.impressionCount}")
        NativeAdHelper.loadedAd = null
        // Preloads the next ad at once with the same activity, and counts each impression before
        // doing so.
        adLoader.preloadAd(activity)
    }

    @SuppressLint("LogNotTimber")
    override fun onAdLoaded() {
        super.onAdLoaded()
        // Marks the ad ready and ends the loading state, but leaves loadedAd untouched.
        NativeAdHelper.isAdReady = true
        Log.d("appNativeAdsLogs", "preload loadAdmobNative: ad is sucessfully loaded")
        Log.d("appNativeAdsLogs", "preload loadAdmobNative [OnAd Loaded]: ${NativeAdHelper.loadedAd}")
        NativeAdHelper.isAdLoading = false
    }
}
