/*
 * RecyclerView adapter that shows one item_call_log row per CallLog entry. Assigning calls
 * replaces the whole list and redraws every row through notifyDataSetChanged, with no per-item
 * diffing.
 */
package com.norvofen.noja360

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.databinding.ItemCallLogBinding
import com.norvofen.noja360.models.customers.CallLog

class CallLogAdapter : RecyclerView.Adapter<CallLogAdapter.CallLogHolder>() {
    var calls: List<CallLog> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class CallLogHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallLogHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_call_log, parent, false)
        return CallLogHolder(view)
    }

    override fun onBindViewHolder(holder: CallLogHolder, position: Int) {
        holder.itemView.apply {
            // A new binding is made on every bind instead of being cached in the holder.
            val binding = ItemCallLogBinding.bind(this)
            // For example, type "Incoming" with description "follow-up" is shown as "Incoming
            // call, follow-up".
            binding.textView16.text = "${calls[position].type} call, ${calls[position].description}"
            binding.textView24.text = calls[position].action_date
        }
    }

    override fun getItemCount(): Int {
        return calls.size
    }
}
