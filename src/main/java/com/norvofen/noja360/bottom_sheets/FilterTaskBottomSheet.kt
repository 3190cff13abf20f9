/*
 * Lets the user pick a task filter of all, pending or completed, returns it to the screen below
 * through that back stack entry's saved state under "current_filter", then pops itself. The filter
 * in force arrives as a "current_filter" argument in onCreate and marks its row with a visible
 * check image. The binding lives only between onCreateView and onDestroyView.
 */
package com.norvofen.noja360.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.BottomSheetFilterTaskBinding

class FilterTaskBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetFilterTaskBinding? = null
    val binding get() = _binding!!

    private var currentFilter = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NojaBottomSheetDialog)
        // A missing argument or a missing string both give an empty filter, which matches no case
        // below, so no check image is made visible.
        currentFilter = arguments?.takeIf { it.containsKey("current_filter") }
            ?.getString("current_filter", "") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held; reading binding after this throws.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = BottomSheetFilterTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        when(currentFilter) {
            "all" -> binding.imageAll.visibility = View.VISIBLE
            "pending" -> binding.imagePending.visibility = View.VISIBLE
            "completed" -> binding.imageCompleted.visibility = View.VISIBLE
        }

        binding.btnPending.setOnClickListener{
            // The choice is written before popping, while previousBackStackEntry still points at
            // the screen that opened the sheet.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("current_filter", "pending")
            findNavController().popBackStack()
        }

        binding.btnCompleted.setOnClickListener{
            findNavController().previousBackStackEntry?.savedStateHandle?.set("current_filter", "completed")
            findNavController().popBackStack()
        }

        binding.btnAll.setOnClickListener{
            findNavController().previousBackStackEntry?.savedStateHandle?.set("current_filter", "all")
            findNavController().popBackStack()
        }
    }
}
