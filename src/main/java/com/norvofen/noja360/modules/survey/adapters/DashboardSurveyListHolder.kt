/*
 * Binds one survey to a dashboard list row and opens a SurveyItemBottomSheet for it when the row
 * is tapped.
 */
package com.norvofen.noja360.modules.survey.adapters

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.DashboardSurveyItemBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.modules.survey.SurveyItemBottomSheet

class DashboardSurveyListHolder(itemView: View) : BaseViewHolder<Survey>(itemView),
    View.OnClickListener {
    private var _binding: DashboardSurveyItemBinding? = null
    val binding get() = checkNotNull(_binding)

    init {
        _binding = DashboardSurveyItemBinding.bind(itemView)
    }

    override fun bindViewData(model: Survey) {
        this.model = model
        binding.apply {
            surveyTitle.text = model.title
            surveyDate.text =
                "Created ${model.createdOn?.let { Utility.dateToString(it, "d E MMM, y") }}"
            surveyTotalResponses.text = "${model.totalResponses} Responses"
            surveyTotalViews.text = "${model.totalViews} Views"
            // The bar is reset on every bind, so a recycled row never keeps an earlier survey's
            // progress.
            surveyProgress.progress = 0
            // The holder itself is the listener. onClick reads model at tap time, so it opens the
            // survey most recently bound.
            surveyItemCon.setOnClickListener(this@DashboardSurveyListHolder)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.survey_item_con -> {
                val sheet = SurveyItemBottomSheet()
                model?.let { sheet.setModel(it) }
                // The cast needs the row to sit in a FragmentActivity, whose fragment manager
                // shows the sheet.
                sheet.show((itemView.context as FragmentActivity).supportFragmentManager, "SurveyItemBottomSheet")
            }

        }
    }
}
