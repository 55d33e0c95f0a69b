package app.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Puts the loaded banner into the slot's frame, or hides the slot when the load fails. bannerType
 * is the banner shape, status - 1, and only tags the log lines.
 */
class BannerAdListener(
    private val activity: Activity,
    private val binding: BannerAdBinding,
    private val adView: AdView,
    private val bannerType: Int
) : AdListener() {

    override fun onAdLoaded() {
        Log.d("logsBannerAds", "Banner loaded, type: $bannerType")
        if (activity.isFinishing) {
            return
        }
        (adView.parent as? ViewGroup)?.removeView(adView)
        binding.frameBannerAds.removeAllViews()
        binding.frameBannerAds.addView(adView)
        binding.frameBannerAds.visibility = View.VISIBLE
        binding.adLoadingLayout.visibility = View.GONE
        BannerAds.bannerCount++
        BannerAds.lifecycleHelper.postValue(true)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("logsBannerAds", "Banner failed, type: $bannerType, code: ${loadAdError.code}, ${loadAdError.message}")
        binding.rootLayout.visibility = View.GONE
        BannerAds.lifecycleHelper.postValue(true)
    }
}
