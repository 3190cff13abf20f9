/*
 * Holds one record's fields, all nullable so absent values stay null, with deletedAt typed Any?
 * and left unchecked.
 */
package com.norvofen.noja360.models.userprofile

data class TaskItemData(
    val associate_model_id: Int?,
    val associate_model_name: String?,
    val createdAt: String?,
    val deletedAt: Any?,
    val employee_task_id: Int?,
    val id: Int?,
    val updatedAt: String?
)
