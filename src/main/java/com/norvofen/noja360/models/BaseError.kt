/*
 * Error details carried by a response; every field is nullable and may be absent.
 */
package com.norvofen.noja360.models

data class BaseError(
    val devMessage: String?,
    val possibleSolution: String?,
    val exceptionError: String?,
    val errorCode: Int?,
    val validationError: String?,
    val userMessage: String?,
    val status: Int?
)
