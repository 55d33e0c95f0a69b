/*
 * Holds a language's display name, code and an integer flag value.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.models

import androidx.annotation.Keep

@Keep
data class LanguageScreenModel(
    val languageName:String,
    val languageCode:String,
    val languageFlag:Int
)
