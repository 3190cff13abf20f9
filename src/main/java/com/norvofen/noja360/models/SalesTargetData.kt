/*
 * Wraps the list of sales targets that Gson reads from the "salesTargets" key.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class SalesTargetData(
    @SerializedName("salesTargets")
    val targets: List<SalesTargetResponse>
)
