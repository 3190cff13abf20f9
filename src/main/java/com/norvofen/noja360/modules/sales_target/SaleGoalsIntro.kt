package com.norvofen.noja360.modules.sales_target

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.BottomSheetSaleGoalsIntroBinding

/**
 * Introduces sales goals and opens the create-target screen through the NavController it was
 * given (the main host's, where the home destination owns the action). Like MoreActionsBottomSheet
 * the controller comes through the constructor, so a recreated sheet only closes.
 */
class SaleGoalsIntro(
    var navController: NavController? = null
) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetSaleGoalsIntroBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NojaBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSaleGoalsIntroBinding.inflate(inflater, container, false)

        binding.btnSetGoal.setOnClickListener {
            // A recreated sheet has no controller. Navigation is then skipped, but the sheet still
            // closes.
            navController?.navigate(R.id.action_navFragment_to_addSalesTargetFragment)
            dismiss()
        }
        binding.btnNotNow.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
