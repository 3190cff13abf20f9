/*
 * Shows a bottom sheet of actions for one invoice and hands the chosen action back to the screen
 * that opened it. The invoice comes from the fragment arguments in onCreate. Each action button
 * stores a true flag under its own key in the previous back stack entry's savedStateHandle, then
 * pops this sheet. The opening screen is expected to watch those keys. The Mark as Paid button is
 * hidden when the invoice is already paid, and the binding only exists between onCreateView and
 * onDestroyView.
 */
package com.norvofen.noja360.modules.invoice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentActionsInvoiceBottomSheetBinding
import com.norvofen.noja360.modules.invoice.InvoiceData

class ActionsInvoiceBottomSheet : BottomSheetDialogFragment() {

    private var binding: FragmentActionsInvoiceBottomSheetBinding? = null
    private var selectedInvoice: InvoiceData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.NojaBottomSheetDialog
        )
        // If there are no arguments or no "invoice" key, selectedInvoice stays null and the Mark
        // as Paid button remains visible. A value of any other type under that key makes the cast
        // throw.
        selectedInvoice = arguments?.takeIf { it.containsKey("invoice") }?.get("invoice") as InvoiceData?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActionsInvoiceBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Runs from onViewCreated, so the binding is set here; with a null binding nothing is
        // wired.
        binding?.let{
            it.buttonClose.setOnClickListener {
                findNavController().popBackStack()
            }
            it.buttonMarkPaid.setOnClickListener {
                // The key string is the contract with the previous screen and must match exactly.
                // The flag is written before popBackStack because after the pop the previous entry
                // is a different destination. With no previous entry the flag is dropped and the
                // sheet still closes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "Mark as Paid", true
                )
                findNavController().popBackStack()
            }
            it.buttonDownload.setOnClickListener {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "Download", true
                )
                findNavController().popBackStack()
            }
            it.buttonDelete.setOnClickListener {
                findNavController().previousBackStackEntry?.savedStateHandle?.set("Delete", true)
                findNavController().popBackStack()
            }

            // Only the exact string "YES" hides the button; null, "yes" or any other value keeps
            // it shown.
            if (selectedInvoice?.paid == "YES")
                it.buttonMarkPaid.visibility = View.GONE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment lives on, so the reference is released
        // here.
        binding = null
    }

}
