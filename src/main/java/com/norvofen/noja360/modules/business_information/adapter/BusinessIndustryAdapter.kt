package com.norvofen.noja360.modules.business_information.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemIndustryBinding
import com.norvofen.noja360.models.userprofile.BusinessIndustryData

/**
 * Shows business industries as single-choice cards. selectedPosition holds the one activated row,
 * and onBindViewHolder activates only the card at that position. A tap or selectIndustry moves the
 * selection and calls notifyItemChanged so the affected rows rebind. A tap also passes the
 * industry to onIndustrySelected.
 */
class BusinessIndustryAdapter(val onIndustrySelected: (BusinessIndustryData) -> Unit) :
    BaseAdapter<BusinessIndustryData, BusinessIndustryAdapter.BusinessIndustryViewHolder>() {

    /**
     * -1 means no industry is selected.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BusinessIndustryViewHolder {
        return BusinessIndustryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_industry, parent, false)
        )
    }

    /**
     * This is responsible for binding the data to the holder
     */
    override fun onBindViewHolder(holder: BusinessIndustryViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.binding.containerCard.isActivated = selectedPosition == position
    }

    inner class BusinessIndustryViewHolder(itemView: View) : BaseViewHolder<BusinessIndustryData>(itemView) {

        private val _binding = ItemIndustryBinding.bind(itemView)
        val binding get() = _binding

        /**
         * This contains all the holder view specific data manipulation
         */
        override fun bindViewData(model: BusinessIndustryData) {
            //Listeners
            binding.containerCard.setOnClickListener{
                // Refreshes the previously selected row first so its card rebinds as not
                // activated.
                notifyItemChanged(selectedPosition)
                // The tap reads layoutPosition at tap time, so it uses the row's current place in
                // the layout.
                selectedPosition = layoutPosition
                notifyItemChanged(selectedPosition)
                onIndustrySelected(model)
            }

            //UI
            binding.tvTitle.text = model.name
            binding.tvDesc.text = model.description
        }
    }

    /**
     * For example, with item ids 3, 7 and 9, selectIndustry(7) sets selectedPosition to 1. A null
     * argument leaves the selection unchanged, and if several items share the id, the last match
     * wins.
     */
    fun selectIndustry(businessIndustryId: Int?) {
        businessIndustryId?.let {
            items.forEach { industry ->
                industry.id?.let { id ->
                    if (id == businessIndustryId) {
                        selectedPosition = items.indexOf(industry)
                        notifyItemChanged(selectedPosition)
                    }
                }
            }
        }
    }
}
