package com.norvofen.noja360.models.discounts

import java.io.Serializable

/**
 * Serializable, because DiscountCustomer holds one as a field and is serialized with a
 * non-null discount.
 */
data class Discount(
    val amount: Int,
    val businessId: Int,
    val createdAt: String,
    val deletedAt: Any?,
    val endDate: String?,
    val endDateTime: String?,
    val hasScheduledDate: Boolean,
    val id: Int,
    val startDate: String?,
    val startDateTime: String?,
    val status: String,
    val type: String,
    val updatedAt: String,
    val customerDiscounts: List<DiscountCustomer>
) : Serializable
