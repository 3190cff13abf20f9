/*
 * Customer identity held by DiscountCustomer; Serializable so that record can be serialized whole.
 */
package com.norvofen.noja360.models.discounts

import java.io.Serializable

data class CustomerInfo(
    val email: String,
    val id: Int,
    val name: String
) : Serializable
