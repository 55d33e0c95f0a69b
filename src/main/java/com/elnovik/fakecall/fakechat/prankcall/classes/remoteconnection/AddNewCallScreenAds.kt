/*
 * Gson model holding four integer settings, one each for the top and bottom banner and native ad
 * slots of the add-new-call screen.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming fields that Gson matches by reflection.
 */
@Keep
data class AddNewCallScreenAds(
    @SerializedName("addNewCallTopBannerAd")
    val addNewCallTopBannerAd: Int,
    @SerializedName("addNewCallTopNativeAd")
    val addNewCallTopNativeAd: Int,
    @SerializedName("addNewCallBottomBannerAd")
    val addNewCallBottomBannerAd: Int,
    @SerializedName("addNewCallBottomNativeAd")
    val addNewCallBottomNativeAd: Int
)
