/*
 * Lists employees in a RecyclerView, backed by EmployeeViewModel. The user can pull to refresh,
 * add an employee, or tap an item to open the detail screen. onViewCreated sets up the adapter
 * before it starts observing, so the first emission finds the adapter ready. The observer ignores
 * the emitted value and reads responseStatus and employees from the view model instead. The
 * LiveData therefore acts as a signal that new state is available.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentEmployeesListBinding
import com.norvofen.noja360.models.userprofile.EmployeeData
import com.norvofen.noja360.modules.employee_management.adapters.EmployeesAdapter
import com.norvofen.noja360.modules.employee_management.viewModels.EmployeeViewModel
import com.norvofen.noja360.network.ResponseStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmployeesListFragment : Fragment() {

    private var _binding: FragmentEmployeesListBinding? = null
    private val binding get() = _binding!!
    private val employeeViewModel: EmployeeViewModel by viewModel()

    private var employeeAdapter: EmployeesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmployeesListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeData()
    }

    private fun observeData(){
        // Runs on every view creation, so coming back to this screen from the back stack fetches
        // the list again.
        employeeViewModel.fetchEmployees()
        employeeViewModel.onEmployeesFetched.observe(viewLifecycleOwner) {
            // Stops the pull-to-refresh spinner on every emission, including LOADING. The progress
            // bar below then shows loading instead.
            binding.swipeRefresh.isRefreshing = false
            when (employeeViewModel.responseStatus) {
                ResponseStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A null list becomes an empty one, which clears the adapter. The list is
                    // copied into a new mutable list before it is handed over.
                    employeeAdapter?.updateItems((employeeViewModel.employees ?: arrayListOf()).toMutableList())
                }
                ResponseStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    // Shows a dialog with a fixed message. The existing adapter contents are left
                    // as they are.
                    showErrorDialog("Error", "Cannot load employees!")
                }
                ResponseStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    private fun setupViews() {

        binding.toolbar.setNavigationOnClickListener {
            // Pops back to navFragment. Passing false keeps navFragment itself on the stack.
            findNavController().popBackStack(R.id.navFragment, false)
        }

        // The adapter calls back with the EmployeeData of the tapped row.
        employeeAdapter = EmployeesAdapter {
            navigateToEmployeeDetail(it)
        }
        binding.recyclerEmployee.adapter = employeeAdapter

        binding.buttonAddEmployee.setOnClickListener {
            findNavController().popBackStack(R.id.addEmployeeFragment, true)
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Refreshing goes through the same fetch and observer path as the first load.
            employeeViewModel.fetchEmployees()
        }

        binding.buttonAddEmployee.setOnClickListener {
            findNavController().navigate(R.id.action_myEmployeeFragment_to_addEmployeeFragment)
        }

    }

    private fun navigateToEmployeeDetail(it: EmployeeData) {
        // The "employee" key matches the one EmployeeInfoFragment reads. bundleOf throws
        // IllegalArgumentException if EmployeeData is neither Parcelable nor Serializable.
        val bundle = bundleOf("employee" to it)

        // Navigates by raw action id with a hand-built Bundle. The detail action in
        // EmployeesListFragmentDirections takes no arguments.
        findNavController().navigate(R.id.action_myEmployeeFragment_to_employeeDetailFragment, bundle)
    }


    private fun showErrorDialog(title: String, description: String) {
        // context is nullable here, so the dialog relies on the fragment being attached when an
        // error arrives.
        val alertDialog = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
        alertDialog.setTitleText(title)
        alertDialog.setContentText(description)

        // Confirming only closes the dialog. No retry is started.
        alertDialog.setConfirmClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep views from a destroyed view
        // hierarchy.
        _binding = null
    }
}
