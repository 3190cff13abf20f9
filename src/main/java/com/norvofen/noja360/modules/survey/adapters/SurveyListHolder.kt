/*
 * Binds one survey to a row of the survey list and opens a SurveyItemBottomSheet for it on tap. It
 * mirrors DashboardSurveyListHolder but uses SurveyListItemBinding and keeps its binding private.
 */
package com.norvofen.noja360.modules.survey.adapters

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.SurveyListItemBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.modules.survey.SurveyItemBottomSheet

class SurveyListHolder(itemView: View) : BaseViewHolder<Survey>(itemView), View.OnClickListener {
    private var _binding: SurveyListItemBinding? = null
    /**
     * checkNotNull fails only if this is read before init has bound the layout.
     */
    private val binding get() = checkNotNull(_binding)

    init {
        _binding = SurveyListItemBinding.bind(view)
    }

    override fun bindViewData(model: Survey) {
        model.also {
            this.model = it
            binding.apply {
                surveyTitle.text = it.title
                surveyDate.text =
                    "Created ${it.createdOn?.let { date -> Utility.dateToString(date, "d E MMM, y") }}"
                surveyTotalResponses.text = "${it.totalResponses} Responses"
                surveyTotalViews.text = "${it.totalViews} Views"
                // Reset on each bind so a recycled row shows no earlier progress.
                surveyProgress.progress = 0
                surveyItemCon.setOnClickListener(this@SurveyListHolder)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.survey_item_con -> {
                val sheet = SurveyItemBottomSheet()
                model?.let { sheet.setModel(it) }
                // Works only when the item view's context is a FragmentActivity. The sheet gets
                // the last bound survey.
                sheet.show((itemView.context as FragmentActivity).supportFragmentManager, "SurveyItemBottomSheet")
            }

        }
    }
}
