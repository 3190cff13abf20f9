/*
 * Wraps the list of groups, held in the groups property.
 */
package com.norvofen.noja360.models.groups

data class GroupsData(val groups: List<Group>)
