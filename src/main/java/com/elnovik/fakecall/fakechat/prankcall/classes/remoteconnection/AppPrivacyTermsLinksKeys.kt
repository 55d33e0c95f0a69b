/*
 * Carries two link strings, privacy policy and terms of service, that Gson reads from matching
 * JSON keys.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppPrivacyTermsLinksKeys(
    @SerializedName("privacyPolicyLink") val privacyPolicyLink:String,
    @SerializedName("termsOfServiceLink") val termsOfServiceLink:String
)
