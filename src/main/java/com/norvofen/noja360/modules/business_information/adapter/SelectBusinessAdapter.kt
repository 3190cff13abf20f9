package com.norvofen.noja360.modules.business_information.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemSelectBusinessBinding
import com.norvofen.noja360.helpers.NojaDateHelper
import com.norvofen.noja360.models.business.Business

/**
 * Lists businesses the user can pick. Each row shows the name, a description line and a last-login
 * line, and a tap hands the Business to onBusinessSelected. The click listener is set again on
 * every bind, so a recycled view reports the item it currently shows.
 */
class SelectBusinessAdapter(val onBusinessSelected: (Business) -> Unit) :
    BaseAdapter<Business, SelectBusinessAdapter.SelectedBusinessViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedBusinessViewHolder {
        return SelectedBusinessViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_select_business, parent, false)
        )
    }

    /**
     * This is responsible for binding the data to the holder
     */
    override fun onBindViewHolder(holder: SelectedBusinessViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    inner class SelectedBusinessViewHolder(itemView: View) : BaseViewHolder<Business>(itemView) {

        private val _binding = ItemSelectBusinessBinding.bind(itemView)
        val binding get() = _binding

        /**
         * This contains all the holder view specific data manipulation
         */
        override fun bindViewData(model: Business) {
            //Listeners
            binding.container.setOnClickListener{
                onBusinessSelected(model)
            }

            //UI
            binding.tvName.text = model.name

            // A null or empty address is replaced by the role title inserted into a string
            // resource.
            if(model.address.isNullOrEmpty()) {
                //use role title to fill space
                binding.tvDesc.text = itemView.resources.getString(R.string.business_select_role_title, model.business_user.roleTitle)
            }else {
                binding.tvDesc.text = model.address
            }

            // When last_login is null, the row shows the fixed text "No Previous Login". Otherwise
            // the date is formatted by NojaDateHelper and inserted into the last-login string
            // resource.
            binding.tvTime.text = model.business_user.last_login?.let { itemView.resources.getString(R.string.business_select_last_login, NojaDateHelper.dateStringToReadableDateTime(
                it
            )) } ?: "No Previous Login"
        }
    }
}
