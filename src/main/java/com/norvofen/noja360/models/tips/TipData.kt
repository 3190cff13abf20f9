/*
 * A tip's title, description, image URL and external link; each may be null.
 */
package com.norvofen.noja360.models.tips

data class TipData(
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val externalUrl: String?
)
