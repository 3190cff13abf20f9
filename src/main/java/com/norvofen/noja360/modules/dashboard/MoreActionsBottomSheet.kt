/*
 * Shows a bottom sheet of three shortcuts: add a sales target, show all goals and view
 * transactions. Each one navigates through the NavController handed in at construction, then
 * dismisses the sheet. onCreate applies the sheet style and reads two optional string arguments.
 * onCreateView inflates the binding and wires the clicks.
 */
package com.norvofen.noja360.modules.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentMoreActionsBottomSheetBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The default value lets the sheet be built with no arguments. An instance built that way has a
 * null navController, so each shortcut then only closes the sheet.
 */
class MoreActionsBottomSheet(
    var navController: NavController? = null
) : BottomSheetDialogFragment() {

    private var param1: String? = null
    private var param2: String? = null
    private var _binding: FragmentMoreActionsBottomSheetBinding? = null
    /**
     * Throws if used while _binding is null; only onCreateView sets it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NojaBottomSheetDialog)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoreActionsBottomSheetBinding.inflate(inflater, container, false)
        val view = binding.root

        // The safe call skips navigation when no controller was supplied, yet dismiss still runs.
        binding.addTarget.setOnClickListener {
            navController?.navigate(R.id.action_navFragment_to_addSalesTargetFragment)
            dismiss()
        }

        binding.showAllGoals.setOnClickListener {
            navController?.navigate(R.id.action_navFragment_to_salesTargets)
            dismiss()
        }

        binding.viewTransactions.setOnClickListener {
            navController?.navigate(R.id.action_navFragment_to_transactionHistoryFragment)
            dismiss()
        }

        return view
    }
}
