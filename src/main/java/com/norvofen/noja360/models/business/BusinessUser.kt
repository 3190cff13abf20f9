/*
 * Models one user's link to a business, with its role, activation state and profile details, as a
 * Serializable data class.
 */
package com.norvofen.noja360.models.business

import java.io.Serializable

data class BusinessUser(

    var id: Long,

    var userId: Long,

    var businessId: Long,

    var activated: Boolean,

    var roleId: Int,

    var roleTitle: String,

    var fullName: String,

    var email: String?,

    var address: String?,

    var employeeNumber: String?,

    var signatureUrl: String?,

    var pushToken: String?,

    var last_login: String?
): Serializable
