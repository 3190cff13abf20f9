/*
 * Wraps a single reminder under the JSON key reminder.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class ReminderData(
    @SerializedName("reminder") val reminder: Reminder)
