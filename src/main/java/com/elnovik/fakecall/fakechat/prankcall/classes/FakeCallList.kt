/*
 * Mirrors the JSON shape: a list id, then characters with id, name and image, each holding
 * messages that pair one sent text with its reply.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes

import androidx.annotation.Keep

/**
 * The shape of R.raw.characters as Gson reads it.
 */
@Keep
data class FakeCallList(
    val id: Int,
    val characters: List<CharacterEntry>
) {
    @Keep
    data class CharacterEntry(
        val id: Int,
        val characterName: String,
        val characterImage: String,
        val messages: List<MessageEntry>
    )

    @Keep
    data class MessageEntry(
        val sendMessages: String,
        val replyMessages: String
    )
}
