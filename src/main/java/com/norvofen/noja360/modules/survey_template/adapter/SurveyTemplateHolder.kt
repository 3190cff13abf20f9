/*
 * Shows one Survey template as a list row with its title, description and question count, and
 * passes the tapped template to the hosting SurveyTemplateActivity. The view binding is made once
 * when the holder is built. bindViewData stores the model and sets the click listener, so a click
 * can only reach onClick after a bind.
 */
package com.norvofen.noja360.modules.survey_template.adapter

import android.view.View

import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.SurveyTemplateItemBinding
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.modules.survey_template.SurveyTemplateActivity

class SurveyTemplateHolder(view: View) : BaseViewHolder<Survey>(view), View.OnClickListener  {

    private var _binding: SurveyTemplateItemBinding? = null
    val binding get() = _binding!!
    override fun bindViewData(model: Survey) {
        this.model = model

        this.binding.templateTitle.text = model.title
        this.binding.templateDescription.text = model.description
        // A template with 3 questions shows "3 question(s)".
        this.binding.templateTotalQuestions.text = "${model.surveyQuestions.size} question(s)"
        this.binding.templateItemCon.setOnClickListener(this)
    }

    init {
        _binding = SurveyTemplateItemBinding.bind(view)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.template_item_con -> {
                // The row must be inflated with a SurveyTemplateActivity as its context, or this
                // cast throws.
                val activity: SurveyTemplateActivity = itemView.context as SurveyTemplateActivity
                activity.createSurveyFromTemplate(model!!)
            }
        }
    }
}
