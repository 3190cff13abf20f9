/*
 * Holds the user-facing message nested inside an ApiError.
 */
package com.norvofen.noja360.commons

data class ApiErrorData(val userMessage: String)
