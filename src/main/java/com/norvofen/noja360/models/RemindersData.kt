/*
 * Holds the reminders array in a mutable list that can also be reassigned.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class RemindersData(
    @SerializedName("reminders") var reminders: MutableList<Reminder>)
