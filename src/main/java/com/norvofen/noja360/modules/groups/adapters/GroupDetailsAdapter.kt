/*
 * Builds the rows of a RecyclerView list of customers, each showing a name and a mobile number.
 * The adapter only inflates rows; filling a row with a Customer happens in the holder's
 * bindViewData override, which BaseViewHolder declares.
 */
package com.norvofen.noja360.modules.groups.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.GroupRowNameHorizontalBinding
import com.norvofen.noja360.models.customers.Customer

class GroupDetailsAdapter(

):BaseAdapter<Customer,GroupDetailsAdapter.GroupDetailsViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupDetailsViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing parent with attachToRoot false lets the row's root layout params resolve against
        // the list while leaving attaching to RecyclerView, which adds the view itself.
        val view = layoutInflater.inflate(R.layout.group_row_name_horizontal,parent,false)
        return GroupDetailsViewHolder(view)
    }


    inner class GroupDetailsViewHolder(itemView: View) :
        BaseViewHolder<Customer>(itemView){

        private var _binding: GroupRowNameHorizontalBinding? = null
        /**
         * Throws if read while _binding is null, but init assigns it during construction, so every
         * later read succeeds.
         */
        private val binding get() = _binding!!

        init {
            _binding = GroupRowNameHorizontalBinding.bind(itemView)
        }

        /**
         * Overwrites both texts on every call, so a recycled row never keeps the previous
         * customer's values.
         */
        override fun bindViewData(model: Customer) {
            binding.tvName.text = model.name
            binding.tvMobile.text = model.mobile
        }

    }
}
