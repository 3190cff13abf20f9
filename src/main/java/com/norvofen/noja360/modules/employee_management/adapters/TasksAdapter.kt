/*
 * Lists tasks one row per CreateTaskData, showing the title, due date and time, completion status
 * and a priority tint. The assigned employee's name is shown only when the viewer is not an
 * employee. Tapping a row hands its task to onMenuClicked. The init block gives the base adapter's
 * searchFinder a case-insensitive title match.
 */
package com.norvofen.noja360.modules.employee_management.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemTaskBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.userprofile.CreateTaskData

class TasksAdapter(val onMenuClicked : (task : CreateTaskData) -> Unit):BaseAdapter<CreateTaskData, TasksAdapter.TaskAdapterViewHolder>() {
    init {
        // The search bar of the task list matches task titles.
        searchFinder = { title?.contains(it, ignoreCase = true) == true }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TaskAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task,parent,false)
        return TaskAdapterViewHolder(view)
    }

    inner class TaskAdapterViewHolder(itemView:View):BaseViewHolder<CreateTaskData>(itemView){
        private var _binding : ItemTaskBinding? = null

        init {
            // Binds to the view already inflated in onCreateViewHolder, so the binding getter is
            // non-null once the holder exists.
            _binding = ItemTaskBinding.bind(itemView)
        }

        val binding get() = _binding!!

        override fun bindViewData(model: CreateTaskData) {


            binding.tvDesc.text = model.title
            // The due date is formatted by Utility with pattern "E d MMM", followed by a comma and
            // due_time exactly as stored.
            binding.tvDate.text = Utility.dateToString(model.due_date,"E d MMM") + ", "+ model.due_time
            // A null completed value counts as Pending.
            binding.btnStatus.text = if (model.completed==true) "Completed" else "Pending"

            // Priorities other than these three skip recolouring, so a recycled row keeps whatever
            // tint it last had.
            when(model.priority){
                "high" -> {
                    // Each background is the icon colour with alpha 1A, about 10% opacity.
                    formatPriorityIcon(Color.parseColor("#1AEB5757"),Color.parseColor("#EB5757"))
                }
                "medium" -> {
                    formatPriorityIcon(Color.parseColor("#1A0362B5"),Color.parseColor("#0362B5"))
                }
                "low" -> {
                    formatPriorityIcon(Color.parseColor("#1AF2994A"),Color.parseColor("#F2994A"))
                }
            }

            binding.taskCon.setOnClickListener {
                onMenuClicked(model)
            }

            // Hidden for employee sessions and for tasks without employeeInfo; otherwise the row
            // is made visible again, since holders are reused.
            if (BaseApplication.sessionManager.isEmployee || model.employeeInfo==null){
                binding.employeeDetailsCon.visibility = View.GONE
            }else{
                binding.employeeDetailsCon.visibility = View.VISIBLE
                binding.tvEmployeeName.text = model.employeeInfo?.fullName
            }
        }

        private fun formatPriorityIcon(colorBackground : Int,color: Int){
            // mutate() keeps the tint from spreading to other views that share the same drawable
            // state.
            binding.containerPriority.background.mutate().setTint(colorBackground)
            binding.imagePriority.setColorFilter(color)
        }
    }
}
