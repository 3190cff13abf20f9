/*
 * Describes one survey read from JSON through Gson key mappings, with its question list, response
 * and view counts, owner and timestamps. It is Serializable, so every field it holds must be
 * serializable as well.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only description, title and the question list are var; id, counts, owner and dates stay fixed
 * once built.
 */
data class Survey (
        @SerializedName("description")
        var description: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("surveyQuestions")
        var surveyQuestions: MutableList<SurveyQuestionModel>,
        @SerializedName("totalResponses")
        val totalResponses: Int?,
        @SerializedName("totalViews")
        val totalViews: Int?,
        @SerializedName("updated_on")
        val updatedOn: String?,
        @SerializedName("user_id")
        val userId: Int?,
        @SerializedName("created_on")
        val createdOn: String?
): Serializable
