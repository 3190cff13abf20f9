/*
 * Mutable task reference; id defaults to -1 when not supplied.
 */
package com.norvofen.noja360.models.userprofile

data class TaskItem(var id:Int? = -1,var type:String? = "")
