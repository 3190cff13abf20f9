/*
 * Binds one group row whose check mark shows whether the group is in ShareSurveyActivity's
 * selected list, and toggles that membership on tap. The holder keeps no selection of its own and
 * asks the activity each time, so the host must be ShareSurveyActivity or the cast throws.
 */
package com.norvofen.noja360.modules.survey.share.adapters

import android.view.View
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.SelectGroupItemBinding
import com.norvofen.noja360.models.groups.Group
import com.norvofen.noja360.modules.survey.share.ShareSurveyActivity

class ShareGroupHolder(itemView: View) : BaseViewHolder<Group>(itemView), View.OnClickListener {

    private var _binding: SelectGroupItemBinding? = null

    init {
        _binding = SelectGroupItemBinding.bind(itemView)
    }

    private val binding: SelectGroupItemBinding
        get() = _binding!!

    override fun bindViewData(model: Group) {
        this.model = model

        binding.groupName.text = model.name ?: "No name"
        binding.selGroupCon.setOnClickListener {
            (itemView.context as ShareSurveyActivity).updateSelectedGroup(model, binding.groupSelect.visibility != View.VISIBLE)
            refreshView()
        }
        refreshView()
    }

    fun refreshView() {
        if(isSelected()) binding.groupSelect.visibility = View.VISIBLE
        else binding.groupSelect.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {

            }
        }
    }

    fun isSelected() = (itemView.context as ShareSurveyActivity).selectedGroupList.contains(model)

}
