/*
 * Holds twelve integer settings that Gson reads from JSON, in two matching groups of six: one
 * under first-time keys and one under second-time keys. Each group has a button value, an ads
 * value, and top and bottom banner and native values. No code here interprets them.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SplashScreenKeys(
    @SerializedName("showButtonOnSplashFirstTime") val showButtonOnSplashFirstTime: Int,
    @SerializedName("showButtonOnSplashSecondTime") val showButtonOnSplashSecondTime: Int,
    @SerializedName("splashFirstTimeAds") val splashFirstTimeAds: Int,
    @SerializedName("splashSecondTimeAds") val splashSecondTimeAds: Int,
    @SerializedName("splashFirstTimeTopBannerAd") val splashFirstTimeTopBannerAd: Int,
    @SerializedName("splashFirstTimeTopNativeAd") val splashFirstTimeTopNativeAd: Int,
    @SerializedName("splashFirstTimeBottomBannerAd") val splashFirstTimeBottomBannerAd: Int,
    @SerializedName("splashFirstTimeBottomNativeAd") val splashFirstTimeBottomNativeAd: Int,
    @SerializedName("splashSecondTimeTopBannerAd") val splashSecondTimeTopBannerAd: Int,
    @SerializedName("splashSecondTimeTopNativeAd") val splashSecondTimeTopNativeAd: Int,
    @SerializedName("splashSecondTimeBottomBannerAd") val splashSecondTimeBottomBannerAd: Int,
    @SerializedName("splashSecondTimeBottomNativeAd") val splashSecondTimeBottomNativeAd: Int
)
