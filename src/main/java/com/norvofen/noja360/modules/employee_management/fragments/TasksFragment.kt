package com.norvofen.noja360.modules.employee_management.fragments

/**
 * Key name shared by code that passes or reads the task description.
 */
const val TASKS_DESC = "tasks_desc"
