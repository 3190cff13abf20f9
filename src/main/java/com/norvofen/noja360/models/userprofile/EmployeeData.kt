/*
 * Carries one employee's details and implements Serializable so Java serialization can write it
 * whole.
 */
package com.norvofen.noja360.models.userprofile

import java.io.Serializable

/**
 * fullName is the only non-null type here; serializing succeeds only if any user or deletedAt
 * value is Serializable too.
 */
data class EmployeeData(
    val activated: Boolean?,
    val address: String?,
    val businessId: Int?,
    val createdAt: String?,
    val fullName: String,
    val email: String?,
    val employeeNumber: String?,
    val id: Int?,
    val roleId: Int?,
    val roleTitle: String?,
    val updatedAt: String?,
    val user: UserNoBusiness?,
    val userId: Int?,
    val deletedAt: Any?
) : Serializable
