/*
 * Wraps a response code, an Int token and the User, read through Gson.
 */
package com.norvofen.noja360.models.userprofile

import com.google.gson.annotations.SerializedName

data class UserData(
    val responseCode: Int,
    val token: Int,
    @SerializedName("user")
    val user: User
)
