/*
 * Maps a JSON object keyed by English month names, January to December, to one sales amount per
 * month.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

/**
 * Every amount except juneAmount is nullable, so a month missing or null in the JSON reads as
 * null.
 */
data class SalesDataMonthly(
  @SerializedName("January") val januaryAmount: Int?,
  @SerializedName("February") val februaryAmount: Int?,
  @SerializedName("March") val marchAmount: Int?,
  @SerializedName("April") val aprilAmount: Int?,
  @SerializedName("May") val mayAmount: Int?,
  @SerializedName("June") val juneAmount: Int,
  @SerializedName("July") val julyAmount: Int?,
  @SerializedName("August") val augustAmount: Int?,
  @SerializedName("September") val septemberAmount: Int?,
  @SerializedName("October") val octoberAmount: Int?,
  @SerializedName("November") val novemberAmount: Int?,
  @SerializedName("December") val decemberAmount: Int?
)
