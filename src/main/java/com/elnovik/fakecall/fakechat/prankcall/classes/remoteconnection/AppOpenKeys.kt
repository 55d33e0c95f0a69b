/*
 * Wraps one integer setting, appOpenOnSpotLoad, read by Gson from a matching JSON key.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppOpenKeys(
    @SerializedName("appOpenOnSpotLoad") val appOpenOnSpotLoad:Int
)
