package com.elnovik.fakecall.fakechat.prankcall.classes

import androidx.annotation.Keep

/**
 * sendMessages[i] and replyMessages[i] belong to the same exchange.
 */
@Keep
data class Character(
    val id: Int,
    val characterName: String,
    val characterImage: String,
    val sendMessages: List<String>,
    val replyMessages: List<String>
)
