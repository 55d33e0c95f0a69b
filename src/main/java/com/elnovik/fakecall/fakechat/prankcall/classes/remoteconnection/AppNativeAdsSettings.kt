/*
 * Holds native ad styling values from JSON via Gson: colors as strings, corner radii as integers,
 * plus an integer splash preload setting.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppNativeAdsSettings(
    @SerializedName("nativeAdBgColor") val nativeAdBgColor:String,
    @SerializedName("nativeAdStrokeColor") val nativeAdStrokeColor:String,
    @SerializedName("nativeAdRadius") val nativeAdRadius:Int,
    @SerializedName("nativeAdIconBgColor") val nativeAdIconBgColor:String,
    @SerializedName("nativeAdIconStrokeColor") val nativeAdIconStrokeColor:String,
    @SerializedName("nativeAdIconTxtColor") val nativeAdIconTxtColor:String,
    @SerializedName("nativeAdDescriptionColor") val nativeAdDescriptionColor:String,
    @SerializedName("nativeAdHeadingColor") val nativeAdHeadingColor:String,
    @SerializedName("nativeAdButtonColor") val nativeAdButtonColor:String,
    @SerializedName("nativeAdButtonTxtColor") val nativeAdButtonTxtColor:String,
    @SerializedName("nativeAdButtonRadius") val nativeAdButtonRadius:Int,
    @SerializedName("preloadNativeAdOnSplash") val preloadNativeAdOnSplash:Int
)
