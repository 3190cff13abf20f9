/*
 * Wraps a mutable list of Survey objects under "surveys".
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class SurveysData(
    @SerializedName("surveys")
    var surveys: MutableList<Survey>
) : java.io.Serializable
