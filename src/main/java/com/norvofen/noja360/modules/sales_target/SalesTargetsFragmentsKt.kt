/*
 * Holds shared labels; SELECT_SALES_TARGET_DEST marks the list's picker mode.
 */
package com.norvofen.noja360.modules.sales_target

const val SALES_TARGET_DESC = "Sales Target"

const val SELECT_SALES_TARGET_DEST = "Select Target"
