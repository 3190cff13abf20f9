/*
 * Wraps exactly one non-null Customer in a single-field holder.
 */
package com.norvofen.noja360.models.customers

data class CustomerData(
    val customer: Customer
)
