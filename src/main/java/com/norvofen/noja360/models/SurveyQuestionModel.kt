/*
 * Describes one survey question, its type and its options as mapped from JSON, plus two
 * client-side fields that carry no key annotation.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName
import com.norvofen.noja360.helpers.Utility
import java.io.Serializable

data class SurveyQuestionModel(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("index")
    var index: Int?,
    @SerializedName("survey_id")
    var surveyId: Int?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("type_name")
    var typeName: String?,
    @SerializedName("surveyQuestionOptions")
    var options: MutableList<SurveyQuestionOption>,
    var uniqueId: String = Utility.generateUniqueId(),
    var optionsMap: MutableMap<String,SurveyQuestionOption> = mutableMapOf(),

) : Serializable
