/*
 * Shows a bottom sheet with two task actions and hands the chosen action back to the screen
 * beneath it. Each tap writes a value under AppConstants.taskOptions into the previous back stack
 * entry's saved state, then pops this sheet so that screen can read it.
 */
package com.norvofen.noja360

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.databinding.FragmentTaskOptionBottomSheetBinding

class TaskOptionBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentTaskOptionBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NojaBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaskOptionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The value is stored before popBackStack, while previousBackStackEntry still points at
        // the screen that opened the sheet; with no previous entry nothing is stored.
        binding.tvDeleteTask.setOnClickListener{
            findNavController().previousBackStackEntry?.savedStateHandle?.set(AppConstants.taskOptions, AppConstants.deleteTask)
            findNavController().popBackStack()
        }

        binding.tvMarkCompleted.setOnClickListener{
            findNavController().previousBackStackEntry?.savedStateHandle?.set(AppConstants.taskOptions, AppConstants.completeTask)
            findNavController().popBackStack()
        }
    }

}
