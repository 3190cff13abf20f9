/*
 * Gson model of one title and description pair, both nullable.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class FeatureContent(
    @SerializedName(value = "title")  val title:String?,
    @SerializedName(value = "description") val description:String?,
)
