/*
 * Holds one task record with its items and assigned employee; every field is nullable, so any
 * value may be absent.
 */
package com.norvofen.noja360.models.userprofile

import com.google.gson.annotations.SerializedName

/**
 * Only completed is a var, so it alone can change after creation; Gson fills employeeInfo from the
 * business_user key.
 */
data class CreateTaskData(
    val business_id: Int?,
    val business_user_id: Int?,
    var completed: Boolean?,
    val createdAt: String?,
    val deletedAt: Any?,
    val description: String?,
    val due_date: String?,
    val due_time: String?,
    val id: Int?,
    val items: List<TaskItemData>?,
    val priority: String?,
    val title: String?,
    val updatedAt: String?,
    @SerializedName("business_user")
    val employeeInfo: TaskEmployeeInfo?
)
