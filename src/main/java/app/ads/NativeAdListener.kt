/*
 * Reacts to a native ad request's outcome by updating shared NativeAdPresenter state. A load hands
 * the ad to showNativeAd with the activity, callback and slot given at construction, then clears
 * isAdLoading. A failure or impression posts true to lifecycleObserver and clears preloadedAd.
 */
package app.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import java.util.Locale

class NativeAdListener(
    private val activity: Activity,
    private val callback: NativeAdBinding,
    private val adSlot: Int,
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Construct the error message
        val errorMessage = String.format(
            Locale.getDefault(),
            "domain: %s, code: %d, message: %s",
            loadAdError.domain,
            loadAdError.code,
            loadAdError.message
        )

        // A failure posts the same true value as an impression, so observers can't tell them
        // apart.
        NativeAdPresenter.lifecycleObserver.postValue(true)
        // Log the error message for debugging
        Log.d("splashNativeAdsLogs", "Ad Failed to load: $errorMessage")
        NativeAdPresenter.isAdLoading = false
        NativeAdPresenter.preloadedAd = null
    }


    override fun onAdImpression() {
        super.onAdImpression()
        Log.d("splashNativeAdsLogs", "onAdImpression called")
        NativeAdPresenter.lifecycleObserver
            .postValue(true) // Set live data to true when impression occurs
        // Increment and log the counter in one line
        Log.d(
            "appNativeAdCounterLog",
            "No of Ads Shown: ${++NativeAdPresenter.impressionCount}"
        )
        NativeAdPresenter.preloadedAd = null
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("splashNativeAdsLogs", "Ad loaded")
        // showNativeAd runs before isAdLoading is cleared, so it still sees the flag set.
        NativeAdPresenter.showNativeAd(activity, callback, adSlot)
        NativeAdPresenter.isAdLoading = false
    }

}
