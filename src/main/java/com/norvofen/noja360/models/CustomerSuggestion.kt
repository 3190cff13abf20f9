/*
 * Gson model of a suggestion; its id comes from the JSON key "_id".
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class CustomerSuggestion(
  @SerializedName(value = "_id")
  val id: String,
  val name: String,
  val type: String? = null,
  val nuban: String
)
