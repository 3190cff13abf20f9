/*
 * Lists a fixed set of bank transactions, one row each. A row shows the amount, the direction and
 * counterparty with the time, the notes, and a bank logo loaded through Picasso. The adapter never
 * swaps the list it was given. Tapping a row's select button hands that transaction to
 * onItemSelected.
 */
package com.norvofen.noja360.modules.transaction.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.noja360.R
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.helpers.toDate
import com.norvofen.noja360.helpers.toDateString
import com.squareup.picasso.Picasso

import unnamed.BankTransaction

class AutoTransactionsAdapter(
    private val items: List<BankTransaction>,
    val onItemSelected: (BankTransaction) -> Unit
) : RecyclerView.Adapter<AutoTransactionsAdapter.ViewHolder>() {
    /**
     * Each view is looked up once per holder and reused on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btn = itemView.findViewById<View>(R.id.btn_select_transaction)
        val sender = itemView.findViewById<TextView>(R.id.transaction_sender)
        val desc = itemView.findViewById<TextView>(R.id.transact_description)
        val bankLogo = itemView.findViewById<ImageView>(R.id.bank_logo)
        val amount = itemView.findViewById<TextView>(R.id.transaction_amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_auto_transaction, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Credit is shown before debit, so a transaction with both shows the credit, and one with
        // neither shows 0.
        holder.amount.text = Utility.formatNumber( item.credit ?: item.debit ?: 0 )
        // A non-null credit reads "Received from", and anything else reads "Sent to". A createdAt
        // of 14:05:00 is shown as 02:05 PM.
        holder.sender.text =
            "${if (item.credit != null) "Received from" else "Sent to"} ${item.customer.name} at ${
                item.createdAt
                    .toDate("yyyy-MM-dd'T'HH:mm:ss")
                    .toDateString("hh:mm a")
            }"
        holder.desc.text = item.notes.desc
        val bankIcon = item.bank.icon

        // The logo is scaled to 64×64 and centre-cropped. If loading fails, box_circle is shown in
        // its place.
        Picasso.get()
            .load(bankIcon)
            .resize(64, 64)
            .centerCrop()
            .error(R.drawable.box_circle)
            .into(holder.bankLogo)

        // The listener is reset on each bind, so a recycled row reports the item it shows now.
        holder.btn.setOnClickListener {
            onItemSelected(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
