/*
 * Carries the values sent to update a business. Gson's SerializedName annotations fix each JSON
 * key, so the keys mix snake_case and camelCase, and changing a key breaks the mapping.
 */
package com.norvofen.noja360.models.business

import com.google.gson.annotations.SerializedName

/**
 * Only businessName has no default. Nullable fields default to null, which Gson leaves out unless
 * nulls are set to be serialized. The string fields default to "" and are still sent.
 */
data class BusinessUpdateRequestParams(
        @SerializedName("business_name")
        var businessName: String,
        @SerializedName("business_registered")
        var isRegistered: Boolean? = null,
        @SerializedName("industryId")
        var businessIndustryId: Int? = null,
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("numOfEmployees")
        var numOfEmployees: String = "",
        @SerializedName("mobile")
        var mobile: String = "",
        @SerializedName("instagram")
        var instagram: String = "",
        @SerializedName("twitter")
        var twitter: String = "",
        @SerializedName("facebook")
        var facebook: String = "",
        @SerializedName("currentAppVersion")
        var currentAppVersion: String = ""
)
