/*
 * Describes the request body Gson builds for submitting a business, with each property written
 * under the JSON key in its SerializedName annotation.
 */
package com.norvofen.noja360.models.business

import com.google.gson.annotations.SerializedName

/**
 * The optional text fields default to an empty string, so Gson still writes them as "" rather than
 * leaving the key out, and being var they can be set after construction.
 */
data class BusinessRequestParams(
    @SerializedName("user_id") var userID: Long,
    @SerializedName("business_name") var businessName: String,
    @SerializedName("business_registered") var isRegistered: Boolean,
    @SerializedName("address") var address: String,
    @SerializedName("email") var email: String,
    @SerializedName("industryId"  ) var businessIndustryId: Int,
    @SerializedName("num_of_employees") var numOfEmployees: String = "",
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("instagram") var instagram: String = "",
    @SerializedName("twitter") var twitter: String = "",
    @SerializedName("facebook") var facebook: String = "",
    @SerializedName("currentAppVersion") var currentAppVersion: String = ""
)
