/*
 * Carries four integer settings for the messages screen, a banner and a native value for the top
 * and the bottom, which Gson fills from matching JSON keys.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Changing a SerializedName value means JSON that uses the old key no longer fills that field.
 */
@Keep data class FakeMessagesScreenAds(
    @SerializedName("fakeMessagesScreenTopBannerAd")
    val fakeMessagesScreenTopBannerAd: Int,
    @SerializedName("fakeMessagesScreenTopNativeAd")
    val fakeMessagesScreenTopNativeAd: Int,
    @SerializedName("fakeMessagesScreenBottomBannerAd")
    val fakeMessagesScreenBottomBannerAd: Int,
    @SerializedName("fakeMessagesScreenBottomNativeAd")
    val fakeMessagesScreenBottomNativeAd: Int,
)
