/*
 * Base holder whose subclasses draw one item of type T in bindViewData, which BaseAdapter calls on
 * every bind.
 */
package com.norvofen.noja360.commons

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T> (itemView: View) : RecyclerView.ViewHolder(itemView) {

    var view : View = itemView
    var model : T? = null
    abstract fun bindViewData(model : T)


}
