/*
 * Holds a character entry plus its list position; isAd and isPremium stay mutable.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.models

import androidx.annotation.Keep

@Keep
data class CharacterModelAds(
    val characterImage:String,
    val characterName:String,
    val itemPosition:Int,
    var isAd:Boolean,
    var isPremium:Boolean
)
