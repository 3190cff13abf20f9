/*
 * Wraps the country_codes JSON array as a list of CountryCode.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class CountryCodeModel(
    @SerializedName("country_codes")
    val countryCodes: List<CountryCode>
)
