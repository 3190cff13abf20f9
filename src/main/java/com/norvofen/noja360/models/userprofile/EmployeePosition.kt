/*
 * Serializable record of one employee position; every field is nullable, deletedAt is untyped.
 */
package com.norvofen.noja360.models.userprofile

import java.io.Serializable

data class EmployeePosition(
    val activated: Boolean?,
    val createdAt: String?,
    val deletedAt: Any?,
    val description: String?,
    val id: Int?,
    val name: String?,
    val updatedAt: String?
) : Serializable
