/*
 * Wraps a nullable EmployeeData list under the business_users property.
 */
package com.norvofen.noja360.models.userprofile

data class EmployeesData(val business_users: List<EmployeeData>?)
