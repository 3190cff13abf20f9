/*
 * Wraps the product list from a JSON body keyed "products".
 */
package com.norvofen.noja360.modules.products

import com.google.gson.annotations.SerializedName

data class ProductData(@SerializedName("products") val products: List<Product>)
