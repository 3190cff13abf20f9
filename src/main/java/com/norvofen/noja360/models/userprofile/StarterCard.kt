/*
 * Describes one starter card; Gson maps each same-named field, and any field may be null,
 * including the actions list.
 */
package com.norvofen.noja360.models.userprofile

import com.google.gson.annotations.SerializedName

data class StarterCard(
    @SerializedName("type")
    val type: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("actions")
    val actions: List<String>?
)
