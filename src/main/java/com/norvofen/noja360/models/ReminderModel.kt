/*
 * Maps a reminder-list response: status code, success flag, message and the data object holding
 * the reminders.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class ReminderModel(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: RemindersData,
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Boolean

)
