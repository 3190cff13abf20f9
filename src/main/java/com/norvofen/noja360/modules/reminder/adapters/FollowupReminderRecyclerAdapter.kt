package com.norvofen.noja360.modules.reminder.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Reminder

/**
 * Lists a customer's reminders (title and description) on the customer screens. It takes the
 * customer's read-only list as it is, so it keeps its own items instead of extending BaseAdapter.
 */
class FollowupReminderRecyclerAdapter : RecyclerView.Adapter<FollowupReminderHolder>() {

    /**
     * Holds the caller's list itself, not a copy.
     */
    private var items: List<Reminder> = listOf()

    /**
     * Replaces the list without refreshing; the caller notifies the change.
     */
    fun setItems(items: List<Reminder>) {
        // Nothing redraws until the caller calls a notify method.
        this.items = items
    }

    fun updateItems(items: List<Reminder>) {
        // Keeps the caller's reference, then redraws every row.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowupReminderHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reminder_follow_up_item, parent, false)
        return FollowupReminderHolder(view)
    }

    override fun onBindViewHolder(holder: FollowupReminderHolder, position: Int) {
        holder.bindViewData(items[position])
    }

    override fun getItemCount(): Int = items.size
}
