package com.norvofen.noja360.models.discounts

import java.io.Serializable

/**
 * Serializable, but its nullable discount field is a non-Serializable Discount, so writing it out
 * fails unless that field is null.
 */
data class DiscountCustomer(
    val amountRedeemed: Int,
    val businessId: Int,
    val createdAt: String,
    val customer: CustomerInfo?,
    val customerId: Int,
    val discount: Discount?,
    val discountId: Int,
    val id: Int,
    val isFullyRedeemed: Boolean,
    val status: String,
    val updatedAt: String
): Serializable
