/*
 * Supplies NewSurveyQuestionHolder rows for survey questions, choosing each row's layout from its
 * question type.
 */
package com.norvofen.noja360.modules.survey.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.models.SurveyQuestionModel

class NewSurveyQuestionsAdapter :
    BaseAdapter<SurveyQuestionModel, NewSurveyQuestionHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewSurveyQuestionHolder {
        return NewSurveyQuestionHolder(
            LayoutInflater.from(parent.context)
                .inflate(when (viewType) {
                    1 -> R.layout.add_survey_yes_no
                    2 -> R.layout.add_survey_multi_choice
                    3 -> R.layout.add_survey_rating_scale
                    4 -> R.layout.add_survey_short_text
                    else -> R.layout.add_survey_multi_choice
                }, parent, false)
        )
    }

    override fun getItemViewType(position: Int): Int {
        // A question with no type is shown as yes/no.
        return items[position].type ?: 1
    }

}
