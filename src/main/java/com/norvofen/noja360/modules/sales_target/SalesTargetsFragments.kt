/*
 * Shows the sales targets either as a page inside the home pager or as its own screen, and lets
 * the user pick, edit, delete or add one. Arguments read in onCreate set the mode. onCreateView
 * builds the list and wires taps, refresh and the add button, then initViewModel requests targets
 * and redraws when the view model reports a load. A tap either returns the target to the previous
 * screen or stores it in selectedSalesTarget for the edit and delete menu.
 */
package com.norvofen.noja360.modules.sales_target

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norvofen.noja360.HomeBottomNavigationBaseFragmentDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.bottom_sheets.EditDeleteBottomSheet
import com.norvofen.noja360.databinding.FragmentSalesTargetsBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.SalesTargetResponse
import io.reactivex.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel

class SalesTargetsFragments : Fragment() {

    companion object {
        /**
         * The flag is stored under args_adapter, the key onCreate reads back into isPagerFragment;
         * a fragment made without this factory stays in standalone mode.
         */
        fun newInstance(isPagerFragment: Boolean): SalesTargetsFragments {
            return SalesTargetsFragments().apply {
                arguments = bundleOf("args_adapter" to isPagerFragment)
            }
        }
    }

    private var isPagerFragment: Boolean = false
    /**
     * Set only when the arguments carry start_dest; when it equals SELECT_SALES_TARGET_DEST, a tap
     * picks a target instead of opening the menu.
     */
    private var startDestination: String? = null
    private val targetViewModel: SalesTargetViewModel by viewModel()
    lateinit var adapter: SalesTargetsAdapter
    private var _binding: FragmentSalesTargetsBinding? = null
    /**
     * Non-null only from onCreateView onward; reading it before inflation throws.
     */
    private val binding: FragmentSalesTargetsBinding get() = _binding!!
    /**
     * Last tapped target, kept so the bottom-sheet menu and the delete dialog can act on it after
     * the adapter callback has returned.
     */
    private var selectedSalesTarget: SalesTargetResponse? = null
    lateinit var targetDisposable: Disposable
    lateinit var progressBar: ProgressBar
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are optional; a missing key leaves the default of false or null in place.
        arguments?.takeIf {
            it.containsKey("args_adapter")
        }?.apply {
            isPagerFragment = getBoolean("args_adapter")
        }
        arguments?.takeIf {
            it.containsKey("start_dest")
        }?.apply {
            startDestination = get("start_dest") as String?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSalesTargetsBinding.inflate(inflater, container, false)
        val view: View = binding.root
        // Inside the pager the toolbar is hidden, but its navigate-up listener below is still
        // attached.
        if (isPagerFragment) {
            binding.toolbar.visibility = View.GONE
        }
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = SalesTargetsAdapter { selectedPayment ->
            run {
                selectedSalesTarget = selectedPayment
                // Opened as a picker, the tapped target goes back to the screen underneath.
                if (startDestination == SELECT_SALES_TARGET_DEST) {
                    // The result is written under selected_target on the previous back stack entry
                    // before popping, so that screen can read it from its SavedStateHandle once it
                    // is shown again.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("selected_target", selectedPayment)
                    findNavController().popBackStack()
                } else
                showMenuOptions()
            }
        }
        recyclerView.adapter = adapter
        progressBar = view.findViewById(R.id.progress_bar)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_con)
        // Stays visible until the first onTargetLoaded emission hides it in initViewModel.
        progressBar.visibility = View.VISIBLE
        // Pull-to-refresh only re-requests the targets; the observer in initViewModel stops the
        // spinner when the result arrives.
        swipeRefreshLayout.setOnRefreshListener {
            targetViewModel.getSalesTargets()
        }
        // Any target created elsewhere triggers a reload; the subscription outlives the view and
        // is disposed when the view is recreated or in onDestroy.
        if (::targetDisposable.isInitialized) targetDisposable.dispose()
        targetDisposable = RxBus.listen(RxEvent.SalesTargetAddedEvent::class.java)
            .subscribe {
                targetViewModel.getSalesTargets()
            }

        val btnAddLoan = view.findViewById<Button>(R.id.btn_add_target)
        // A pager page navigates through the activity's main nav controller with the home action;
        // the standalone list uses its own nav controller. The second condition is the negation of
        // the first, so exactly one branch runs.
        btnAddLoan.setOnClickListener {
            if (isPagerFragment) {
                navigateToAddSalesTarget()
            } else if (!isPagerFragment) {
                findNavController().navigate(R.id.action_salesTargets_to_createSalesTargetFragment)
            }
        }
        // Called last so the first load starts only after the adapter, progress bar and swipe
        // layout it uses are assigned.
        initViewModel()
        return view
    }


    /**
     * Menu index 0 deletes and 1 edits; edit opens the same create screen with the selected
     * target.
     */
    private fun showMenuOptions() {
        val bottomSheet = EditDeleteBottomSheet()
        bottomSheet.onMenuSelected = { index ->
            when (index) {
                0 -> confirmDelete()
                1 -> navigateToAddSalesTarget(selectedSalesTarget)
            }
        }

        bottomSheet.show(childFragmentManager, "EditDeleteBottomSheet")
    }

    /**
     * A pager page leaves from the home destination that hosts it; the standalone list uses its
     * own action. A target given is opened for update.
     */
    private fun navigateToAddSalesTarget(salesTarget: SalesTargetResponse? = null) {
        activity?.findNavController(R.id.fragment_main)?.navigate(
            if (isPagerFragment) HomeBottomNavigationBaseFragmentDirections
                .actionHomeWithBottomNavigationFragmentToCreateSalesTargetFragment().actionId
            else R.id.action_salesTargets_to_createSalesTargetFragment,
            bundleOf("SALES_TARGET" to salesTarget)
        )
    }

    private fun initViewModel() {
        targetViewModel.getSalesTargets()

        // Observed with viewLifecycleOwner, so the observer is removed with the view and a
        // recreated view registers a fresh one.
        targetViewModel.onTargetLoaded.observe(viewLifecycleOwner) {
            // Both indicators stop on every emission, success or not; a false value leaves the
            // shown list unchanged.
            swipeRefreshLayout.isRefreshing = false
            progressBar.visibility = View.GONE
            if (it) {
                if (targetViewModel.targetList.isNotEmpty()) {
                    binding.containerEmpty.visibility = View.GONE
                }
                // The adapter receives a fresh mutable copy of targetList rather than the view
                // model's list itself.
                adapter.updateItems(targetViewModel.targetList.toMutableList())
            }
        }
    }

    override fun onDestroy() {
        // Ends the RxBus subscription made in onCreateView, so bus events stop triggering reloads
        // once the fragment is gone.
        targetDisposable.dispose()
        super.onDestroy()
    }

    private fun confirmDelete() {
        // The string arguments fill the confirmation title and body templates. Cancel has an empty
        // handler, and Delete passes selectedSalesTarget to the view model only when it is not
        // null.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(
                resources.getString(R.string.confirmation_title, "Delete")
            )
            .setMessage(
                resources.getString(R.string.confirmation_body, "this sales target")
            )
            // Add a reject button to dialog
            .setNeutralButton(resources.getString(R.string.cancel)) { dialog, which ->
            }
            // Add an accept button to dialog
            .setPositiveButton(resources.getString(R.string.delete)) { dialog, which ->
                // Respond to positive button click
                selectedSalesTarget?.let { targetViewModel.deleteSalesTarget(it) }
                dialog.dismiss()
            }
            .show()
    }
}
