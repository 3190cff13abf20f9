/*
 * Each of the four sort buttons passes its own key to choose. choose stores true under that key in
 * the previous back stack entry's SavedStateHandle and pops the sheet. The close button pops
 * without storing anything, so the previous screen then finds no key.
 */
package com.norvofen.noja360.modules.transaction.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.databinding.FragmentFilterTransactionBottomSheetBinding

/**
 * Orders the transaction history by price or by products sold; like SortTransactionBottomSheet it
 * returns its choice through the previous screen's SavedStateHandle.
 */
class FilterTransactionBottomSheet : BottomSheetDialogFragment() {
    /**
     * Nullable so onDestroyView can release the views; onViewCreated reaches it only through let.
     */
    private var binding: FragmentFilterTransactionBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFilterTransactionBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { ui ->
            ui.buttonClose.setOnClickListener { findNavController().popBackStack() }
            ui.buttonPriceAscend.setOnClickListener { choose("price_ascend") }
            ui.buttonPriceDescend.setOnClickListener { choose("price_descend") }
            ui.buttonProductAscend.setOnClickListener { choose("product_ascend") }
            ui.buttonProductDescend.setOnClickListener { choose("product_descend") }
        }
    }

    private fun choose(key: String) {
        // The order is expressed by which key is set, not by its value. With no previous entry
        // nothing is stored, but the sheet still closes.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, true)
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
