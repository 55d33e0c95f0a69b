/*
 * Holds four integers read by Gson, a banner value and a native value for each of a top and a
 * bottom slot.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IncomingCallScreenAds(
    @SerializedName("incomingCallTopBannerAd")
    val incomingCallTopBannerAd: Int,
    @SerializedName("incomingCallTopNativeAd")
    val incomingCallTopNativeAd: Int,
    @SerializedName("incomingCallBottomBannerAd")
    val incomingCallBottomBannerAd: Int,
    @SerializedName("incomingCallBottomNativeAd")
    val incomingCallBottomNativeAd: Int
) {
}
