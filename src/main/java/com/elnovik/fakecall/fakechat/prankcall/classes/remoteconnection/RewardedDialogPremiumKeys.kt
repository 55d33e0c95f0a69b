/*
 * Carries styling and text values for three parts named home, premium button and watch-ad button:
 * corner radii, gradient start and end colors, stroke colors and widths, text colors and button
 * labels. It also carries two Int switches, one for the default watch-ad button and one for the
 * premium layout. Gson fills it from a JSON object whose keys match each @SerializedName, so
 * renaming a Kotlin property does not change which JSON key it reads.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardedDialogPremiumKeys(
    @SerializedName("rewardedDialogPremiumHomeRadius") val rewardedDialogPremiumHomeRadius: Int,
    @SerializedName("rewardedDialogPremiumHomeBgStartColor") val rewardedDialogPremiumHomeBgStartColor: String,
    @SerializedName("rewardedDialogPremiumHomeBgEndColor") val rewardedDialogPremiumHomeBgEndColor: String,
    @SerializedName("rewardedDialogPremiumHomeBgStrokeColor") val rewardedDialogPremiumHomeBgStrokeColor: String,
    @SerializedName("rewardedDialogPremiumHomeStrokeWidth") val rewardedDialogPremiumHomeStrokeWidth: Int,
    @SerializedName("rewardedDialogPremiumBtnRadius") val rewardedDialogPremiumBtnRadius: Int,
    @SerializedName("rewardedDialogPremiumBtnBgStartColor") val rewardedDialogPremiumBtnBgStartColor: String,
    @SerializedName("rewardedDialogPremiumBtnBgEndColor") val rewardedDialogPremiumBtnBgEndColor: String,
    @SerializedName("rewardedDialogPremiumBtnStrokeColor") val rewardedDialogPremiumBtnStrokeColor: String,
    @SerializedName("rewardedDialogPremiumFirstTextColor") val rewardedDialogPremiumFirstTextColor: String,
    @SerializedName("rewardedDialogPremiumSecondTextColor") val rewardedDialogPremiumSecondTextColor: String,
    @SerializedName("rewardedDialogPremiumButtonTextColor") val rewardedDialogPremiumButtonTextColor: String,
    @SerializedName("rewardedDialogPremiumBtnText") val rewardedDialogPremiumBtnText: String,
    @SerializedName("rewardedDialogWatchAdBtnRadius") val rewardedDialogWatchAdBtnRadius: Int,
    @SerializedName("rewardedDialogWatchAdBtnBgStartColor") val rewardedDialogWatchAdBtnBgStartColor: String,
    @SerializedName("rewardedDialogWatchAdBtnBgEndColor") val rewardedDialogWatchAdBtnBgEndColor: String,
    @SerializedName("rewardedDialogWatchAdBtnStrokeColor") val rewardedDialogWatchAdBtnStrokeColor: String,
    @SerializedName("rewardedDialogWatchAdBtnText") val rewardedDialogWatchAdBtnText: String,
    @SerializedName("rewardedDialogWatchAdButtonTextColor") val rewardedDialogWatchAdButtonTextColor: String,
    @SerializedName("showDefaultWatchAdButton") val showDefaultWatchAdButton: Int,
    @SerializedName("rewardedDialogShowPremiumLayout") val rewardedDialogShowPremiumLayout: Int
)
