/*
 * Describes one page of employee tasks as CreateTaskData items, with current, next and previous
 * page numbers, a limit, an overall total and a total page count.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName
import com.norvofen.noja360.models.userprofile.CreateTaskData

data class TaskModel(
    @SerializedName("current_page")
    val currentPage : Int,
    @SerializedName("employee_tasks")
    val employeeTasks : List<CreateTaskData>,
    val limit : Int,
    @SerializedName("next_page")
    val nextPage : Int,
    @SerializedName("previous_page")
    val previousPage : Int,
    val total : Int,
    @SerializedName("total_pages")
    val totalPages : Int
)
