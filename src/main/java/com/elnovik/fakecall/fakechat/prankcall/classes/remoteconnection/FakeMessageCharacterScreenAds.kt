/*
 * Carries six integer settings for the message character screen, a banner and a native value for
 * each of the top, list and bottom slots, which Gson fills through the SerializedName keys.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson skips the constructor, so a key missing from the JSON leaves its non-null Int field at 0.
 */
@Keep data class FakeMessageCharacterScreenAds(
    @SerializedName("fakeMessageCharactersTopBannerAd")
    val fakeMessageCharactersTopBannerAd: Int,
    @SerializedName("fakeMessageCharactersTopNativeAd")
    val fakeMessageCharactersTopNativeAd: Int,
    @SerializedName("fakeMessageCharactersRecyclerBannerAd")
    val fakeMessageCharactersRecyclerBannerAd: Int,
    @SerializedName("fakeMessageCharactersRecyclerNativeAd")
    val fakeMessageCharactersRecyclerNativeAd: Int,
    @SerializedName("fakeMessageCharactersBottomBannerAd")
    val fakeMessageCharactersBottomBannerAd: Int,
    @SerializedName("fakeMessageCharactersBottomNativeAd")
    val fakeMessageCharactersBottomNativeAd: Int,
)
