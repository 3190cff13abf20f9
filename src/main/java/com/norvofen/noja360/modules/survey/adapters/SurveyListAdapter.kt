package com.norvofen.noja360.modules.survey.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.models.Survey

/**
 * The user's surveys, one survey_list_item row each; a tap on a row opens its actions.
 */
class SurveyListAdapter : BaseAdapter<Survey, SurveyListHolder>() {
    /**
     * One row type: viewType is ignored, and each row is inflated unattached because the
     * RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyListHolder {
        return SurveyListHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.survey_list_item, parent, false)
        )
    }
}
