/*
 * Holds one reminder read from or written to JSON by Gson, mapping snake_case keys such as
 * customer_id onto properties.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName
import com.norvofen.noja360.models.customers.Customer
import java.io.Serializable

/**
 * Id, timestamps and customer default to null, so a new reminder needs only the first six values.
 */
data class Reminder (
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("description")  val description: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("customer_id")  var userCustomerId: Int?,
    @SerializedName("date")  var date: String?,
    @SerializedName("status") var status: String?,


    @SerializedName("id")  val id: Int? = null,
    @SerializedName("updated_on") val updatedOn: String? = null,
    @SerializedName("created_on")  val createdOn: String? = null,
    @SerializedName("customer")  val customer: Customer? = null,
) : Serializable
