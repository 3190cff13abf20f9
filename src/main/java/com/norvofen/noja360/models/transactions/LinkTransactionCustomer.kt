/*
 * Pairs a customer suggestion with a transaction id read from the _id key, plus optional customer
 * details.
 */
package com.norvofen.noja360.models.transactions

import com.google.gson.annotations.SerializedName
import com.norvofen.noja360.models.CustomerSuggestion

/**
 * Kotlin code may leave out the fields that default to null.
 */
data class LinkTransactionCustomer(

    val customerSuggestion: CustomerSuggestion,

    @SerializedName("customerId")
    val customerID: Int?=null,

    @SerializedName("_id")
    val id: String,

    val nuban: String?=null,
    val name: String?=null,

    )
