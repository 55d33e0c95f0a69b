/*
 * Holds the look and two integer switches of a premium dialog, read from JSON. Radii and stroke
 * widths are integers; gradient, stroke and text colors, button text and an image reference are
 * strings. Gson fills each property from the key in its SerializedName, so a Kotlin rename is
 * harmless but editing an annotation string breaks the mapping.
 */
package com.elnovik.fakecall.fakechat.prankcall.classes.remoteconnection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from stripping or renaming the class that Gson fills by reflection; a
 * missing JSON key leaves an Int at 0 and a String null despite its type.
 */
@Keep
data class DialogPremiumKeys(
    @SerializedName("dialogPremiumHomeRadius") val dialogPremiumHomeRadius: Int,
    @SerializedName("dialogPremiumHomeBackgroundStartColor") val dialogPremiumHomeBackgroundStartColor: String,
    @SerializedName("dialogPremiumHomeBackgroundEndColor") val dialogPremiumHomeBackgroundEndColor: String,
    @SerializedName("dialogPremiumHomeBackgroundStrokeColor") val dialogPremiumHomeBackgroundStrokeColor: String,
    @SerializedName("dialogPremiumHomeStrokeWidth") val dialogPremiumHomeStrokeWidth: Int,
    @SerializedName("dialogPremiumBtnRadius") val dialogPremiumBtnRadius: Int,
    @SerializedName("dialogPremiumBtnBackgroundStartColor") val dialogPremiumBtnBackgroundStartColor: String,
    @SerializedName("dialogPremiumBtnBackgroundEndColor") val dialogPremiumBtnBackgroundEndColor: String,
    @SerializedName("dialogPremiumBtnStrokeColor") val dialogPremiumBtnStrokeColor: String,
    @SerializedName("dialogPremiumFirstTextColor") val dialogPremiumFirstTextColor: String,
    @SerializedName("dialogPremiumSecondTextColor") val dialogPremiumSecondTextColor: String,
    @SerializedName("dialogPremiumButtonTextColor") val dialogPremiumButtonTextColor: String,
    @SerializedName("dialogPremiumBtnText") val dialogPremiumBtnText: String,
    @SerializedName("dialogPremiumImage") val dialogPremiumImage: String,
    @SerializedName("showDialogOnPremiumBackPress") val showDialogOnPremiumBackPress: Int,
    @SerializedName("showPremiumScreen") val showPremiumScreen: Int

)
