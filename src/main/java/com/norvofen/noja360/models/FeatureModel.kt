/*
 * Gson model holding a user number, a current app version and a nullable list of Feature entries.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class FeatureModel(
    @SerializedName(value = "user") val user:Int?,
    @SerializedName(value = "userCurrentAppVersion") val userCurrentAppVersion:String?,
    @SerializedName(value = "features") val features:List<Feature>?,
)
