/*
 * Carries a new employee's details; only address, email and employee number may be null.
 */
package com.norvofen.noja360.models.userprofile

data class AddEmployeeRequest(
    val address: String?,
    val email: String?,
    val employeeNumber: String?,
    val fullName: String,
    val mobile: String,
    val roleId: Int,
    val roleTitle: String
)
