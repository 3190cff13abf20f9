/*
 * Gson fills customersInGroup from the JSON "customers" array of group memberships.
 */
package com.norvofen.noja360.models.groupcustomers

import com.google.gson.annotations.SerializedName

data class CustomerInGroup(
    @SerializedName("customers")
    val customersInGroup: List<GroupCustomer>
)
