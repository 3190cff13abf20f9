/*
 * Immutable record of one discount template's settings, compared by content as a data class.
 */
package com.norvofen.noja360.models.discounts

data class DiscountTemplate(
    val active: Boolean,
    val amount: Int,
    val duration: Int,
    val id: Int,
    val type: String
)
