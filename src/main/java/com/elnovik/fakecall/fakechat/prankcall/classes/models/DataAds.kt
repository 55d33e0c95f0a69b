/*
 * Mirrors the Data fields plus itemPosition; unlike Data, both is_premium and is_ad are mutable.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.models

import androidx.annotation.Keep

@Keep
data class DataAds(
    val id: Int,
    val name: String,
    val image_url: String,
    val video_url: String,
    val audio_url: String,

    var is_premium: Boolean,
    var is_ad: Boolean,

    val itemPosition:Int
)
