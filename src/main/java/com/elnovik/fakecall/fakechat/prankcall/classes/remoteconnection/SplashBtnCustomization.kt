/*
 * Describes how the splash button looks and what it says: radius and stroke width as integers,
 * three colors and the text as strings, all filled by Gson from matching JSON keys.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its String null despite the non-null Kotlin type, and an Int
 * at 0.
 */
@Keep
data class SplashBtnCustomization(
    @SerializedName("splashBtnRadius") val splashBtnRadius: Int,
    @SerializedName("splashBtnStartColor") val splashBtnStartColor: String,
    @SerializedName("splashBtnEndColor") val splashBtnEndColor: String,
    @SerializedName("splashBtnStrokeColor") val splashBtnStrokeColor: String,
    @SerializedName("splashBtnStrokeWidth") val splashBtnStrokeWidth: Int,
    @SerializedName("splashBtnTextColor") val splashBtnTextColor: String,
    @SerializedName("splashBtnText") val splashBtnText: String
)
