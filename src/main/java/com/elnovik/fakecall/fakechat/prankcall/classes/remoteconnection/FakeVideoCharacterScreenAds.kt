/*
 * Holds six integer ad settings that Gson reads from JSON keys matching the SerializedName
 * strings, with one banner and one native value each for the top, recycler and bottom positions.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these fields, which Gson fills by
 * reflection.
 */
@Keep
data class FakeVideoCharacterScreenAds(

    @SerializedName("fakeVideoCharactersTopBannerAd")
    val fakeVideoCharactersTopBannerAd: Int,
    @SerializedName("fakeVideoCharactersTopNativeAd")
    val fakeVideoCharactersTopNativeAd: Int,

    @SerializedName("fakeVideoCharacterRecyclerBannerAd")
    val fakeVideoCharacterRecyclerBannerAd: Int,
    @SerializedName("fakeVideoCharacterRecyclerNativeAd")
    val fakeVideoCharacterRecyclerNativeAd: Int,

    @SerializedName("fakeVideoCharactersBottomBannerAd")
    val fakeVideoCharactersBottomBannerAd: Int,
    @SerializedName("fakeVideoCharactersBottomNativeAd")
    val fakeVideoCharactersBottomNativeAd: Int,


    )
