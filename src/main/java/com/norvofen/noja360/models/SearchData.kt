/*
 * Holds search results split into customer, survey and reminder lists, each mapped from its JSON
 * key and possibly null.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName
import com.norvofen.noja360.models.customers.Customer

/**
 * Any of the three lists may be null, so check before reading.
 */
data class SearchData (
  @SerializedName("customers")
  var customers: List<Customer>?,
  @SerializedName("surveys")
  var surveys: List<Survey>?,
  @SerializedName("reminders")
  var reminders: List<Reminder>?
)
