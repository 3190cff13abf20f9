/*
 * One customer's discount record, with its redemption state and the nested customer and discount.
 * The mutable selected flag defaults to false and, as a constructor property, counts in equals and
 * hashCode.
 */
package com.norvofen.noja360.models.discounts

import java.io.Serializable

data class CustomerDiscount(
    val amountRedeemed: Int,
    val businessId: Int,
    val createdAt: String,
    val customer: CustomerInfo,
    val customerId: Int,
    val discount: Discount?,
    val discountId: Int,
    val id: Int,
    val isFullyRedeemed: Boolean,
    val status: String,
    val updatedAt: String,

    var selected:Boolean = false
) : Serializable
