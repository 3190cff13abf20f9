/*
 * Shows a list of chosen task items in two row layouts: customers get a name row, while invoices,
 * sales targets, products and transactions share one labelled row. getItemViewType picks 1 or 2
 * from the runtime type of the wrapped item, and onCreateViewHolder inflates the matching binding.
 * Each holder's bindViewData fills the text and wires the remove button to onItemRemoved.
 */
package com.norvofen.noja360.modules.employee_management.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemTaskCustomerBinding
import com.norvofen.noja360.databinding.ItemTaskInvoiceBinding
import com.norvofen.noja360.models.SalesTargetResponse
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.userprofile.SelectedTaskItem
import com.norvofen.noja360.modules.invoice.InvoiceData
import com.norvofen.noja360.modules.products.Product

class SelectedTaskAdapter(val onItemRemoved: (index : Int) -> Unit):BaseAdapter<SelectedTaskItem<Any>, BaseViewHolder<SelectedTaskItem<Any>>>() {

    /**
     * Each onCreateViewHolder call overwrites these, so they refer only to the most recently
     * inflated row. Each holder keeps its own binding.
     */
    private var _bindingCustomer : ItemTaskCustomerBinding? = null
    private var _bindingInvoice : ItemTaskInvoiceBinding? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SelectedTaskItem<Any>> {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            1 -> {
                _bindingCustomer = ItemTaskCustomerBinding.inflate(inflater,parent,false)
                // The non-null assertion cannot fail, since the field was assigned on the line
                // above.
                SelectedCustomerViewHolder(_bindingCustomer!!)
            }
            else -> {
                _bindingInvoice = ItemTaskInvoiceBinding.inflate(inflater,parent,false)
                SelectedInvoiceViewHolder(_bindingInvoice!!)
            }
        }
    }

    // 1 = customer row, 2 = invoice-style row (invoice, target, product, transaction)
    override fun getItemViewType(position: Int): Int {
        val model = items[position] as SelectedTaskItem<Any>
        // Any other wrapped type returns -1. onCreateViewHolder sends it to the invoice-style row,
        // where bindViewData matches no branch and leaves the label unchanged.
        return when (model.selectedTaskItem) {
            is Customer -> {
                1
            }
            is InvoiceData, is SalesTargetResponse, is Product, is Transaction->{
                2
            }
            else -> -1
        }
    }

    inner class SelectedInvoiceViewHolder(val binding: ItemTaskInvoiceBinding) : BaseViewHolder<SelectedTaskItem<Any>>(binding.root) {
        override fun bindViewData(model: SelectedTaskItem<Any>) {
            when (model.selectedTaskItem) {
                is InvoiceData -> {
                    // An invoice numbered 1042 shows "Invoice #1042". The other branches label by
                    // name or transactionId instead.
                    binding.tvInvoiceNumber.text = "Invoice #${(model.selectedTaskItem as InvoiceData).invoiceNumber}"
                }
                is SalesTargetResponse -> {
                    binding.tvInvoiceNumber.text = "Target #${(model.selectedTaskItem as SalesTargetResponse).name}"
                }
                is Product -> {
                    binding.tvInvoiceNumber.text = "Product #${(model.selectedTaskItem as Product).name}"
                }
                is Transaction -> {
                    binding.tvInvoiceNumber.text = "Transaction #${(model.selectedTaskItem as Transaction).transactionId}"
                }
            }

            binding.btnRemove.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound, so
                // the index reflects any earlier insertions or removals.
                onItemRemoved(adapterPosition)
            }
        }

    }

    inner class SelectedCustomerViewHolder(val binding: ItemTaskCustomerBinding) : BaseViewHolder<SelectedTaskItem<Any>>(binding.root) {
        override fun bindViewData(model: SelectedTaskItem<Any>) {
            binding.btnRemove.setOnClickListener {
                onItemRemoved(adapterPosition)
            }
            // The cast holds because getItemViewType sends only Customer items to view type 1,
            // which builds this holder.
            binding.tvName.text = (model.selectedTaskItem as Customer).name
        }
    }
}
