/*
 * Shows the products on an invoice as rows with name, unit price, line total and quantity, and
 * lets the user change the quantity or remove the row. The add and minus buttons change the bound
 * Product in place, recompute its totalAmount, redraw that row and then call onCountChange. The
 * delete button only reports the row position through onItemRemoved.
 */
package com.norvofen.noja360.modules.invoice.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemInvoiceBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.modules.products.Product

/**
 * onCountChange runs after every quantity change. onItemRemoved receives the row's adapter
 * position, and this adapter removes nothing itself.
 */
class InvoiceProductAdapter(
    val onCountChange: () -> Unit,
    val onItemRemoved: (index: Int) -> Unit

) : BaseAdapter<Product, InvoiceProductAdapter.InvoiceProductViewHolder>() {

    /**
     * Holds the most recently inflated binding. The getter throws if it is read before
     * onCreateViewHolder has run.
     */
    private var _binding: ItemInvoiceBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvoiceProductViewHolder {
        _binding = ItemInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvoiceProductViewHolder(binding)
    }

    inner class InvoiceProductViewHolder(val binding: ItemInvoiceBinding)
        : BaseViewHolder<Product>(binding.root) {

            override fun bindViewData(model: Product) {
                with(binding) {
                    with(model) {

                        // remove item
                        btnDelete.setOnClickListener { onItemRemoved(adapterPosition) }

                        //Product Name
                        tvProductName.text = name
                        // Product Price
                        tvProductPrice.text = Utility.formatNumber(price)

                        // total price
                        if (totalAmount == 0f) {
                            // A totalAmount of 0f is read as not yet computed, so the row shows
                            // the unit price as its total. For example, price 120 with quantity 1
                            // shows 120.
                            tvTotalAmount.text = Utility.formatNumber(price)
                        } else {
                            tvTotalAmount.text = Utility.formatNumber(totalAmount)
                        }

                        //product Count
                        tvProductCount.text = quantity.toString()

                        // Changes the Product in the list itself, so the new quantity and total
                        // stay in the data when the row is rebound.
                        btnAdd.setOnClickListener {
                            //product Count and updating total amount
                            quantity += 1
                            var quantity = quantity
                            // The total is recomputed from the unit price, not accumulated: price
                            // 2.5 raised from quantity 2 to 3 gives 7.5.
                            totalAmount = price * quantity


                            //updating adapter
                            notifyItemChanged(items.indexOf(model))
                            onCountChange()
                        }

                        // Quantity never drops below 1 here. A press at 1 does nothing, and only
                        // the delete button takes a product out.
                        btnMinus.setOnClickListener {
                            //product Count and updating total amount
                            if (quantity > 1) {
                                quantity -= 1
                                var quantity = quantity
                                totalAmount = price * quantity

                                //updating adapter
                                notifyItemChanged(items.indexOf(model))
                                onCountChange()
                            }
                        }

                    }
                }
            }

        }

}
