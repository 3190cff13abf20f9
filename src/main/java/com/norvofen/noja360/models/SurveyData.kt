/*
 * Wraps a single survey under the JSON key "survey".
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class SurveyData(
    @SerializedName("survey")
    var survey: Survey
)
