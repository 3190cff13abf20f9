package com.norvofen.noja360.modules.survey.share.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.models.groups.Group

/**
 * Groups a survey can be shared with; rows are inflated with the parent's context, which the
 * holder needs to be the ShareSurveyActivity.
 */
class ShareGroupAdapter : BaseAdapter<Group, ShareGroupHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareGroupHolder {
        // attachToRoot is false since the RecyclerView attaches rows itself; the parent only
        // supplies layout params and the context.
        return ShareGroupHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.select_group_item, parent, false)
        )
    }
}
