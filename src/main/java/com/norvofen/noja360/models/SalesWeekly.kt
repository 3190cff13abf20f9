/*
 * Maps the JSON keys "Week 0" to "Week 6" to seven nullable ints. SerializedName is needed because
 * those keys contain spaces.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class SalesWeekly(
        @SerializedName("Week 0")
val week0: Int?,
@SerializedName("Week 1")
val week1: Int?,
@SerializedName("Week 2")
val week2: Int?,
@SerializedName("Week 3")
val week3: Int?,
@SerializedName("Week 4")
val week4: Int?,
@SerializedName("Week 5")
val week5: Int?,
@SerializedName("Week 6")
val week6: Int?
)
