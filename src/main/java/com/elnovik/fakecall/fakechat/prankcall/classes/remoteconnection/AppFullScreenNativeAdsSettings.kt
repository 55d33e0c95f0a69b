/*
 * Holds the styling and display settings for a full-screen native ad, filled from JSON through
 * Gson, with each key matching its property name one for one by SerializedName.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming these members, which Gson finds by
 * reflection. The colors arrive as strings and are not checked here. The two radii and
 * showFullScreenNativeOnIntro are plain Ints, so the code that reads them decides what their
 * values mean.
 */
@Keep
data class AppFullScreenNativeAdsSettings(
    @SerializedName("fullScreenNativeAdBgColor")
    val fullScreenNativeAdBgColor: String,

    @SerializedName("fullScreenNativeAdStrokeColor")
    val fullScreenNativeAdStrokeColor: String,

    @SerializedName("fullScreenNativeAdRadius")
    val fullScreenNativeAdRadius: Int,

    @SerializedName("fullScreenNativeAdIconBgColor")
    val fullScreenNativeAdIconBgColor: String,

    @SerializedName("fullScreenNativeAdIconStrokeColor")
    val fullScreenNativeAdIconStrokeColor: String,

    @SerializedName("fullScreenNativeAdIconTxtColor")
    val fullScreenNativeAdIconTxtColor: String,

    @SerializedName("fullScreenNativeAdDescriptionColor")
    val fullScreenNativeAdDescriptionColor: String,

    @SerializedName("fullScreenNativeAdHeadingColor")
    val fullScreenNativeAdHeadingColor: String,

    @SerializedName("fullScreenNativeAdButtonColor")
    val fullScreenNativeAdButtonColor: String,

    @SerializedName("fullScreenNativeAdButtonTxtColor")
    val fullScreenNativeAdButtonTxtColor: String,

    @SerializedName("fullScreenNativeAdButtonRadius")
    val fullScreenNativeAdButtonRadius: Int,

    @SerializedName("showFullScreenNativeOnIntro")
    val showFullScreenNativeOnIntro: Int,

)
