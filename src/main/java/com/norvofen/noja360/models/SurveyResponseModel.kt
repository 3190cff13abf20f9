/*
 * Wraps SurveyResponseData in a reply envelope; code, message and success are declared nullable,
 * while data is declared non-null.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class SurveyResponseModel(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("data")
        val data: SurveyResponseData,
        @SerializedName("success")
        val success: Boolean?
    ) : java.io.Serializable
