/*
 * Pairs a Product with a mutable integer quantity for a transaction line.
 */
package com.norvofen.noja360.models

import com.norvofen.noja360.modules.products.Product

data class TransactionProduct(
    var product: Product,
    var quantity: Int
)
