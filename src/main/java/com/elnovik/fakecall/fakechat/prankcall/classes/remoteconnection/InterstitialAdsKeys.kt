/*
 * Holds three integer settings for interstitial ads, a counter, an impression value and a timer,
 * filled from JSON by Gson and kept intact by @Keep.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InterstitialAdsKeys(
    @SerializedName("interstitialAdCounter")
    val interstitialAdCounter: Int,
    @SerializedName("interstitialAdImpression")
    val interstitialAdImpression: Int,
    @SerializedName("interstitialAdTimer")
    val interstitialAdTimer: Int
) {
}
