/*
 * Holds one message's text, image URL and whether the user sent it.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.models

import androidx.annotation.Keep

@Keep
data class MessageModel(
    val content: String,
    val isSentByUser: Boolean,
    val imgUrl:String
)
