/*
 * Pairs an integer intro image with a viewType; the companion defines the TYPE_DEFAULT and TYPE_AD
 * values.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.models

import androidx.annotation.Keep

@Keep
data class IntroScreenModel(
    val imageIntro:Int,
    val viewType:Int
){
    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_AD = 1
    }
}
