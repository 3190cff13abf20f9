/*
 * Describes one business industry as Gson reads it: id, name, description and the creation and
 * update times.
 */
package com.norvofen.noja360.models.userprofile

import com.google.gson.annotations.SerializedName

/**
 * Both timestamps stay as raw strings and are not parsed here.
 */
data class BusinessIndustryData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("updated_on")
val updated_on: String,
    @SerializedName("created_on")
    val created_on: String
)
