package com.norvofen.noja360.modules.survey.adapters

import android.view.View
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.models.SurveyQuestionModel

/**
 * One holder class serves all four question layouts. The view type decides only which layout is
 * inflated.
 */
class NewSurveyQuestionHolder(view: View) : BaseViewHolder<SurveyQuestionModel>(view) {
    override fun bindViewData(model: SurveyQuestionModel) {
        TODO("Not yet implemented")
    }

}
