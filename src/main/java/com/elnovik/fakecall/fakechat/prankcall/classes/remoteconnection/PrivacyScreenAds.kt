/*
 * Holds the privacy screen's ad settings as five integers, which Gson fills from JSON keys named
 * by each @SerializedName.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacyScreenAds(
    @SerializedName("privacyTopBannerAd") val privacyTopBannerAd: Int,
    @SerializedName("privacyTopNativeAd") val privacyTopNativeAd: Int,
    @SerializedName("privacyBottomBannerAd") val privacyBottomBannerAd: Int,
    @SerializedName("privacyBottomNativeAd") val privacyBottomNativeAd: Int,
    @SerializedName("showInterstitialOnPrivacy") val showInterstitialOnPrivacy: Int
)
