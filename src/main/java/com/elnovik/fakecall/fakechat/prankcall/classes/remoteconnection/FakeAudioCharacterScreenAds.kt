/*
 * Holds six integer settings for the audio character screen, which Gson fills from JSON by
 * matching each field to the exact key in its SerializedName.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson needs at runtime to
 * build it by reflection.
 */
@Keep data class FakeAudioCharacterScreenAds(
    @SerializedName("fakeAudioCharactersTopBannerAd")
    val fakeAudioCharactersTopBannerAd: Int,
    @SerializedName("fakeAudioCharactersTopNativeAd")
    val fakeAudioCharactersTopNativeAd: Int,
    @SerializedName("fakeAudioCharacterRecyclerBannerAd")
    val fakeAudioCharacterRecyclerBannerAd: Int,
    @SerializedName("fakeAudioCharacterRecyclerNativeAd")
    val fakeAudioCharacterRecyclerNativeAd: Int,
    @SerializedName("fakeAudioCharactersBottomBannerAd")
    val fakeAudioCharactersBottomBannerAd: Int,
    @SerializedName("fakeAudioCharactersBottomNativeAd")
    val fakeAudioCharactersBottomNativeAd: Int,
)
