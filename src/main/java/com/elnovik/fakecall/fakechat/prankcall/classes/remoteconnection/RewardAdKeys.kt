/*
 * Carries three integer reward-ad settings parsed by Gson, each bound to the JSON key in its
 * @SerializedName.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its Int at 0.
 */
@Keep
data class RewardAdKeys(
    @SerializedName("showRewardAdDialog") val showRewardAdDialog: Int,
    @SerializedName("showSecondRewardAdDialog") val showSecondRewardAdDialog: Int,
    @SerializedName("removeAllRewardedItems") val removeAllRewardedItems: Int
)
