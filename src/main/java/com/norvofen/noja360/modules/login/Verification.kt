package com.norvofen.noja360.modules.login

/**
 * Body of auth/login: the phone number the code was sent to, as auth/otp received it, and the code.
 */
data class Verification(
    val phone: String,
    val otp: String
)
