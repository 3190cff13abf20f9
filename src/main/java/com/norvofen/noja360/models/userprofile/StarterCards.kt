/*
 * Wraps StarterCard entries found under the serialized key starter.
 */
package com.norvofen.noja360.models.userprofile

import com.google.gson.annotations.SerializedName

data class StarterCards(
    @SerializedName("starter")
    val starter: List<StarterCard>?
)
