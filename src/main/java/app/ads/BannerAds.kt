/*
 * Builds and loads an AdMob banner into a binding's root layout, choosing its size and request
 * extras from an integer status. showBanner returns early while BillingHelper.isQueryInProgress is
 * set. It then resolves the ad unit id from AdConfig, with a string-resource fallback, and hides
 * the layout and returns when no cellular, Wi-Fi or Ethernet transport is up. Statuses 1 to 6 each
 * create a new AdView, load it, bump requestCount and attach a BannerAdListener whose type code is
 * one less than the status; any other status hides the layout. getAdSize and getScreenWidth turn
 * the usable window width into density-independent pixels for the adaptive sizes.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowInsets
import androidx.lifecycle.MutableLiveData
import app.R
import app.json.AdConfig
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@SuppressLint("StaticFieldLeak")
object BannerAds {

    val lifecycleHelper = MutableLiveData<Boolean>()
    var bannerCount = 0
    var requestCount = 0
    /**
     * The showBanner parameter of the same name shadows this field, so the when block in
     * showBanner reads the argument, not this value.
     */
    var bannerStatus = 0

    /**
     * The adaptive size API takes dp, so the pixel width is divided by density and truncated; for
     * example 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
     */
    fun getAdSize(activity:Activity): AdSize {
        val width = getScreenWidth(activity).toFloat()
        val density = activity.resources.displayMetrics.density
        val adWidth = (width / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    @SuppressLint("NewApi")
    fun getScreenWidth(activity: Activity): Int {
        // Get the real screen size on all devices
        return if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and later the width is the current window bounds minus the left and right
            // system bar insets, counted whether or not the bars are visible.
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            // Older releases read the default display's width in pixels from its DisplayMetrics.
            val outMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(outMetrics)
            outMetrics.widthPixels
        }
    }

    /**
     * needToShowBannerAd picks the primary or the fallback id, both remote and built-in;
     * bannerStatus picks the banner layout.
     */
    fun showBanner(
        activity: Activity, layoutBannerBinding: BannerAdBinding, bannerStatus: Int,
        needToShowBannerAd: Boolean
    ) {
        // Returning here leaves the layout's visibility unchanged, unlike the offline and status-0
        // paths, which hide it.
        if(BillingHelper.isQueryInProgress) {
            Log.d("logsBannerAds","App Purchased")
            return
        }
        Log.d("logsBannerAds", "ShowBanner Called: $needToShowBannerAd")
        val adView: AdView
        var adUnitId = if (needToShowBannerAd) AdConfig.bannerAdId else AdConfig.bannerAdIdFallback

        // Fall back to the built-in ad unit id
        if (adUnitId.isEmpty()) {
            // The built-in id follows the same flag: true maps to R.string.banner_id and false to
            // R.string.app_ad_id.
            adUnitId =
                if (needToShowBannerAd) activity.getString(R.string.banner_id) else activity.getString(
                    R.string.app_ad_id
                )
        }

        Log.e("logsBannerAds", "Banner Ad Id: $adUnitId")

        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val sdkInt = Build.VERSION.SDK_INT
        val nsd: NetworkCapabilities?

        if (sdkInt >= Build.VERSION_CODES.Q) {
            nsd = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Because && binds tighter than ||, this reads as null capabilities (no active
            // network) or none of the three transports, so VPN-only or Bluetooth-only links count
            // as offline.
            if (nsd == null || !nsd.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                !nsd.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                !nsd.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            ) {
                Log.i("logsBannerAds", "internet connection fail")
                layoutBannerBinding.rootLayout.visibility = View.GONE
                return
            }
        } else {
            // Before Q the deprecated NetworkInfo is used, and only a connected active network
            // passes.
            val netInfo = connectivityManager.activeNetworkInfo
            if (netInfo == null || !netInfo.isConnected) {
                Log.i("logsBannerAds", "internet connection fail")
                layoutBannerBinding.rootLayout.visibility = View.GONE
                return
            }
        }

        // This method never adds the new AdView to the layout; the view and the binding are handed
        // together to BannerAdListener.
        when (bannerStatus) {

            // Banner OFF
            0 -> {
                Log.i("logsBannerAds", "Status 0 or else Banner OFF")
                layoutBannerBinding.rootLayout.visibility = View.GONE
            }

            // Adaptive Anchored Banner
            1 -> {
                layoutBannerBinding.rootLayout.visibility = View.VISIBLE
                adView = AdView(activity)
                adView.adUnitId = adUnitId
                adView.setAdSize(getAdSize(activity)) // Adaptive Banner
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)

                // Counted when the request is issued, whether or not it later fills, and
                // showBanner does not reset it.
                requestCount++
                Log.d("logsBannerCounterAds", "Requested Ads: $requestCount")

                adView.adListener = BannerAdListener(
                    activity,
                    layoutBannerBinding,
                    adView,
                    0
                )
            }

            // Banner Collapsible to Top
            2 -> {
                Log.i("logsBannerAds", "Status 2, Top Banner")

                layoutBannerBinding.rootLayout.visibility = View.VISIBLE
                adView = AdView(activity)
                adView.adUnitId = adUnitId
                adView.setAdSize(getAdSize(activity)) // Adaptive Banner
                val extras = Bundle()
                // The collapsible extra is passed through the AdMob adapter's network extras and
                // requests a collapsible banner anchored at the top.
                extras.putString("collapsible", "top")
                val adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

                adView.loadAd(adRequest)
                requestCount++
                Log.d("logsBannerCounterAds", "Requested Ads: $requestCount")


                adView.adListener = BannerAdListener(
                    activity, layoutBannerBinding, adView,
                    1
                )
            }

            // Banner Collapsible to Bottom
            3 -> {
                Log.i("logsBannerAds", "Status 3, Bottom Banner")

                layoutBannerBinding.rootLayout.visibility = View.VISIBLE
                // Collapsible Banner
                adView = AdView(activity)
                adView.adUnitId = adUnitId
                adView.setAdSize(getAdSize(activity)) // Adaptive Banner
                val extras = Bundle()
                // Same as status 2, but the collapsible banner is anchored at the bottom.
                extras.putString("collapsible", "bottom")
                val adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
                adView.loadAd(adRequest)

                requestCount++
                Log.d("logsBannerCounterAds", "Requested Ads: $requestCount")

                adView.adListener = BannerAdListener(
                    activity, layoutBannerBinding, adView,
                    2
                )
            }

            // Large Banner
            4 -> {
                Log.i("logsBannerAds", "Status 4, Large Banner")

                layoutBannerBinding.rootLayout.visibility = View.VISIBLE
                adView = AdView(activity)
                adView.adUnitId = adUnitId
                // Fixed 320x100 dp size that does not depend on screen width, so getAdSize is not
                // used here.
                adView.setAdSize(AdSize.LARGE_BANNER)
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)

                requestCount++
                Log.d("logsBannerCounterAds", "Requested Ads: $requestCount")

                adView.adListener = BannerAdListener(
                    activity, layoutBannerBinding, adView,
                    3
                )
            }

            // InLine Adaptive Banner
            5 -> {
                Log.i("logsBannerAds", "Status 5, InLine Banner Custom Width/Height")

                layoutBannerBinding.rootLayout.visibility = View.VISIBLE
                adView = AdView(activity)
                adView.adUnitId = adUnitId
                // Both dimensions come from remote config in dp; the height is the maximum the
                // inline adaptive ad may take.
                adView.setAdSize(AdSize.getInlineAdaptiveBannerAdSize(AdConfig.inlineBannerWidth, AdConfig.inlineBannerHeight)) // Adaptive Banner
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)

                requestCount++
                Log.d("logsBannerCounterAds", "Requested Ads: $requestCount")

                adView.adListener = BannerAdListener(
                    activity, layoutBannerBinding, adView,
                    4
                )
            }

            // Custom InLine Banner
            6 -> {
                Log.i("logsBannerAds", "Status 6, InLine Banner Custom Height")

                layoutBannerBinding.rootLayout.visibility = View.VISIBLE
                adView = AdView(activity)
                adView.adUnitId = adUnitId


                // Same dp conversion as getAdSize, for example 1440 px at density 3.5 gives 411
                // dp, but it is paired with a remote maximum height to form an inline size.
                val widthPixels = getScreenWidth(activity)
                val density = activity.getResources().getDisplayMetrics().density
                val adWidth = ((widthPixels).toFloat() / (density)).toInt()

                adView.setAdSize(
                    AdSize.getInlineAdaptiveBannerAdSize(
                        adWidth,
                        AdConfig.customInlineBannerHeight
                    )
                ) // Adaptive Inline Banner
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)

                requestCount++
                Log.d("logsBannerCounterAds", "Requested Ads: $requestCount")

                adView.adListener = BannerAdListener(
                    activity, layoutBannerBinding, adView,
                    5
                )
            }

            else -> {
                // Any value outside 0 to 6, including negatives, is treated like status 0.
                Log.i("logsBannerAds", "Status 0 or else Banner OFF")
                layoutBannerBinding.rootLayout.visibility = View.GONE
            }
        }
    }
}
