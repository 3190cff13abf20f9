/*
 * Only creates holders, each on a freshly inflated survey_mc_response row; everything else the
 * adapter does is left to BaseAdapter.
 */
package com.norvofen.noja360.modules.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.models.SurveyResponseQuestion
import com.norvofen.noja360.modules.survey.adapters.SurveyResponseQuestionHolder

/**
 * The questions of a survey's responses, each with its per-option tallies.
 */
class SurveyResponseQuestionAdapter : BaseAdapter<SurveyResponseQuestion, SurveyResponseQuestionHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyResponseQuestionHolder {
        // viewType is ignored, so all rows share one layout; passing false leaves attaching the
        // row to the parent itself.
        return SurveyResponseQuestionHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.survey_mc_response, parent, false)
        )
    }
}
