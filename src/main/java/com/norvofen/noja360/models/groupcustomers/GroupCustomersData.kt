/*
 * Same JSON "customers" array as CustomerInGroup, exposed under the field name customers.
 */
package com.norvofen.noja360.models.groupcustomers

import com.google.gson.annotations.SerializedName

data class GroupCustomersData(
    @SerializedName("customers")
    val customers: List<GroupCustomer>
)
