/*
 * Holds a character's image, name and mutable ad and premium flags.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.models

import androidx.annotation.Keep

@Keep
data class CharactersModel(
    val characterImage:String,
    val characterName:String,
    var isAd:Boolean,
    var isPremium:Boolean
)
