/*
 * Presents a bottom sheet of item kinds that can be attached to a task, and routes each choice
 * either back to the caller or on to another screen through the navigation controller. Choosing a
 * customer writes the marker "item" = "customer" into the previous back stack entry's saved state
 * and closes the sheet, so the caller opens its own customer picker. Every other choice navigates
 * to a list screen and passes a "start_dest" argument that names which start that screen was
 * opened with. The view binding exists only between onCreateView and onDestroyView.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.BottomSheetAssociateTaskBinding

class AssociateTaskBottomSheet : BottomSheetDialogFragment() {
    private var _binding: BottomSheetAssociateTaskBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the custom bottom
        // sheet theme to take effect.
        setStyle(STYLE_NORMAL, R.style.NojaBottomSheetDialog)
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
        _binding = BottomSheetAssociateTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.apply {
            btnCustomer.setOnClickListener {
                // The previous entry is the screen that opened this sheet, and that screen must
                // observe "item" on its own saved state to react. The value is written before
                // popping so that it is already there when that screen resumes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("item", "customer")
                findNavController().popBackStack()
            }

            btnInvoice.setOnClickListener {
                val bundle = bundleOf("start_dest" to SELECT_INVOICE_DEST)
                findNavController().navigate(
                    R.id.action_assoteTaskBottomSheet_to_invoiceFragment,
                    bundle
                )
            }

            btnSalesTarget.setOnClickListener {
                val bundle = bundleOf("start_dest" to "Select Target")
                findNavController().navigate(
                    R.id.action_assoteTaskBottomSheet_to_salesTargetFragment,
                    bundle
                )
            }

            btnProductService.setOnClickListener {
                val bundle = bundleOf("start_dest" to SELECT_PRODUCT_DEST)
                findNavController().navigate(
                    R.id.action_associateTaskBottomSheet_to_productListFragment,
                    bundle
                )
            }
            btnTransactions.setOnClickListener {
                val bundle = bundleOf("start_dest" to SELECT_TRANSACTION_DEST)
                findNavController().navigate(
                    R.id.action_associateTaskBottomSheet_to_transactionHistoryFragment,
                    bundle
                )
            }


        }
    }


}
