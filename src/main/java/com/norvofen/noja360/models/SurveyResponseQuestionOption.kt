/*
 * Pairs an option title, read from "option_title" and nullable, with its count.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class SurveyResponseQuestionOption(
        @SerializedName("count")
        val count: Int,
        @SerializedName("option_title")
        val title: String?
    ) : java.io.Serializable
