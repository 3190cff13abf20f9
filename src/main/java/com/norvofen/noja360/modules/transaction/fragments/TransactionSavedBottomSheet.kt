/*
 * Shows a bottom sheet after a transaction is saved, offering to record another sale or to
 * continue. onCreateView sets the view binding, and the click handlers wired in onViewCreated read
 * it through binding. Those handlers therefore rely on onCreateView having run first.
 */
package com.norvofen.noja360.modules.transaction.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentTransactionSavedBottomSheetBinding

class TransactionSavedBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentTransactionSavedBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding. Every read in this class happens after
     * that point.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NojaBottomSheetDialog)
        // With cancelling off, the back press and taps outside the sheet do not close it, so the
        // user must leave through one of the two buttons.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionSavedBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAddNewTransaction.setOnClickListener {
            // Uses all defaults: no products, no customer and a source of "".
            val action = TransactionSavedBottomSheetDirections.actionTransactionSavedBottomSheetToProductSoldFragment()
            findNavController().navigate(action)
        }

        binding.btnContinue.setOnClickListener {
            // If the argument is missing, source is null, and null != "" is true. Only an explicit
            // empty string leads to the history screen; any other value, including null, pops
            // back.
            val source = arguments?.getString("source")
            if (source != ""){
                // Pops the entries above customerDetailsFragment and keeps that screen on top. If
                // it is not on the back stack, nothing is popped.
                findNavController().popBackStack(R.id.customerDetailsFragment, false)
            } else {
                val action = TransactionSavedBottomSheetDirections.actionTransactionSavedBottomSheetToTransactionHistoryFragment()
                findNavController().navigate(action)
            }
        }
    }
}
