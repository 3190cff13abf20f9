/*
 * Shows one question of a survey's results: its title, its type and one row per option with its
 * response count and its share of all responses.
 */
package com.norvofen.noja360.modules.survey.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ResponseOptionBinding
import com.norvofen.noja360.databinding.SurveyMcResponseBinding
import com.norvofen.noja360.models.SurveyResponseQuestion

class SurveyResponseQuestionHolder(view: View) : BaseViewHolder<SurveyResponseQuestion>(view) {
    private var _binding: SurveyMcResponseBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * Kept for its context, which is used to inflate the option rows.
     */
    val iView = view

    init {
        _binding = SurveyMcResponseBinding.bind(view)

    }

    /**
     * Reassigned on every bind, so they always refer to the current question and its container.
     */
    lateinit var questionModel: SurveyResponseQuestion
    lateinit var optionsLayout: ViewGroup
    override fun bindViewData(model: SurveyResponseQuestion) {
        questionModel = model
        binding.surveyTitle.text = questionModel.title

        binding.surveyType.text = questionModel.type

        // The container is cleared on every bind, so a question with no options shows no rows
        // left by the previous bind.
        optionsLayout = binding.choiceOptionContainer as ViewGroup
        optionsLayout.removeAllViews()
        if (questionModel.options.isNotEmpty()) {
            questionModel.options.forEach {
                val option =
                    LayoutInflater.from(iView.context).inflate(
                        R.layout.response_option, optionsLayout, false
                    )

                val percent =
                    if (questionModel.totalResponse > 0) it.count * 100 / questionModel.totalResponse else 0
                ResponseOptionBinding.bind(option).apply {
                    optionTitle.text = it.title
                    totalOptionResp.text = "${it.count} Responses"
                    percentage.text = "$percent%"
                    // The same percent drives the fill bar, so the label and the bar agree.
                    fillProgressLayout.setProgress(percent, true)
                }
                optionsLayout.addView(option)
            }
        }
    }
}
