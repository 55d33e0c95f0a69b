/*
 * Holds five integer values read from JSON, one for each screen: splash, language, privacy, intro
 * and home. Each key carries the notificationPermissionOn prefix.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * As a data class, two parsed instances with the same five values are equal and share a hashCode,
 * and copy can change a single value.
 */
@Keep
data class NotificationPermissionKeys (
    @SerializedName("notificationPermissionOnSplash"        ) val notificationPermissionOnSplash      : Int,
    @SerializedName("notificationPermissionOnLanguage"      ) val notificationPermissionOnLanguage    : Int,
    @SerializedName("notificationPermissionOnPrivacy"       ) val notificationPermissionOnPrivacy     : Int,
    @SerializedName("notificationPermissionOnIntro"         ) val notificationPermissionOnIntro       : Int,
    @SerializedName("notificationPermissionOnHome"          ) val notificationPermissionOnHome        : Int
)
