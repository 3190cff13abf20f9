/*
 * Shows the Product rows of a new sale, backed by the adapter's own mutable list, which
 * updateItems replaces wholesale. Each row's amount is price times quantity, formatted by
 * Utility.formatNumber, and the remove control is hidden on every bind.
 */
package com.norvofen.noja360.modules.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.ItemTransactionProductsBinding
import com.norvofen.noja360.helpers.Utility

/**
 * Lists the products chosen for a new sale: name, quantity and line amount (price times
 * quantity). Quantities are picked on the product screen, so rows here only show them.
 */
class NewTransactionAdapter : RecyclerView.Adapter<NewTransactionAdapter.NewTransactionViewHolder>() {

    /**
     * Only updateItems fills this list. It copies the given list, so later changes to the caller's
     * list show only after the next call.
     */
    private val items: MutableList<Product> = mutableListOf()

    fun updateItems(items: List<Product>) {
        this.items.clear()
        this.items.addAll(items)
        // The whole list is redrawn because old and new items are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewTransactionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transaction_products, parent, false)
        return NewTransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewTransactionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class NewTransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemTransactionProductsBinding.bind(itemView)

        fun bind(product: Product) {
            binding.productName.text = product.name
            binding.newTransactionProductQuantity.text = "x${product.quantity}"
            // E.g. price 2.5 with quantity 4 shows the formatted value of 10.0.
            binding.tvProductPrice.text = Utility.formatNumber(product.price * product.quantity)
            binding.newTransactionProductRemove.visibility = View.GONE
        }
    }
}
