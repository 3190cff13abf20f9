/*
 * Wraps a single group, held in the group property.
 */
package com.norvofen.noja360.models.groups

data class GroupData(val group: Group)
