/*
 * Gson-mapped record of mobile carrier details (country code, network code, type, name, error
 * code), each field read from the matching snake_case JSON key.
 */
package com.norvofen.noja360.modules.login

import com.google.gson.annotations.SerializedName

data class Carrier(
    @SerializedName("mobile_country_code")
    val mobile_country_code: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("error_code")
    val error_code: String,
    @SerializedName("mobile_network_code")
    val mobile_network_code: String,
    @SerializedName("name")
    val name: String
)
