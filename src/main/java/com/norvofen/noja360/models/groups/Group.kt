/*
 * A group's id, name and description, Serializable for Intent or Bundle extras.
 */
package com.norvofen.noja360.models.groups

import java.io.Serializable

data class Group(
    val id: Int,
    val name: String?,
    val description: String?
) : Serializable
