/*
 * Holds the user profile fields for a request. Each field is nullable and defaults to an empty
 * string, and only push_token can be reassigned.
 */
package com.norvofen.noja360.models.userprofile

import java.io.Serializable

data class UserRequestParams(val full_name: String? = "",
                             val phone_number: String? = "",
                             val email: String? = "",
                             val business_name: String? = "",
                             val address: String? = "",
                             var push_token: String? = ""):Serializable
