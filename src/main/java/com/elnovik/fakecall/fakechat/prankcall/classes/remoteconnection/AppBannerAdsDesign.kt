/*
 * Gson model for banner ad styling: a stroke color string plus inline banner width, height and
 * small-banner height integers.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The color stays a raw string; nothing here parses it.
 */
@Keep
data class AppBannerAdsDesign(
    @SerializedName("bannerAdStrokeColor")
    val bannerAdStrokeColor: String,
    @SerializedName("inLineBannerAdWidth")
    val inLineBannerAdWidth: Int,
    @SerializedName("inLineBannerAdHeight")
    val inLineBannerAdHeight: Int,
    @SerializedName("inLineSmallBannerHeight")
    val inLineSmallBannerHeight: Int
)
