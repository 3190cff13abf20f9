package com.norvofen.noja360

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CallLogAdapter : RecyclerView.Adapter<CallLogAdapter.CallLogHolder>() {
    class CallLogHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallLogHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_call_log, parent, false)
        return CallLogHolder(view)
    }

    override fun onBindViewHolder(holder: CallLogHolder, position: Int) {
        holder.itemView.apply {

        }
    }

    override fun getItemCount(): Int {
        // The count is fixed at 3 regardless of any data, so exactly three rows are always shown.
        return 3
    }
}
