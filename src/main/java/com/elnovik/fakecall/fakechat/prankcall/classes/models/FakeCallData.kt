/*
 * Groups a list of Data items under one integer id.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.models

import androidx.annotation.Keep

@Keep
data class FakeCallData(
    val id: Int,
    val data: List<Data>
)
