/*
 * Holds fourteen integer settings, a banner value and a native value for each of seven named
 * slots, filled from JSON by Gson through serialized names that match the property names exactly.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeScreenAds(
    @SerializedName("homeTopBannerAd")
    val homeTopBannerAd: Int,
    @SerializedName("homeTopNativeAd")
    val homeTopNativeAd: Int,
    @SerializedName("homeTopScrollBannerAd")
    val homeTopScrollBannerAd: Int,
    @SerializedName("homeTopScrollNativeAd")
    val homeTopScrollNativeAd: Int,
    @SerializedName("elnoVikBannerAd")
    val elnoVikBannerAd: Int,
    @SerializedName("elnoVikNativeAd")
    val elnoVikNativeAd: Int,
    @SerializedName("fakeAudioCallBannerAd")
    val fakeAudioCallBannerAd: Int,
    @SerializedName("fakeAudioCallNativeAd")
    val fakeAudioCallNativeAd: Int,
    @SerializedName("fakeMessageBannerAd")
    val fakeMessageBannerAd: Int,
    @SerializedName("fakeMessageNativeAd")
    val fakeMessageNativeAd: Int,
    @SerializedName("homeBottomScrollBannerAd")
    val homeBottomScrollBannerAd: Int,
    @SerializedName("homeBottomScrollNativeAd")
    val homeBottomScrollNativeAd: Int,
    @SerializedName("homeBottomBannerAd")
    val homeBottomBannerAd: Int,
    @SerializedName("homeBottomNativeAd")
    val homeBottomNativeAd: Int,
)
