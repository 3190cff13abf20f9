/*
 * Collects a new employee's details and asks EmployeeViewModel to create the employee. The
 * category comes back from the position picker through this destination's savedStateHandle key
 * "selectedPosition", which sets selectedRoleId, and submitting is refused with a dialog while
 * that id is null or -1. The view model's onEmployeeCreated LiveData drives the UI by reading
 * responseStatus: loading swaps the button for a progress bar, error restores the button and shows
 * a dialog, and success opens the creation bottom sheet with employeeModel. The status bar is
 * tinted in onResume and reset to white in onStop.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.afollestad.vvalidator.form
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentAddEmployeeBinding
import com.norvofen.noja360.helpers.CountryCodeParser
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.CountryCodeModel
import com.norvofen.noja360.models.userprofile.EmployeePosition
import com.norvofen.noja360.modules.employee_management.viewModels.EmployeeViewModel
import com.norvofen.noja360.network.ResponseStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEmployeeFragment : Fragment() {

    private var _binding: FragmentAddEmployeeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    private val employeeViewModel: EmployeeViewModel by viewModel()

    /**
     * Null until a position is delivered, and -1 when a null position arrives; submit treats both
     * as "no category chosen".
     */
    var selectedRoleId: Int? = null

    /**
     * Assigned only inside setUpSpinner's try block, so reading it after a failed parse throws.
     */
    lateinit var countryCodeModel: CountryCodeModel

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.transparent_gray_bg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAddEmployeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        setUpSpinner()

        binding.btnCategory.setOnClickListener {
            val action = AddEmployeeFragmentDirections.actionAddEmployeeFragmentToEmployeePositionFragment()
            findNavController().navigate(action)
        }

        // Name, phone and position must be non-empty; email is optional and checked as an email
        // only when filled in. The submitWith block runs only when every check passes.
        form {
            input(binding.editFullName) {
                isNotEmpty()
            }
            input(binding.editPhoneNumber) {
                isNotEmpty()
            }
            input(binding.editEmployeePosition) {
                isNotEmpty()
            }
            input(binding.editEmployeeEmail, optional = true){
                isEmail()
            }
            submitWith(binding.btnContinue) {
                if (selectedRoleId == null || selectedRoleId == -1) {
                    showErrorDialog("Employee Category", "Please select a category")
                } else {
                    // The phone sent is the dialling code shown in tvSpinner followed by the
                    // formatted number, so "+44" plus the formatter's output for the typed digits.
                    // Employee number and address are not validated and may be empty strings.
                    employeeViewModel.createEmployee(
                        binding.editFullName.text.toString(),
                        binding.tvSpinner.text.toString() + Utility.formatPhoneNumber(binding.editPhoneNumber.text.toString()),
                        selectedRoleId ?: -1,
                        binding.editEmployeePosition.text.toString(),
                        binding.editEmployeeEmail.text.toString(),
                        binding.editEmployeeNumber.text.toString(),
                        binding.editAddressLine.text.toString()
                    )
                }
            }
        }
    }

    private fun setupObservers() {
        // Observes "selectedPosition" on this fragment's own back stack entry, so a value set
        // there while another destination is on top is delivered once this view observes again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<EmployeePosition?>("selectedPosition")?.observe(viewLifecycleOwner) { position ->
            selectedRoleId = position?.id ?: -1
            binding.tvCategory.setText(position?.name ?: "")
        }

        employeeViewModel.onEmployeeCreated.observe(viewLifecycleOwner) {
            // The status is read from the view model when the event fires, not taken from the
            // emitted value.
            when(employeeViewModel.responseStatus) {

                ResponseStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.btnContinue.visibility = View.VISIBLE
                    val error = employeeViewModel.errorMessage
                    // A null or empty message falls back to a generic text.
                    val errTxt = if (error.isNullOrEmpty()) {
                        "Cannot add employee"
                    } else error
                    showErrorDialog("Error", errTxt)
                }
                ResponseStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.btnContinue.visibility = View.GONE
                }
                ResponseStatus.SUCCESS -> navigateToEmployeeCreationSuccess()
                else -> {}
            }
        }
    }

    private fun navigateToEmployeeCreationSuccess() {
        // The created employee travels under key "employee" via the raw action id, since the
        // generated direction for this action takes no arguments.
        val bundle = bundleOf(
            "employee" to employeeViewModel.employeeModel
        )
        findNavController().navigate(R.id.action_addEmployeeFragment_to_employeeCreationBottomSheet, bundle)
    }

    /**
     * Wires the dialling-code picker. A parse failure is only printed, leaving countryCodeModel
     * uninitialised.
     */
    fun setUpSpinner() {
        try {
            val parser = CountryCodeParser()
            countryCodeModel = parser.toObject(requireContext())

            binding.spinner.setOnClickListener {
                // The list is rebuilt on each click, and the tapped index maps back into the same
                // countryCodes list to pick its diallingCode.
                val options = countryCodeModel.countryCodes.map { it.toString() }.toTypedArray()
                val builder = AlertDialog.Builder(requireContext())
                builder.setItems(options) { dialog, which ->
                    binding.tvSpinner.setText(countryCodeModel.countryCodes[which].diallingCode)
                }
                val dialog = builder.create()
                dialog.show()
            }

        } catch (e: Exception) {
            System.out.print(e);
        }
    }

    fun showErrorDialog(title: String, description: String) {
        val alert = SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
        with(alert) {
            titleText = title
            contentText = description
            setConfirmClickListener {
                dismiss()
            }
            show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Undoes the tint set in onResume when the screen stops being visible.
        setStatusBarColor(R.color.white)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy can be released, and the binding getter throws
        // from here on.
        _binding = null
    }

    fun setStatusBarColor(colorId: Int) {
        // Needs an attached activity and context, so it is only called from lifecycle callbacks.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), colorId)
    }
}
