/*
 * Editable task fields that default to empty strings, an empty item list and priority low.
 */
package com.norvofen.noja360.models.userprofile

data class CreateTaskRequest(
    var description: String? = "",
    var due_date: String? = "",
    var due_time: String? = "",
    var items: List<TaskItem>? = mutableListOf(),
    var priority: String? = "low",
    var title: String? = ""
)
