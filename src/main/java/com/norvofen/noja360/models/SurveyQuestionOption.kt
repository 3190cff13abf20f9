/*
 * Describes one answer option of a survey question; Gson maps the JSON "value" key to option and
 * "survey_question_id" to surveyQuestionId.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName
import com.norvofen.noja360.helpers.Utility

data class SurveyQuestionOption(
    @SerializedName("value")
    var option: String,
    var uniqueId: String = Utility.generateUniqueId(),
    var id: Int = 0,

    @SerializedName("survey_question_id")
    var surveyQuestionId: Int = 0,

    var index: Int = 0
) : java.io.Serializable
