package com.norvofen.noja360.modules.login

/**
 * Data of auth/otp; only the envelope's code is read.
 */
data class RequestOtpResponseData(
    val phone: String?,
    val otpSent: Boolean?
)
