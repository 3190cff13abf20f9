package com.norvofen.noja360.modules.survey_template.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.models.Survey

/**
 * Survey templates; rows are inflated with the parent's context, which the holder needs to be the
 * SurveyTemplateActivity.
 */
class SurveyTemplateAdapter : BaseAdapter<Survey, SurveyTemplateHolder>() {
    /**
     * One layout for every row whatever the viewType; the parent lends layout params and context
     * but does not receive the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyTemplateHolder {
        return SurveyTemplateHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.survey_template_item, parent, false)
        )
    }
}
