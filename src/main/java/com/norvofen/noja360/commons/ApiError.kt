/*
 * Error body of an API response: a name, a nested user message, a numeric code, messages and
 * optional extra data.
 */
package com.norvofen.noja360.commons

data class ApiError(
    val name: String,
    val error: ApiErrorData,
    val code: Long,
    val message: String,
    val devMessage: String,
    val data: Any? = null
)
