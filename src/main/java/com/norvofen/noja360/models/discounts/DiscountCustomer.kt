package com.norvofen.noja360.models.discounts

import java.io.Serializable

/**
 * Serializable; its nullable discount field is a Serializable Discount too, so it can be written
 * out with or without one.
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
