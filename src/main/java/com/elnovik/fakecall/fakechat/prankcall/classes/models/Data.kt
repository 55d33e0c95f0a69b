/*
 * Holds one item with image, video and audio URLs; only is_ad changes after construction.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.models

import androidx.annotation.Keep

@Keep
data class Data(
    val id: Int,
    val name: String,
    val image_url: String,
    val video_url: String,
    val audio_url: String,
    val is_premium: Boolean,

    var is_ad: Boolean
)
