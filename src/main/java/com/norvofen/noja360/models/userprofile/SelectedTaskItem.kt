/*
 * Generic wrapper holding one selected item of any type T.
 */
package com.norvofen.noja360.models.userprofile

data class SelectedTaskItem<T>(val selectedTaskItem: T)
