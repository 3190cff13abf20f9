/*
 * Groups the three nullable Long ids of a business-selection request.
 */
package com.norvofen.noja360.models.userprofile

data class SelectBusinessRequest(val userId: Long?, val businessId: Long?, val userBusinessId: Long?)
