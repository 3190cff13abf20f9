package com.norvofen.noja360.modules.employee_management.fragments

/**
 * The destination screens compare "start_dest" against these values, so they must stay unchanged.
 */
const val SELECT_INVOICE_DEST = "select_invoice_dest"
const val SELECT_PRODUCT_DEST = "select_product_dest"

const val SELECT_TRANSACTION_DEST = "select_transaction_dest"
