/*
 * Wraps a single Business in a serializable response object under the name business.
 */
package com.norvofen.noja360.models.business

import java.io.Serializable

data class BusinessResponseData (
    val business: Business
) : Serializable
