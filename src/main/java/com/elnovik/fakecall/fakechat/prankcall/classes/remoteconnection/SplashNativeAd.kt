/*
 * Holds styling values that Gson reads from JSON: nine colors kept as raw strings and two radii as
 * integers. Nothing here parses or checks the strings, so callers get whatever format the JSON
 * carries.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SplashNativeAd(
    @SerializedName("splashNativeAdBgColor")
    val splashNativeAdBgColor: String,
    @SerializedName("splashNativeAdStrokeColor")
    val splashNativeAdStrokeColor: String,
    @SerializedName("splashNativeAdRadius")
    val splashNativeAdRadius: Int,
    @SerializedName("splashNativeAdIconBgColor")
    val splashNativeAdIconBgColor: String,
    @SerializedName("splashNativeAdIconStrokeColor")
    val splashNativeAdIconStrokeColor: String,
    @SerializedName("splashNativeAdIconTxtColor")
    val splashNativeAdIconTxtColor: String,
    @SerializedName("splashNativeAdDescriptionColor")
    val splashNativeAdDescriptionColor: String,
    @SerializedName("splashNativeAdHeadingColor")
    val splashNativeAdHeadingColor: String,
    @SerializedName("splashNativeAdButtonColor")
    val splashNativeAdButtonColor: String,
    @SerializedName("splashNativeAdButtonTxtColor")
    val splashNativeAdButtonTxtColor: String,
    @SerializedName("splashNativeAdButtonRadius")
    val splashNativeAdButtonRadius: Int
)
