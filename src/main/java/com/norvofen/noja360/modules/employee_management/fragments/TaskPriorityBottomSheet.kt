/*
 * Bottom sheet that lets the user pick a task priority and returns it to the screen that opened
 * it. Each of the three buttons writes a fixed string under the key priority into the previous
 * back stack entry's savedStateHandle and then closes the sheet, so the caller reads the choice
 * from its own handle.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.BottomSheetTaskPriorityBinding

class TaskPriorityBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetTaskPriorityBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the NojaBottomSheetDialog
        // theme to apply to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.NojaBottomSheetDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetTaskPriorityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }


    private fun setupViews() {
        binding.apply {
            btnLow.setOnClickListener {
                // Written before popBackStack, while previousBackStackEntry still points at the
                // caller; if there is no previous entry the value is dropped and the sheet still
                // closes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "priority",
                    "low"
                )
                findNavController().popBackStack()
            }
            btnMedium.setOnClickListener {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "priority",
                    "medium"
                )
                findNavController().popBackStack()
            }
            btnHigh.setOnClickListener {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "priority",
                    "high"
                )
                findNavController().popBackStack()
            }
        }
    }
}
