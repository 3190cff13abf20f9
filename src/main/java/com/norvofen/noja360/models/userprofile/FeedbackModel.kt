/*
 * Four mutable feedback answers, serialized under names matching their properties.
 */
package com.norvofen.noja360.models.userprofile

import com.google.gson.annotations.SerializedName

data class FeedbackModel(
    @SerializedName("feelAboutNoja")
    var feelAboutNoja: Int? = -1,
    @SerializedName("nojaEasyToUse")
    var nojaEasyToUse: String? = "",
    @SerializedName("improveOn")
    var improveOn: String? = "",
    @SerializedName("featureToAdd")
    var featureToAdd: String? = ""
)
