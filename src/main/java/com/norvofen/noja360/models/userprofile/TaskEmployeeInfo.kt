/*
 * Employee info for a task: required fullName, nullable email.
 */
package com.norvofen.noja360.models.userprofile

data class TaskEmployeeInfo(
    val email: String?,
    val fullName: String
)
