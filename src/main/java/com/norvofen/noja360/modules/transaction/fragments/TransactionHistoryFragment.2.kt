package com.norvofen.noja360.modules.transaction.fragments

/**
 * Bundle key for passing an adapter argument; readers must use this constant so both sides stay in
 * step.
 */
const val ARGS_ADAPTER = "args_adapter"
