/*
 * Gson model carrying seven ad unit ID strings for app-open, banner, native, splash native, splash
 * banner, rewarded interstitial and interstitial placements.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson skips the Kotlin constructor, so an absent key leaves its non-null String null.
 */
@Keep
data class AppAdsIds(
    @SerializedName("appOpenAdID")
    val appOpenAdID: String,
    @SerializedName("appBannerAdId")
    val appBannerAdId: String,
    @SerializedName("appNativeAdId")
    val appNativeAdId: String,
    @SerializedName("splashNativeAdId")
    val splashNativeAdId: String,
    @SerializedName("splashBannerAdId")
    val splashBannerAdId: String,
    @SerializedName("appRewardedInterstitialAdId")
    val appRewardedInterstitialAdId: String,
    @SerializedName("interstitialAdId")
    val interstitialAdId: String
)
