/*
 * Shows customers as checkable rows and reports taps to the callback given by the host. Each
 * holder binds its own row and fills in the name and phone. It sets the checkbox from the hosting
 * activity's selected list, so a recycled row shows the current selection and not its last state.
 * Taps on the box and on the row both go through the holder's onClick, which keeps the box in step
 * and then passes the bound customer to the callback.
 */
package com.norvofen.noja360.modules.survey.share.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.SelectCustomerListItemBinding
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.survey.share.ShareSurveyActivity

class ShareCustomerAdapter(val callback: (Customer) -> Unit) :
    BaseAdapter<Customer, ShareCustomerAdapter.ShareCustomerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareCustomerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.select_customer_list_item, parent, false)
        return ShareCustomerHolder(view)
    }

    inner class ShareCustomerHolder(itemView: View) :
        BaseViewHolder<Customer>(itemView), View.OnClickListener {

        /**
         * Set once in init and never cleared, so the non-null getter below cannot fail after
         * construction.
         */
        private var _binding: SelectCustomerListItemBinding? = null

        init {
            _binding = SelectCustomerListItemBinding.bind(itemView)
        }

        private val binding: SelectCustomerListItemBinding
            get() = _binding!!

        override fun onClick(view: View?) {
            view?.id.let {
                when (it) {
                    R.id.check_box, R.id.customer_list_con -> {
                        // The box toggles itself; a click on the row flips it by hand, so both end
                        // in the same state.
                        if (it == R.id.customer_list_con) binding.checkBox.isChecked = !binding.checkBox.isChecked
                        // Nothing is passed on for a holder that has not been bound yet, since
                        // model is still null.
                        model?.let(callback)
                    }
                }
            }
        }

        override fun bindViewData(model: Customer) {
            this.model = model
            binding.apply {
                customerName.text = model.name
                customerPhone.text = model.mobile
                // Example: a customer already in the activity's list binds as checked, and tapping
                // the row unchecks it before the callback lets the host drop that customer.
                checkBox.isChecked = isSelected()

                checkBox.setOnClickListener(this@ShareCustomerHolder)
                customerListCon.setOnClickListener(this@ShareCustomerHolder)
            }
        }

        fun isSelected(): Boolean {
            // Only ShareSurveyActivity keeps a selection; in any other host nothing is selected.
            return (itemView.context as? ShareSurveyActivity)?.selectedCustomerList?.contains(model) == true
        }
    }
}
