/*
 * Groups integer settings that Gson deserializes: five notification settings for specific places,
 * two timer values, and one interstitial-on-click setting.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each Int is taken as the JSON gives it, with no range check here, so an absent key reads as
 * zero.
 */
@Keep
data class CallMessageNotificationKeys(
    @SerializedName("showNotificationOnHome") val showNotificationOnHome:Int,
    @SerializedName("showNotificationOnSetting") val showNotificationOnSetting:Int,
    @SerializedName("showNotificationOnAudioCallScreen") val showNotificationOnAudioCallScreen:Int,
    @SerializedName("showNotificationOnVideoCallScreen") val showNotificationOnVideoCallScreen:Int,
    @SerializedName("showNotificationOnMessageScreen") val showNotificationOnMessageScreen:Int,
    @SerializedName("showNotificationTimer") val showNotificationTimer:Int,
    @SerializedName("hideNotificationTimer") val hideNotificationTimer:Int,
    @SerializedName("showInterstitialOnClick") val showInterstitialOnClick:Int,
)
