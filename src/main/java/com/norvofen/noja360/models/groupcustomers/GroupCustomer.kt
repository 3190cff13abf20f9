/*
 * One customer's membership in a group, with fields read by Gson from snake_case JSON keys.
 */
package com.norvofen.noja360.models.groupcustomers

import com.google.gson.annotations.SerializedName
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.groups.Group

/**
 * group and userCustomer are nullable, so either nested object may be missing while customerId and
 * groupId still carry the link; userCustomer reads the "businessCustomer" key.
 */
data class GroupCustomer(
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("customer_id")
    val customerId: Int,
    @SerializedName("group")
    val group: Group?,
    @SerializedName("group_id")
    val groupId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("updated_on")
    val updatedOn: String,
    @SerializedName("businessCustomer")
    val userCustomer: Customer?
)
