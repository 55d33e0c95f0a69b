/*
 * Holds five integer values read from JSON for the language screen: four values for the top and
 * bottom banner and native slots, and one for an interstitial.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LanguageScreenAds (
    @SerializedName("languageTopBannerAd"          ) val languageTopBannerAd     : Int,
    @SerializedName("languageTopNativeAd"          ) val languageTopNativeAd     : Int,
    @SerializedName("languageBottomBannerAd"       ) val languageBottomBannerAd  : Int,
    @SerializedName("languageBottomNativeAd"       ) val languageBottomNativeAd  : Int,
    @SerializedName("showInterstitialOnLanguage"   ) val showInterstitialOnLanguage : Int
)
