/*
 * Every field has a default, so a reminder can be built with no arguments.
 */
package com.norvofen.noja360.models

data class CustomerReminderModel(
    var id: Int=0,
    var name: String? = null,
    var note: String? = null,
    var desc: String? = null,
    var hour: Int=0,
    var minute: Int=0,
    var days: Array<String>? = null,
    var called: Boolean = false
)
