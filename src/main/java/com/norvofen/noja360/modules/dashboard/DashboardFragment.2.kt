package com.norvofen.noja360.modules.dashboard

/**
 * Destination codes; each value must stay distinct so callers can tell the two targets apart.
 */
const val ADD_TRANSACTION_DEST = 0
const val SELECT_CUSTOMER_DEST = 1
