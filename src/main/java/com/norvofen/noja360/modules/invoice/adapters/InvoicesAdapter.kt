/*
 * Lists invoices grouped under date headers, where each element is either an InvoiceHeaderEvent or
 * an InvoiceEvent. getItemViewType maps these to view types 1 and 2, which onCreateViewHolder and
 * the two holders depend on. Header rows show a day and a total, and invoice rows show the
 * customer, contact, number, amount, date and a discount marker. A row tap and the options button
 * both hand the InvoiceData and row position to actionCallback. The Filter narrows items from
 * originalItems by customer name, restores the full list on a blank query, and then redraws the
 * whole list.
 */
package com.norvofen.noja360.modules.invoice.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemInvoicesBinding
import com.norvofen.noja360.databinding.ItemInvoicesHeaderBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.modules.invoice.InvoiceData
import com.norvofen.noja360.modules.invoice.InvoiceEvent
import com.norvofen.noja360.modules.invoice.InvoiceHeaderEvent
import com.norvofen.noja360.modules.invoice.InvoiceListEvent

/**
 * actionCallback receives the tapped invoice and its layout position, and the adapter does nothing
 * else on a tap.
 */
class InvoicesAdapter(val actionCallback: (invoiceData: InvoiceData, index: Int) -> Unit) :
    BaseAdapter<InvoiceListEvent, BaseViewHolder<InvoiceListEvent>>() {
    /**
     * Keeps the last inflated header binding. The non-null getter below throws if it is read
     * before a header row has been created or after a detach.
     */
    private var _bindingHeader: ItemInvoicesHeaderBinding? = null
    private val bindingHeader: ItemInvoicesHeaderBinding get() = _bindingHeader!!

    private var _bindingItem: ItemInvoicesBinding? = null
    private val bindingItem: ItemInvoicesBinding get() = _bindingItem!!

    /**
     * Clearing the cached bindings on detach stops the adapter from holding those views. Holders
     * already created keep their own binding references.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        _bindingItem = null
        _bindingHeader = null
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so these two branches cover every InvoiceListEvent. The values 1
        // and 2 are what onCreateViewHolder tests.
        return when (items[position]) {
            is InvoiceHeaderEvent -> 1
            is InvoiceEvent -> 2
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<InvoiceListEvent> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 1 builds an invoice row.
        if (viewType == 1) {
            _bindingHeader = ItemInvoicesHeaderBinding.inflate(inflater, parent, false)
            return InvoicesHeaderHolder(bindingHeader)
        } else {
            _bindingItem = ItemInvoicesBinding.inflate(inflater, parent, false)
            return InvoicesItemsHolder(bindingItem)
        }
    }

    inner class InvoicesHeaderHolder(val bindingHeader: ItemInvoicesHeaderBinding) :
        BaseViewHolder<InvoiceListEvent>(bindingHeader.root) {
        override fun bindViewData(headerModel: InvoiceListEvent) {
            // Only positions holding an InvoiceHeaderEvent get view type 1 and reach this holder.
            // Any other element would throw ClassCastException at this cast.
            headerModel as InvoiceHeaderEvent
            Utility.run {
                bindingHeader.tvDate.text = formatDateDay(headerModel.data)
                bindingHeader.tvAmount.text = formatNumber(headerModel.total)
            }
        }

    }

    inner class InvoicesItemsHolder(private val bindingItem: ItemInvoicesBinding) :
        BaseViewHolder<InvoiceListEvent>(bindingItem.root) {
        override fun bindViewData(invoiceModel: InvoiceListEvent) {
            invoiceModel as InvoiceEvent

            itemView.apply {
                // The fields below are read with invoiceData as the receiver. The discount marker
                // shows only when discountPercent truncates to at least 1, so 0.5 hides it and 1.0
                // shows it.
                invoiceModel.invoiceData.apply {
                    //full name
                    bindingItem.tvName.text = businessCustomer?.name

                    //email and phone
                    val emailPhone =
                        if (businessCustomer?.email.isNullOrEmpty())
                            // Without an email, only the mobile is shown, or an empty string if
                            // both are missing. With an email, the text is the email, a dash and
                            // the mobile, so a missing mobile leaves the text ending in the dash.
                            businessCustomer?.mobile ?: ""
                        else
                            "${businessCustomer?.email ?: ""} - ${businessCustomer?.mobile ?: ""}"
                    bindingItem.tvEmailPhone.text = emailPhone


                    //invoice num
                    bindingItem.tvInvoiceNum.text = "INV $invoiceNumber"

                    //amount
                    bindingItem.tvAmount.text = Utility.formatNumber(this.total)

                    //tvDate
                    bindingItem.tvDate.text = Utility.formatDateDay(this.createdAt)

                    //rootLayout
                    setOnClickListener { actionCallback.invoke(this, layoutPosition) }

                    //Options
                    bindingItem.buttonOptions.setOnClickListener {
                        // The options button and the row tap send the same arguments, so the
                        // callback cannot tell which one was pressed.
                        actionCallback.invoke(
                            this,
                            layoutPosition
                        )
                    }

                    // count of items
                    bindingItem.tvCount.text = items.size.toString()

                    // discount
                    bindingItem.buttonDiscount.isVisible = discountPercent.toInt() > 0
                }
            }

        }

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * One FilterResults object is created per Filter and reused by every search.
             */
            var filterResults = FilterResults()
            override fun performFiltering(whatToSearchFor: CharSequence?): FilterResults {
                val filtered = ArrayList<InvoiceListEvent>()
                // Null or blank text puts back every original element, headers included.
                if (whatToSearchFor.isNullOrBlank()) {
                    filtered.addAll(originalItems)
                } else {

                    //searching for name
                    val nameFilters = originalItems.filter {
                        (it as? InvoiceEvent)?.invoiceData?.businessCustomer?.name?.contains(
                            whatToSearchFor
                        ) ?: false
                    }
                    //simple filter
                    val otherConditions = originalItems.filter {
                        searchFinder?.invoke(
                            it,
                            whatToSearchFor ?: ""
                        ) ?: false
                    }

                    // Only name matches go into the result. A match needs a case-sensitive
                    // substring of businessCustomer.name, so header rows and invoices without a
                    // customer name drop out of any non-blank search.
                    filtered.addAll(nameFilters)
                }
                // The results carry a new list; items is updated from it in publishResults.
                return filterResults.apply { values = filtered }
            }

            override fun publishResults(
                whatToSearchFor: CharSequence?,
                results: FilterResults
            ) {
                // The cast succeeds for the ArrayList built in performFiltering. Any other value
                // leaves items unchanged.
                @Suppress("UNCHECKED_CAST")
                (results.values as? MutableList<InvoiceListEvent>)?.let { items = it }
                // onSearchResultEmpty runs only when the published list is empty, and the full
                // redraw below still happens.
                if (items.isNullOrEmpty()) onSearchResultEmpty?.invoke()
                notifyDataSetChanged()
            }
        }

    }

}
