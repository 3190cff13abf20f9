/*
 * Holds one question's results: title, type string, total response count, position index and a
 * replaceable list of per-option counts as SurveyResponseQuestionOption items.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class SurveyResponseQuestion(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("total_response")
    val totalResponse: Int,
    @SerializedName("index")
    val index: Int,
    @SerializedName("options")
    var options: List<SurveyResponseQuestionOption>
) : java.io.Serializable
