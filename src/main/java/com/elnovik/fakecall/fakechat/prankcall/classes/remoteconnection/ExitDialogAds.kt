/*
 * Holds four integers from JSON, one per banner or native ad slot above and below an exit dialog.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Missing keys come through as 0.
 */
@Keep
data class ExitDialogAds(
    @SerializedName("exitDialogTopBannerAd") val exitDialogTopBannerAd: Int,
    @SerializedName("exitDialogTopNativeAd") val exitDialogTopNativeAd: Int,
    @SerializedName("exitDialogBottomBannerAd") val exitDialogBottomBannerAd: Int,
    @SerializedName("exitDialogBottomNativeAd") val exitDialogBottomNativeAd: Int
)
