/*
 * Groups a list of Character entries under one numeric id.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes

import androidx.annotation.Keep

@Keep
data class FakeCall(
    val id: Int,
    val characters: List<Character>
)
