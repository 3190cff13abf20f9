/*
 * Shows a bottom sheet confirming that an employee was created. onCreate reads the EmployeeData
 * argument, and onViewCreated builds a message that highlights the employee's mobile number. The
 * continue button leaves the add-employee flow. The view binding exists only between onCreateView
 * and onDestroyView, so nothing may touch binding outside that window.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.BottomSheetEmployeeCreationBinding
import com.norvofen.noja360.models.userprofile.EmployeeData

class EmployeeCreationBottomSheet : BottomSheetDialogFragment() {
    private var _binding: BottomSheetEmployeeCreationBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView clears the backing field.
     */
    private val binding: BottomSheetEmployeeCreationBinding get() = _binding!!

    private var employee: EmployeeData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog is built, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.NojaBottomSheetDialog)
        employee = (if(arguments?.containsKey("employee") == true) arguments?.get("employee") else null) as EmployeeData
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetEmployeeCreationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var spanText = String.format(
            resources.getString(R.string.employee_creation_success),
            employee?.user?.mobile
        )
        // Both span ends add one past the mobile length, so for a 10-digit number the spans cover
        // offsets 42 up to 53, exclusive.
        val spannable = SpannableStringBuilder(spanText)
        // The mobile number is inserted at a fixed offset (42) of the message; style it bold and black
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            42,
            42 + 1 + (employee?.user?.mobile?.length ?: 0),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)),
            42,
            42 + 1 + (employee?.user?.mobile?.length ?: 0),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // append keeps any text already in tvDesc and adds the styled message after it.
        binding.tvDesc.append(spannable)
        binding.btnContinue.setOnClickListener {
            // The inclusive pop removes addEmployeeFragment and every destination above it from
            // the back stack.
            findNavController().popBackStack(R.id.addEmployeeFragment, true)
            // Open the employee list only if it is not already on the back stack
            try {
                // getBackStackEntry throws IllegalArgumentException when there is no such entry,
                // and the catch treats that as the not-found case.
                findNavController().getBackStackEntry(R.id.myEmployeeFragment)
            } catch (e: IllegalArgumentException) {
                findNavController().navigate(R.id.action_navFragment_to_myEmployeeFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // instance lives on.
        _binding = null
    }
}
