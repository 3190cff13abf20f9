/*
 * Turns a list of Reminder models into one of two row layouts. isDashboardHolder picks the view
 * type for every position, onCreateViewHolder maps that type to a compact holder or a full holder,
 * and each holder's bindViewData fills its binding and stores the model. Tapping a bound row calls
 * adapterCallback with that row's reminder, while the full row's checkbox publishes a
 * CompleteReminderEvent on RxBus. The full holder records the layout's original tints and colours
 * when it is created and restores them on every bind, so styling for a completed or overdue
 * reminder does not carry over into a recycled row.
 */
package com.norvofen.noja360.modules.reminder.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemReminderBinding
import com.norvofen.noja360.databinding.ReminderInfoItemBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.NojaDateHelper
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.Reminder

/**
 * adapterCallback receives the reminder of whichever bound row is tapped, in either layout.
 */
class RemindersRecyclerAdapter(val adapterCallback : (Reminder) -> Unit): BaseAdapter<Reminder, BaseViewHolder<Reminder>>() {


    /**
     * getItemViewType reads this for every position: true gives all rows the compact SMALLVIEW
     * layout, and false gives them the full LARGEVIEW layout.
     */
    var isDashboardHolder = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Reminder> {
        val smallCardItem =
            LayoutInflater.from(parent.context).inflate(R.layout.reminder_info_item, parent, false)

        val largeCardItem =
            LayoutInflater.from(parent.context).inflate(R.layout.item_reminder, parent, false)

        // Any view type other than SMALLVIEW falls back to the full layout.
        var holder = when (viewType) {
            SMALLVIEW -> {
                RemindersDashboardHolder(smallCardItem)
            }
            LARGEVIEW -> {
                RemindersHolder(largeCardItem)
            }
            else -> {
                RemindersHolder(largeCardItem)
            }
        }

        return holder
    }

    /**
     * The type depends only on the flag, not on the position or the reminder, so all rows share
     * one layout at a time.
     */
    override fun getItemViewType(position: Int): Int {
        return when (isDashboardHolder) {
            true -> SMALLVIEW
            false -> LARGEVIEW
        }
    }


    inner class RemindersDashboardHolder(itemView: View) :
        BaseViewHolder<Reminder>(itemView), View.OnClickListener {

        private var _binding: ReminderInfoItemBinding? = null
        val binding: ReminderInfoItemBinding get() = _binding!!

        init {
            _binding = ReminderInfoItemBinding.bind(itemView)
            itemView.setOnClickListener {
                RxBus.publish(RxEvent.CompleteReminderEvent(model))
            }

        }

        override fun onClick(p0: View?) {

        }

        override fun bindViewData(model: Reminder) {
            // Kept on the holder so the listeners can read the reminder from the latest bind.
            this.model = model

            // A missing date is passed to NojaDateHelper as an empty string rather than null.
            binding.reminderDate.setText(NojaDateHelper.dateStringToReadableDateTime(model.date ?: ""))
            binding.reminderTitle.text = model.title ?: "N/A"

            // When the reminder has no customer or no customer name, Utility.splitName receives an
            // empty string.
            binding.customerName.setText(Utility.splitName(model.customer?.name ?: ""))

            // Replaces the listener set in init, so tapping a bound row calls adapterCallback with
            // the model from this bind.
            itemView.setOnClickListener {
                adapterCallback(model)
            }

        }
    }
    inner class RemindersHolder(itemView: View) :
        BaseViewHolder<Reminder>(itemView), View.OnClickListener {

        /**
         * The binding is created in its property initialiser because the default-colour fields
         * below dereference it, and they are initialised in declaration order.
         */
        private var _binding: ItemReminderBinding? = ItemReminderBinding.bind(view)
        val binding: ItemReminderBinding get() = _binding!!

        /**
         * These hold the inflated layout's original tint and colour states, captured once per
         * holder, so each bind can reset a recycled row before applying status styling.
         */
        private val defaultCardTint = binding.reminderCard.backgroundTintList
        private val defaultNameTint = binding.customerName.backgroundTintList
        private val defaultNameColors = binding.customerName.textColors
        private val defaultDateColors = binding.reminderDate.textColors

        init {

            // Only the checkbox publishes CompleteReminderEvent, and it uses the model from the
            // latest bind.
            binding.reminderCheckbox.setOnClickListener {
                RxBus.publish(RxEvent.CompleteReminderEvent(model))
            }

        }

        override fun onClick(p0: View?) {

        }

        override fun bindViewData(model: Reminder) {
            this.model = model

            binding.reminderDate.setText(NojaDateHelper.dateStringToReadableDateTime(model.date ?: ""))
            binding.reminderTitle.text = model.title ?: "N/A"
            binding.customerName.setText(Utility.splitName(model.customer?.name.orEmpty()))
            binding.reminderDesc.text = model.description ?: "N/A"


            // Resets every attribute the branches below may change. Without this, a reused row
            // that last showed a completed or overdue reminder would keep its colours and its
            // checked, disabled checkbox.
            binding.reminderCard.setBackgroundTintList(defaultCardTint)
            binding.customerName.setBackgroundTintList(defaultNameTint)
            binding.customerName.setTextColor(defaultNameColors)
            binding.reminderDate.setTextColor(defaultDateColors)
            binding.reminderCheckbox.isChecked = false
            binding.reminderCheckbox.isEnabled = true

            // The status match ignores case, so "Completed" and "COMPLETED" both count. A
            // completed reminder is never styled as overdue, even when its date is past, because
            // the date check sits in the else branch.
            if (model.status?.lowercase() == "completed"){
                binding.reminderCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F5F4F9")))
                binding.customerName.setTextColor(Color.parseColor("#FFFFFF"))
                binding.reminderCheckbox.isChecked = true

                // Disabled so the checkbox of a completed reminder cannot be clicked again to
                // publish another event.
                binding.reminderCheckbox.isEnabled = false

            }else if (NojaDateHelper.isDateOlderThanNow(model.date ?: "")){
                // An uncompleted reminder with a past date gets a red date and a coloured customer
                // tag with white text.
                binding.reminderDate.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.redRose
                    )
                )
                binding.customerName.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E77F67")))
                binding.customerName.setTextColor(Color.parseColor("#FFFFFF"))
            }


            // hide customer name tag if there isnt one
            if (model.customer?.name == null){
               // The tag is hidden only when the name is null; an empty name still shows it.
               binding.customerName.visibility = View.GONE
            } else {
               binding.customerName.visibility = View.VISIBLE
            }
            // Set on each bind so the callback receives the reminder currently shown in this row.
            itemView.setOnClickListener {
                adapterCallback(model)

            }

        }
    }


}
