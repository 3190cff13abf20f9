/*
 * Shows each FeatureContent as an announcement row: the adapter inflates item_announcement for
 * every row, and its view holder writes the model's title and description into that layout.
 */
package com.norvofen.noja360.modules.annoucement.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemAnnouncementBinding
import com.norvofen.noja360.models.FeatureContent

class FeatureAdapter : BaseAdapter<FeatureContent, FeatureAdapter.FeatureViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        // Passing attachToRoot as false lets the RecyclerView attach the row itself while still
        // using the parent's layout params.
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.item_announcement, parent, false)
        return FeatureViewHolder(layoutView)
    }

    inner class FeatureViewHolder(itemView: View) : BaseViewHolder<FeatureContent>(itemView) {
        private var _binding: ItemAnnouncementBinding? = ItemAnnouncementBinding.bind(itemView)
        /**
         * _binding is assigned when the holder is built and nothing here sets it back to null, so
         * this non-null assertion does not throw.
         */
        private val binding get() = _binding!!
        override fun bindViewData(model: FeatureContent) = with(binding) {
            tvTitle.text = model.title
            tvDesc.text = model.description
        }
    }
}
