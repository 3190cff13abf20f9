/*
 * Holds a business user's update values; all four fields are required and non-null.
 */
package com.norvofen.noja360.models.business

data class BusinessUserUpdateRequestParams(
    var pushToken: String,
    var signatureUrl: String,
    var address: String,
    var currentAppVersion: String
)
