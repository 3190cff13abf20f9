/*
 * Lists employee positions as single-choice cards. The adapter keeps selectedPosition, which is -1
 * until the first tap. onBindViewHolder marks only the row at that index as selected. Each
 * holder's click listener moves the index, redraws the old and new rows, and passes the tapped
 * model to onPositionSelected.
 */
package com.norvofen.noja360.modules.employee_management.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemEmployeePositionBinding
import com.norvofen.noja360.models.userprofile.EmployeePosition

class EmployeePositionAdapter(val onPositionSelected: (EmployeePosition) -> Unit) :
    BaseAdapter<EmployeePosition, EmployeePositionAdapter.EmployeePositionViewHolder>() {
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeePositionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_employee_position, parent, false)
        return EmployeePositionViewHolder(view)
    }

    override fun onBindViewHolder(holder: EmployeePositionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Both flags are set on every bind, so a recycled holder drops a previous row's selected
        // look.
        holder.binding.cardContainer.isSelected = selectedPosition == position
        holder.binding.checkBox.isActivated = selectedPosition == position
    }

    inner class EmployeePositionViewHolder(itemView: View) :
        BaseViewHolder<EmployeePosition>(itemView) {
        private var _binding: ItemEmployeePositionBinding? = ItemEmployeePositionBinding.bind(itemView)
        val binding get() = _binding!!
        override fun bindViewData(model: EmployeePosition) {
            // The listener is replaced on each bind, so it always captures the model this holder
            // currently shows.
            binding.root.setOnClickListener {
                // The old row is redrawn before the index moves so it loses its highlight. The
                // tapped row is then redrawn with it.
                notifyItemChanged(selectedPosition)
                // layoutPosition is read at click time, not at bind time.
                selectedPosition = layoutPosition
                notifyItemChanged(selectedPosition)
                onPositionSelected(model)
            }
            binding.tvProductName.text = model.name
            binding.tvProductDesc.text = model.description
        }
    }
}
