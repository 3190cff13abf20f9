/*
 * Holds shared string keys for task options, task deletion and task completion.
 */
package com.norvofen.noja360

class AppConstants {
    companion object {
        val taskOptions = "task_options"
        val deleteTask = "delete_task"
        val completeTask = "complete_task"
    }
}
