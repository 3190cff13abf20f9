/*
 * Shows a business's transaction history as a list plus a swipeable pager of monthly income cards,
 * with the card header showing the selected card's month name. Both come from
 * TransactionViewModel, which is asked for data in onViewCreated and answers through LiveData
 * flags that the observers react to by reading the view model's current lists and status. The same
 * fragment runs either inside a pager, with its toolbar hidden and navigation done through the
 * activity's controller, or as its own destination. Sort and filter sheets send their choice back
 * as boolean keys in a back-stack entry's saved state, and each true value runs the matching view
 * model query. A business-update event on RxBus and a business-info refresh both make the view
 * model rebuild its items.
 */
package com.norvofen.noja360.modules.transaction.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentTransactionHistoryBinding
import com.norvofen.noja360.databinding.TransactionsBotomSheetMenuBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.userprofile.EmployeeData
import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel
import com.norvofen.noja360.modules.transaction.adapters.CurrentIncomeAdapter
import com.norvofen.noja360.modules.transaction.adapters.TransactionHistoryAdapter
import com.norvofen.noja360.modules.transaction.autotransactions.AutoTransactionsActivity
import com.norvofen.noja360.modules.transaction.autotransactions.AutoTransactionsBottomSheet
import com.norvofen.noja360.modules.transaction.viewModels.TransactionViewModel
import com.norvofen.noja360.network.ResponseStatus
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TransactionHistoryFragment : Fragment(), OnChartValueSelectedListener {

    companion object {
        /**
         * Stores the pager flag under "args_adapter", the same key onCreate reads back and
         * ARGS_ADAPTER holds.
         */
        fun newInstance(isPagerFragment: Boolean): TransactionHistoryFragment {
            val fragment = TransactionHistoryFragment()
            val bundle = Bundle()
            bundle.putBoolean("args_adapter", isPagerFragment)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Subscribed in onCreate and disposed in onDestroy, so it outlives each view and keeps asking
     * the view model to rebuild while the fragment exists.
     */
    lateinit var updateSessionBusinessDisposable: Disposable

    /**
     * Created on first access; this one is scoped to the fragment, while the business-info model
     * below comes from Koin's shared (activity-level) scope.
     */
    private val transactionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<TransactionViewModel>()
    }
    private val businessInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<BusinessInformationViewModel>()
    }
    private var _binding: FragmentTransactionHistoryBinding? = null
    /**
     * Throws IllegalStateException when read outside the onCreateView to onDestroyView window,
     * when _binding is null.
     */
    private val binding get() = checkNotNull(_binding)
    private lateinit var transactionAdapter: TransactionHistoryAdapter
    private var employee: EmployeeData? = null
    private var isPagerFragment = false
    private var startDestination: String? = null
    private lateinit var currentIncomeAdapter: CurrentIncomeAdapter
    /**
     * Resolved once on first use and then cached, including a null result if there was no activity
     * at that moment.
     */
    val actNavCon by lazy {
        activity?.findNavController(R.id.fragment_main)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Each key is read only when present, so missing arguments leave the defaults: not paged,
        // no employee, no start destination.
        arguments?.takeIf { it.containsKey("args_adapter") }?.apply {
            isPagerFragment = getBoolean("args_adapter")
        }
        arguments?.takeIf { it.containsKey("employee") }?.apply {
            // When set, both the transaction list and the monthly statistics are requested for
            // this employee's id.
            employee = get("employee") as EmployeeData?
        }
        arguments?.takeIf { it.containsKey("start_dest") }?.apply {
            // The value "select_transaction_dest" turns a row click into returning that
            // transaction to the previous screen.
            startDestination = (get("start_dest") as String?)
        }

        //RX
        updateSessionBusinessDisposable = RxBus.listen(RxEvent.BusinessUpdatedEvent::class.java)
            .subscribe {
                // The view model rebuilds its items, and the result reaches the UI through the
                // observers in registerObservers.
                transactionViewModel.updateItems()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden in pager mode, where the hosting screen supplies its own toolbar.
        if (isPagerFragment) binding.toolbar.visibility = View.GONE
        // LiveData observers only deliver once the view lifecycle is started, after onViewCreated
        // returns, so the adapters created after registerObservers exist by then.
        setupViews()
        registerObservers()
        setUpAdapter()
        // The spinner stays visible until onTransactionsLoaded reports a LOADING, ERROR or SUCCESS
        // status.
        binding.showLoading()
        getTransactions()



    }

    private fun setupViews() {
        binding.run {

            // Kept hidden until a successful load with at least one transaction.
            containerTop.visibility = View.GONE

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

                // Pager mode uses actions defined on navFragment in the activity's controller;
                // standalone mode uses this destination's own actions, so each id must exist on
                // the matching graph node.
                buttonFilter.setOnClickListener {
                    if (isPagerFragment)
                        actNavCon?.navigate(R.id.action_navFragment_to_sortTransactionBottomSheet)
                    else
                        findNavController().navigate(R.id.action_transactionHistoryFragment_to_sortTransactionBottomSheet)
                }

                buttonSort.setOnClickListener {
                    if (isPagerFragment)
                        actNavCon?.navigate(R.id.action_navFragment_to_filterTransactionBottomSheet)
                    else
                        findNavController().navigate(R.id.action_transactionHistoryFragment_to_filterTransactionBottomSheet)
                }

                buttonExport.setOnClickListener {
                    if (isPagerFragment)
                        actNavCon?.navigate(R.id.action_navFragment_to_exportBottomSheet)
                    else
                        findNavController().navigate(R.id.action_transactionHistoryFragment_to_exportBottomSheet)
                }


            /* padding on left and right side of the viewpager so the neighbouring pages show */
            viewPagerCurrentIncome.setPadding(60, 0, 60, 0)
            // Together with the 60 px side padding, this 20 px gap lets the edges of neighbouring
            // cards show.
            viewPagerCurrentIncome.pageMargin = 20
            viewPagerCurrentIncome.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {

                    // Keeps the month label in step with whichever card is swiped to.
                    setHeaderDate(position)
                }

            })
            /*Observe sort transactions data from the callBack sorting Transaction*/

            actNavCon?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("Weekly")
                ?.observe(
                    viewLifecycleOwner
                ) {

                    // These handles belong to the actNavCon entry that is current while setupViews
                    // runs, so the sheet must write to that same entry. The LiveData keeps its
                    // last value, so a true left in the handle runs the query again whenever the
                    // view is recreated. A false value is ignored.
                    if (it) {
                        transactionViewModel.getWeeklyTransactions()
                    }

                }

            actNavCon?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("Monthly")
                ?.observe(
                    viewLifecycleOwner
                ) {

                    if (it) {
                        transactionViewModel.getMonthlyTransactions()
                    }

                }

            actNavCon?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("Yearly")
                ?.observe(
                    viewLifecycleOwner
                ) {
                    if (it) {
                        transactionViewModel.getYearlyTransactions()
                    }

                }

            // The two price keys order by transaction total and the two product keys by product,
            // each either ascending or descending.
            actNavCon?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("price_ascend")
                ?.observe(
                    viewLifecycleOwner
                ) {

                    if (it) {
                        transactionViewModel.getTransactionsTotalAscend()
                    }

                }

            actNavCon?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("price_descend")
                ?.observe(
                    viewLifecycleOwner
                ) {

                    if (it) {
                        transactionViewModel.getTransactionsTotalDescend()
                    }

                }

            actNavCon?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("product_ascend")
                ?.observe(
                    viewLifecycleOwner
                ) {

                    if (it) {
                        transactionViewModel.getTransactionsProductAscend()
                    }

                }

            actNavCon?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("product_descend")
                ?.observe(
                    viewLifecycleOwner
                ) {

                    if (it) {
                        transactionViewModel.getTransactionsProductDescend()
                    }

                }

        }

    }

    private fun setUpAdapter() {
        // Takes three callbacks in order: a row click with the transaction, a connect-bank action
        // and an add-product-sold action.
        transactionAdapter = TransactionHistoryAdapter(
            {
                if (startDestination == "select_transaction_dest") {
                    // Selection mode puts the chosen transaction in the previous entry's saved
                    // state under "selected_transaction", then pops back so that screen can read
                    // it.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "selected_transaction",
                        it
                    )
                    findNavController().popBackStack()
                } else {


                    // Otherwise the details screen receives the transaction under the
                    // "transaction" key, through whichever controller matches the current mode.
                    val b =
                        bundleOf("transaction" to it)
                    if (this.isPagerFragment)
                        actNavCon?.navigate(R.id.action_navFragment_to_transactionDetailsFragment, b)
                    else
                        findNavController().navigate(
                            R.id.action_trans_history_to_transactionDetailsFragment,
                            b
                        )
                }
            },
            {
                openConnectBankBottomSheet()
            },
            {
                // Always goes through the activity's controller, whichever mode the fragment is
                // in.
                actNavCon?.navigate(R.id.productSoldFragment)
            }
        )
        binding.recyclerTransactionHistory.adapter = transactionAdapter

        currentIncomeAdapter = CurrentIncomeAdapter()
        binding.viewPagerCurrentIncome.adapter = currentIncomeAdapter
    }


    private fun openConnectBankBottomSheet() {
        val b = AutoTransactionsBottomSheet()
        // Shown on the parent fragment manager, unlike the sheet opened from the menu, which uses
        // childFragmentManager.
        b.show(parentFragmentManager, "AutoTransactionsBottomSheet")
    }

    private fun registerObservers() {
        transactionViewModel.onCurrentIncomeLoaded.observe(
            viewLifecycleOwner
        ) {
            // The first result can be the empty local cache; there is then no month to show.
            if (it && transactionViewModel.currentIncomeItemsMonth.isNotEmpty()) {
                // Checking for an empty list first matters because lastIndex of an empty list is
                // -1, and setHeaderDate would then index out of range.
                currentIncomeAdapter.items = transactionViewModel.currentIncomeItemsMonth.toMutableList()
                currentIncomeAdapter.notifyDataSetChanged()
                // With 6 months this selects index 5. If the pager is already on that index, for
                // example a single card at 0, onPageSelected does not fire, which is why
                // setHeaderDate is also called directly below.
                binding.viewPagerCurrentIncome.setCurrentItem(
                    currentIncomeAdapter.items.lastIndex,
                    true
                )
                setHeaderDate(currentIncomeAdapter.items.lastIndex)
            }
        }
        transactionViewModel.errorMessage.observe(
            viewLifecycleOwner
        ) {
            // Any message the view model posts is shown as a long toast.
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        transactionViewModel.onTransactionsLoaded.observe(
            viewLifecycleOwner
        ) {
            // The branch is chosen from the view model's responseStatus as it is when the event
            // arrives, not from the emitted value. Other statuses leave the spinner as it is.
            when (transactionViewModel.responseStatus) {
                ResponseStatus.LOADING -> binding.showLoading(false)

                ResponseStatus.ERROR -> {
                    binding.showLoading(false)
                    showToast("Error!")
                }

                ResponseStatus.SUCCESS -> {

                    binding.showLoading(false)
                    // Emptiness is checked on the raw transactions, while the adapter receives
                    // transactionsViewItems. Nothing here hides containerTop again.
                    if (transactionViewModel.transactions.isNotEmpty())
                        binding.containerTop.visibility = View.VISIBLE
                    this.transactionAdapter.updateItems(
                        transactionViewModel.transactionsViewItems
                    )
                }
                else -> {

                }
            }
        }
        // This model is shared through the activity, so a refresh done on another screen also
        // rebuilds this list.
        businessInfoViewModel.onBusinessInfoRefreshed.observe(
            viewLifecycleOwner
        ) {
            transactionViewModel.updateItems()
        }
    }

    private fun getTransactions() {
        if (employee != null) {
            // The employee id is passed when an employee was given in the arguments; otherwise the
            // unscoped request is made.
            transactionViewModel.getTransactions(employee?.id)
        } else {
            transactionViewModel.getTransactions()

        }
        if (employee == null)
            // Both branches request the "MONTHLY" period; the results feed the income pager
            // through onCurrentIncomeLoaded.
            transactionViewModel.getMonthlyStatistics(period = "MONTHLY")
        else transactionViewModel.getMonthlyStatistics(period = "MONTHLY", employee?.id)
    }

    /**
     * Parses the card's month string and shows only the month name, in the default locale. The Z
     * pattern needs a numeric offset such as +0100. When parsing fails the label keeps its
     * previous text. The position must be a valid index into the adapter items.
     */
    private fun setHeaderDate(position: Int) {
        val calendar = Calendar.getInstance()
        val dt_format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

        //current month
        try {
            val date = dt_format.parse(currentIncomeAdapter.items[position].month)
            date?.let { calendar.time = it }

            val monthFormatter = SimpleDateFormat("MMMM", Locale.getDefault())
            binding.tvMonth.text = monthFormatter.format(calendar.time)

        } catch (e: ParseException) {
        }

    }

    /**
     * The default argument lets binding.showLoading() show the spinner and showLoading(false) hide
     * it.
     */
    private fun FragmentTransactionHistoryBinding.showLoading(show: Boolean = true) {
        if (show) progressBar.visibility = View.VISIBLE
        else progressBar.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops any items already added to this menu before menu_base is inflated,
        // so only its items remain.
        menu.clear()
        inflater.inflate(R.menu.menu_base, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_options -> {
                // Returning true marks the click as handled, so it is not passed on to super.
                openMenuBottomSheet()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here and recreated in
        // onCreateView.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the subscription made in onCreate.
        updateSessionBusinessDisposable.dispose()
    }

    private fun showToast(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

    private fun openMenuBottomSheet() {
        val bottomSheetBinding = TransactionsBotomSheetMenuBinding.inflate(layoutInflater)
        val menuBottomSheetDialog = BottomSheetDialog(requireContext())
        // Read once when the sheet opens, so the connected state is fixed for as long as this
        // dialog is shown.
        val businessInfo = BaseApplication.sessionManager.businessInfo
        // A bank counts as connected only when the stored business has a businessOkraId.
        val isBankConnected = !businessInfo.businessOkraId.isNullOrEmpty()
        bottomSheetBinding.btnAddTransaction.setOnClickListener {
            actNavCon?.navigate(R.id.productSoldFragment)
            menuBottomSheetDialog.dismiss()
        }

        bottomSheetBinding.btnTransactionSyncing.setOnClickListener {
            // Shown on the child fragment manager with no tag.
            AutoTransactionsBottomSheet().show(childFragmentManager, null)
            menuBottomSheetDialog.dismiss()
        }

        bottomSheetBinding.btnSuggestedTransactions.setOnClickListener {
            if (!isBankConnected) {
                showToast("Connect your bank to view suggestions")
            } else {
                // The suggestions screen opens only when a bank is connected; in both cases the
                // menu sheet is dismissed.
                startActivity(Intent(requireContext(), AutoTransactionsActivity::class.java))
            }
            menuBottomSheetDialog.dismiss()
        }

        menuBottomSheetDialog.setContentView(bottomSheetBinding.root)
        menuBottomSheetDialog.show()
    }
}

/**
 * Same key as the literal used in newInstance and onCreate.
 */
const val ARGS_ADAPTER = "args_adapter"
