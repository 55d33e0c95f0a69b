/*
 * Holds one flat set of styling and visibility values mapped from JSON by Gson. Radii, stroke
 * widths and show flags are integers, while colors and a button label are strings. Fields fall
 * into home, button, text and visibility groups, and the class only carries the data.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomePremiumKeys(
    @SerializedName("premiumHomeRadius") val premiumHomeRadius: Int,
    @SerializedName("premiumHomeBackgroundStartColor") val premiumHomeBackgroundStartColor: String,
    @SerializedName("premiumHomeBackgroundEndColor") val premiumHomeBackgroundEndColor: String,
    @SerializedName("premiumHomeBackgroundStrokeColor") val premiumHomeBackgroundStrokeColor: String,
    @SerializedName("premiumHomeStrokeWidth") val premiumHomeStrokeWidth: Int,

    @SerializedName("premiumBtnRadius") val premiumBtnRadius: Int,
    @SerializedName("premiumBtnBackgroundStartColor") val premiumBtnBackgroundStartColor: String,
    @SerializedName("premiumBtnBackgroundEndColor") val premiumBtnBackgroundEndColor: String,
    @SerializedName("premiumBtnStrokeColor") val premiumBtnStrokeColor: String,

    @SerializedName("premiumFirstTextColor") val premiumFirstTextColor: String,
    @SerializedName("premiumSecondTextColor") val premiumSecondTextColor: String,
    @SerializedName("premiumButtonTextColor") val premiumButtonTextColor: String,
    @SerializedName("premiumBtnText") val premiumBtnText: String,

    @SerializedName("showPremiumSetting") val showPremiumSetting: Int,
    @SerializedName("showPremiumVideoCall") val showPremiumVideoCall: Int,
    @SerializedName("showPremiumAudioCall") val showPremiumAudioCall: Int,
    @SerializedName("showPremiumFakeMessage") val showPremiumFakeMessage: Int,
    @SerializedName("showPremiumTop") val showPremiumTop: Int,
    @SerializedName("showSettingButton") val showSettingButton: Int,
    @SerializedName("showSettingButtonTop") val showSettingButtonTop: Int
)
