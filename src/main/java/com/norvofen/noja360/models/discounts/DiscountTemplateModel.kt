/*
 * Wraps a response code and messages around an editable list of discount templates.
 */
package com.norvofen.noja360.models.discounts

data class DiscountTemplateModel(
    val code: Int,
    val data: MutableList<DiscountTemplate>,
    val devMessage: String,
    val message: String
)
