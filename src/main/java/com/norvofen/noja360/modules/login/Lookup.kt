/*
 * Gson model holding the carrier read from a lookup response.
 */
package com.norvofen.noja360.modules.login

import com.google.gson.annotations.SerializedName

data class Lookup(
    @SerializedName("carrier")
    val carrier: Carrier
)
