/*
 * Maps four integer settings for the settings screen's top and bottom banner and native ads from
 * JSON through Gson key names.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SettingScreenAds(
    @SerializedName("settingTopBannerAd") val settingTopBannerAd: Int,
    @SerializedName("settingTopNativeAd") val settingTopNativeAd: Int,
    @SerializedName("settingBottomBannerAd") val settingBottomBannerAd: Int,
    @SerializedName("settingBottomNativeAd") val settingBottomNativeAd: Int
)
