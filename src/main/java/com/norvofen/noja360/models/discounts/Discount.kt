package com.norvofen.noja360.models.discounts

/**
 * Not Serializable, yet DiscountCustomer holds one as a field, so serializing that customer with a
 * non-null discount fails.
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
)
