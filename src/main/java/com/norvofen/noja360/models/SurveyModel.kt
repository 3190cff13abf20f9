/*
 * Response envelope with a status code, a success flag, a message and a payload; each is nullable,
 * so a missing key can leave it null.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SurveyModel(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: SurveysData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
): Serializable
