/*
 * Gson model of three integer settings for the intro, language and privacy screens.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Any missing key deserializes to 0.
 */
@Keep
data class AppFlowKeys(
    @SerializedName("showIntroScreen")
    val showIntroScreen: Int,
    @SerializedName("showLanguageScreen")
    val showLanguageScreen: Int,
    @SerializedName("showPrivacyScreen")
    val showPrivacyScreen: Int
)
