/*
 * Shows the list of employee positions fetched by EmployeeViewModel and hands the chosen one back
 * to the screen that opened it. Tapping a row records the position and reveals the continue
 * button. Both continue and toolbar back write the current choice, which may be null, into the
 * previous back stack entry under "selectedPosition", then pop. How each fetch update is shown
 * depends on the view model's responseStatus, not on the LiveData's value.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norvofen.noja360.databinding.FragmentEmployeePositionBinding
import com.norvofen.noja360.models.userprofile.EmployeePosition
import com.norvofen.noja360.modules.employee_management.adapters.EmployeePositionAdapter
import com.norvofen.noja360.modules.employee_management.viewModels.EmployeeViewModel
import com.norvofen.noja360.network.ResponseStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmployeeCategoryFragment : Fragment() {
    private var _binding: FragmentEmployeePositionBinding? = null
    private val binding get() = _binding!!
    private var employeePositionAdapter: EmployeePositionAdapter? = null
    /**
     * Stays null until a row is tapped, so leaving without tapping returns null to the caller.
     */
    private var selectedEmployeePosition: EmployeePosition? = null

    private val employeeViewModel by viewModel<EmployeeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEmployeePositionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                navigateToAddEmployee()
            }
            btnContinue.setOnClickListener {
                navigateToAddEmployee()
            }
            employeePositionAdapter = EmployeePositionAdapter { employeePosition: EmployeePosition ->
                selectedEmployeePosition = employeePosition
                binding.btnContinue.visibility = View.VISIBLE
            }

            recyclerPosition.adapter = employeePositionAdapter

            // The fetch starts before the observer is attached, but LiveData hands its latest
            // value to an observer when it is registered, so an early result is not lost.
            employeeViewModel.fetchEmployeePositions()
            employeeViewModel.onEmployeePositionsFetched.observe(viewLifecycleOwner) {
                when (employeeViewModel.responseStatus) {
                    ResponseStatus.ERROR -> {
                        showErrorDialog("Error", "Sorry, Something Occurred! Try Again.")
                    }
                    ResponseStatus.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                        // Hidden while loading so the user cannot leave with a choice before the
                        // list arrives; the row click handler shows it again.
                        binding.btnContinue.visibility = View.GONE
                    }
                    ResponseStatus.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        // A null list is shown as empty. toMutableList hands the adapter a new
                        // list, so changes made in the adapter do not touch the view model's list.
                        employeePositionAdapter?.updateItems((employeeViewModel.employeePositions ?: arrayListOf()).toMutableList())

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Writes the value before popping so the previous screen finds it when it resumes. Returns
     * whatever popBackStack reports, which is false when there is nothing to pop.
     */
    private fun navigateToAddEmployee(): Boolean {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "selectedPosition",
            selectedEmployeePosition
        )
        return findNavController().popBackStack()
    }

    private fun showErrorDialog(title: String, description: String) {
        val mMaterialDialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
        mMaterialDialog.apply {
            setTitleText(title)
            setContentText(description)
            setConfirmClickListener { sDialog ->
                dismiss()
            }
        }.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
