/*
 * Bottom sheet with a close button and weekly, monthly and yearly choices. Each choice stores true
 * under "Weekly", "Monthly" or "Yearly" in the previous back stack entry's SavedStateHandle and
 * then pops the sheet, so the screen underneath can read which key was set. Close pops the sheet
 * without writing anything. The view binding exists only between onCreateView and onDestroyView.
 */
package com.norvofen.noja360.modules.transaction.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.databinding.BottomSheetSortTransactionBinding

class SortTransactionBottomSheet : BottomSheetDialogFragment() {
    /**
     * Nullable so it can be cleared when the view is destroyed while the fragment object lives on.
     */
    private var binding: BottomSheetSortTransactionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = BottomSheetSortTransactionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Runs only when the binding was inflated. onViewCreated calls this after onCreateView has
        // set it.
        binding?.let { ui ->
            ui.buttonClose.setOnClickListener {
                findNavController().popBackStack()
            }

            ui.buttonWeekly.setOnClickListener{
                // When there is no previous entry, nothing is stored, but the sheet still pops.
                findNavController().previousBackStackEntry?.savedStateHandle
                    ?.set("Weekly", true)

                // The flag must be set before popping, because after the pop
                // previousBackStackEntry would refer to an entry further back.
                findNavController().popBackStack()
            }

            ui.buttonMonthly.setOnClickListener{
                findNavController().previousBackStackEntry?.savedStateHandle
                    ?.set("Monthly", true)

                findNavController().popBackStack()
            }

            ui.buttonYearly.setOnClickListener{
                findNavController().previousBackStackEntry?.savedStateHandle
                    ?.set("Yearly", true)

                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed layout is not kept alive by the fragment.
        binding = null
    }

}
