/*
 * Serializable response wrapper carrying a mutable list of customer discounts along with a code
 * and messages.
 */
package com.norvofen.noja360.models.discounts

import java.io.Serializable

data class CustomerDiscountResponse(
    val code: Int,
    val data: MutableList<CustomerDiscount>,
    val devMessage: String,
    val message: String
) : Serializable
