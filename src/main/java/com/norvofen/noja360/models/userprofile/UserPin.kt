/*
 * Holds a single pin string that Gson maps to the JSON key pin.
 */
package com.norvofen.noja360.models.userprofile

import com.google.gson.annotations.SerializedName

data class UserPin(
    @SerializedName("pin")
    val pin: String
)
