/*
 * Shows a reminder's title and description in a follow-up row. The view binding is created once
 * from the item view in init, and every later bindViewData call reuses it as the holder is
 * recycled.
 */
package com.norvofen.noja360.modules.reminder.adapters

import android.view.View
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ReminderFollowUpItemBinding
import com.norvofen.noja360.models.Reminder

class FollowupReminderHolder(itemView: View) : BaseViewHolder<Reminder>(itemView),
    View.OnClickListener {
    private var _binding: ReminderFollowUpItemBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = ReminderFollowUpItemBinding.bind(itemView)

        itemView.setOnClickListener {

        }
    }

    override fun onClick(p0: View?) {

    }

    override fun bindViewData(model: Reminder) {
        binding.tvTitle.text = model.title
        binding.tvDesc.text = model.description
    }

}
