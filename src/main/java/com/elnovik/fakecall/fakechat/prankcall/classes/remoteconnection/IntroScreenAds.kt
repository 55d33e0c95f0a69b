/*
 * Holds thirteen integer values read from JSON for the intro pages. Each of the three pages gets
 * four slot values: top banner, top native, bottom banner and bottom native. One more value is
 * kept for an interstitial on intro. Each JSON key matches its property name exactly.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IntroScreenAds (
    @SerializedName("firstIntroTopBannerAd"         ) val firstIntroTopBannerAd       : Int,
    @SerializedName("firstIntroTopNativeAd"         ) val firstIntroTopNativeAd       : Int,
    @SerializedName("firstIntroBottomBannerAd"      ) val firstIntroBottomBannerAd    : Int,
    @SerializedName("firstIntroBottomNativeAd"      ) val firstIntroBottomNativeAd    : Int,
    @SerializedName("secondIntroTopBannerAd"        ) val secondIntroTopBannerAd      : Int,
    @SerializedName("secondIntroTopNativeAd"        ) val secondIntroTopNativeAd      : Int,
    @SerializedName("secondIntroBottomBannerAd"     ) val secondIntroBottomBannerAd   : Int,
    @SerializedName("secondIntroBottomNativeAd"     ) val secondIntroBottomNativeAd   : Int,
    @SerializedName("thirdIntroTopBannerAd"         ) val thirdIntroTopBannerAd       : Int,
    @SerializedName("thirdIntroTopNativeAd"         ) val thirdIntroTopNativeAd       : Int,
    @SerializedName("thirdIntroBottomBannerAd"      ) val thirdIntroBottomBannerAd    : Int,
    @SerializedName("thirdIntroBottomNativeAd"      ) val thirdIntroBottomNativeAd    : Int,
    @SerializedName("showInterstitialOnIntro"       ) val showInterstitialOnIntro     : Int,

    )
