/*
 * Shows one employee's details in text fields. The EmployeeData comes from the "employee" fragment
 * argument. The argument is read in onCreate, and the fields are filled in onViewCreated once the
 * binding exists. The toolbar title comes from the business information in
 * BusinessInformationViewModel. The status bar is tinted in onResume and set back to white in
 * onStop, so the tint holds only while the screen is in the foreground.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentEmployeeInfoBinding
import com.norvofen.noja360.models.userprofile.EmployeeData
import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmployeeInfoFragment : Fragment() {

    private var _binding: FragmentEmployeeInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var employee: EmployeeData? = null

    private val businessInformationViewModel: BusinessInformationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves employee null, so every field below is set to null text. A value
        // under the key that is not EmployeeData makes the cast throw ClassCastException.
        employee = arguments?.takeIf { it.containsKey("employee") }?.get("employee") as EmployeeData?
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.transparent_gray_bg)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmployeeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The back arrow pops one entry off the navigation back stack.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbarTitle.text = businessInformationViewModel.businessInfo.name

        binding.editFullName.setText(employee?.user?.full_name)
        binding.editFullName.setText(employee?.fullName)
        binding.editPhone.setText(employee?.user?.mobile)
        binding.editEmail.setText(employee?.email)
        binding.editAddress.setText(employee?.address)
        binding.editEmployeeNumber.setText(employee?.employeeNumber)
        binding.editJobTitle.setText(employee?.roleTitle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed,
        // since the fragment can outlive its view.
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Undoes the tint from onResume when the screen leaves the foreground.
        setStatusBarColor(R.color.white)
    }

    private fun setStatusBarColor(colorId: Int) {
        // requireActivity and requireContext throw if the fragment is not attached. This is only
        // called from lifecycle callbacks where it is attached.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorId)
    }
}
