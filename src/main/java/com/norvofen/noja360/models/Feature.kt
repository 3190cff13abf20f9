/*
 * Gson model pairing an image and app version with a nullable list of FeatureContent entries.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName(value = "image") val image:String?,
    @SerializedName(value = "appVersion") val appVersion:String?,
    @SerializedName(value = "features") val features:List<FeatureContent>?,
)
