/*
 * One country's code, name and dialling prefix, read from JSON by Gson.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class CountryCode(
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("country_name")
    val countryName: String,
    @SerializedName("dialling_code")
    val diallingCode: String
) {
    /**
     * For example, diallingCode "1" with countryName "Canada" gives "(1) Canada".
     */
    override fun toString(): String {
        return "($diallingCode) $countryName"
    }
}
