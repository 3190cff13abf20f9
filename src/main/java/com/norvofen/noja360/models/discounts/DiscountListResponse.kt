/*
 * The outer discount list reply: a status code, two messages and one Data page.
 */
package com.norvofen.noja360.models.discounts

data class DiscountListResponse(
    val code: Int,
    val data: Data,
    val devMessage: String,
    val message: String
)
