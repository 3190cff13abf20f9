/*
 * Shows each employee's name, role title, contact details and employee number, and hands the
 * tapped row's EmployeeData to onEmployeeSelected. Binding sets every text view on each call and
 * replaces the click listener. This keeps a recycled holder from showing or reporting a previous
 * employee.
 */
package com.norvofen.noja360.modules.employee_management.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemMyEmployeeBinding
import com.norvofen.noja360.models.userprofile.EmployeeData

class EmployeesAdapter(val onEmployeeSelected: (EmployeeData) -> Unit) :
    BaseAdapter<EmployeeData, EmployeesAdapter.EmployeeViewHolder>() {
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_employee, parent, false)
        return EmployeeViewHolder(view)
    }

    inner class EmployeeViewHolder(itemView: View) :
        BaseViewHolder<EmployeeData>(itemView) {
        private var _binding: ItemMyEmployeeBinding? = ItemMyEmployeeBinding.bind(itemView)
        val binding get() = _binding!!
        override fun bindViewData(model: EmployeeData) {
            binding.root.setOnClickListener {
                onEmployeeSelected(model)
            }
            binding.tvFullName.text = model.fullName
            binding.tvPositio.text = model.roleTitle
            // Mobile and email are joined by two spaces, e.g. "MOBILE  EMAIL". With no email the
            // text ends in those two spaces.
            var employeeDetails = "${model.user?.mobile}  "
            employeeDetails += if (!model.user?.email.isNullOrEmpty()) model.user?.email else ""
            binding.tvDetails.text = employeeDetails
            // A missing employee number clears the view instead of leaving an old value.
            binding.tvEmployeeNumber.text = model.employeeNumber ?: ""
        }
    }
}
