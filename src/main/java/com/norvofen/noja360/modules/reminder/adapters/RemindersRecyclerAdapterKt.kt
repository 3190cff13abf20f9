/*
 * View type codes returned by getItemViewType and matched in onCreateViewHolder.
 */
package com.norvofen.noja360.modules.reminder.adapters

const val SMALLVIEW = 1
const val LARGEVIEW = 2
