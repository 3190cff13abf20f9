/*
 * Carries a survey's sent, completed and attempted totals plus its per-question results, each read
 * by Gson from snake_case JSON keys.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class SurveyResponseData(
    @SerializedName("total_sent")
    val totalSent: Int,
    @SerializedName("total_completed")
    val totalCompleted: Int,
    @SerializedName("total_attempted")
    val totalAttempted: Int,
    @SerializedName("questions")
    var questions: List<SurveyResponseQuestion>
) : java.io.Serializable
