/*
 * Serializable Gson body with a customer's mobile and name; email is nullable and defaults to
 * empty when omitted.
 */
package com.norvofen.noja360.models.customers

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomerRequestParams(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String?=""
): Serializable
