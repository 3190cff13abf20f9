/*
 * Fills a RecyclerView with surveys, one share_survey_item row each. Each row shows a survey's
 * title, description and creation date. A tap on the row container passes that survey to the
 * listener.
 */
package com.norvofen.noja360.modules.followup.send_survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ShareSurveyItemBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.models.customers.Customer

class ShareSurveyListAdapter(var customer: Customer, val listener: (Survey) -> Unit): BaseAdapter<Survey, ShareSurveyListAdapter.ShareSurveyViewHolder> (){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareSurveyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.share_survey_item, parent, false)
        return ShareSurveyViewHolder(view)
    }

    /**
     * It is an inner class so that holders can call the adapter's listener.
     */
    inner class ShareSurveyViewHolder(itemView: View) : BaseViewHolder<Survey>(itemView) {
        private var _binding: ShareSurveyItemBinding? = null
        /**
         * Never null after init, because init binds it to itemView.
         */
        val binding get() = _binding!!

        init {
            _binding = ShareSurveyItemBinding.bind(itemView)
        }

        override fun bindViewData(model: Survey) {
            // The date is formatted with the pattern "d E MMM, y" only when createdOn is present.
            binding.surveyDate.text = "Created ${model.createdOn?.let { Utility.dateToString(it, "d E MMM, y") }}"
            binding.surveyTitle.text = model.title
            // A missing description is shown as "N/A".
            binding.surveyDesc.text = model.description ?: "N/A"
            // The listener is set again on every bind, because holders are recycled and it must
            // pass the survey shown now.
            binding.surveyItemCon.setOnClickListener {
                listener(model)
            }
        }
    }
}
