/*
 * An empty holder class that accepts an item view but keeps no state.
 */
package com.norvofen.noja360.modules.customers.adapters

import android.view.View

class CustomerHolder(itemView: View) {

}
