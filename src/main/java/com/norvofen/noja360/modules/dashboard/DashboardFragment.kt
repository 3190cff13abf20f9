/*
 * Builds the main dashboard screen. It binds the layout, wires the reminder, follow-up,
 * sales-goal, starter-card, tip and task sections to adapters and click handlers, and routes most
 * navigation through the activity's NavController. onCreateView hides the data sections, creates
 * the adapters and registers observers. onStart then asks the view models to fetch, and the
 * observers turn their LiveData results into adapter updates and visibility changes. RxBus
 * subscriptions re-fetch goals or reminders, or set preference flags, when other screens report
 * changes. Results from the contact picker and other launched screens come back through
 * onActivityResult.
 */
package com.norvofen.noja360.modules.dashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.R
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.FragmentDashboardBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.NojaDateHelper
import com.norvofen.noja360.models.Reminder
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import com.norvofen.noja360.modules.customers.adapters.DashboardCustomerListAdapter
import com.norvofen.noja360.modules.employee_management.viewModels.EmployeeViewModel
import com.norvofen.noja360.modules.followup.FollowUpViewModel
import com.norvofen.noja360.modules.reminder.CreateReminderActivity
import com.norvofen.noja360.modules.reminder.ReminderViewModel
import com.norvofen.noja360.modules.reminder.adapters.RemindersRecyclerAdapter
import com.norvofen.noja360.modules.sales_target.SaleGoalsIntro
import com.norvofen.noja360.modules.sales_target.SalesGoalPagerAdapter
import com.norvofen.noja360.modules.sales_target.SalesTargetViewModel
import com.norvofen.noja360.modules.search.SearchActivity
import com.norvofen.noja360.modules.survey.NewSurveyDialog
import com.norvofen.noja360.modules.transaction.viewModels.TransactionViewModel
import com.norvofen.noja360.modules.user.UserProfileViewModel
import com.norvofen.noja360.modules.webView.WebViewActivity
import com.norvofen.noja360.network.ResponseStatus
import com.norvofen.nojacontactpicker.NojaContactPicker
import com.norvofen.nojacontactpicker.model.NojaContactPickerItem
import com.norvofen.nojacontactpicker.model.PhoneContact
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The View.OnClickListener implementation reacts to only two ids, the empty reminder list and the
 * empty survey list placeholders; every other click is handled by lambdas set in onCreateView.
 */
class DashboardFragment : Fragment(), View.OnClickListener {

    var infoToggle: ImageView? = null
    lateinit var reminderAdapter: RemindersRecyclerAdapter
    lateinit var followupListAdapter: DashboardCustomerListAdapter
    var followUpRecyclerView: RecyclerView? = null

    /**
     * Created on first access in onCreateView and held by the fragment instance, so a recreated
     * view gets the same adapter attached to its new pager. Its pages live in
     * childFragmentManager, so they belong to this fragment.
     */
    val targetPagerAdapter: SalesGoalPagerAdapter by lazy {
        SalesGoalPagerAdapter(
            childFragmentManager
        )
    }
    /**
     * Nullable but assigned at the start of onCreateView; later uses rely on that with !!.
     */
    private var reminderRecyclerView: RecyclerView? = null
    lateinit var salesTargetPager: ViewPager
    lateinit var starterCardsRecyclerView: RecyclerView
    private lateinit var startCardAdapter: StarterCardAdapter

    /**
     * Koin resolves each view model lazily on first access, scoped to this fragment, so the
     * instances and their cached lists survive view recreation.
     */
    val customerViewModel: CustomersListViewModel by viewModel()
    private val reminderViewModel: ReminderViewModel by viewModel()
    private val followupViewModel: FollowUpViewModel by viewModel()
    private val targetViewModel: SalesTargetViewModel by viewModel()
    private val transactionsViewModel: TransactionViewModel by viewModel()

    private val userProfileViewModel: UserProfileViewModel by viewModel()
    private val employeeViewModel: EmployeeViewModel by viewModel()

    lateinit var tipsNAdapter: DashboardTipsAdapter
    lateinit var shimmerViewContainer: ShimmerFrameLayout

    lateinit var sectionReminder: LinearLayout
    lateinit var sectionsBusinessTips: RelativeLayout
    lateinit var tabStarterLayout: TabLayout
    lateinit var cardWelcome: LinearLayout
    lateinit var sectionSalesTarget: View
    lateinit var sectionsStatistics: LinearLayout
    lateinit var sectionFollowUp: LinearLayout
    lateinit var emptySalesTargetCon: ConstraintLayout


    lateinit var inputKeyboard: InputMethodManager
    lateinit var salesTargetCon: LinearLayout
    /**
     * Lazily injected; onCreateView reads its flags, and the RxBus handlers and onDestroy write
     * them.
     */
    private val userPreferences by inject<UserPreferences>()
    /**
     * Created with the fragment rather than the view, so after view recreation it still holds the
     * last task list until a new fetch succeeds.
     */
    private var dashboardTaskAdapter: DashboardTaskAdapter = DashboardTaskAdapter()

    /**
     * Resolves the activity-level host R.id.fragment_main, not this fragment's own controller. The
     * lazy caches whatever the first access returns, including null if the fragment had no
     * activity at that moment, and every ?.navigate then silently does nothing.
     */
    val actNavCon: NavController? by lazy {
        activity?.findNavController(R.id.fragment_main)
    }

    /**
     * Hold RxBus subscriptions; setUpObservers replaces them and onDestroy disposes them.
     */
    private var targetDisposable: Disposable? = null
    private var reminderDisposable: Disposable? = null
    private var transactionDisposable: Disposable? = null
    private var invoiceDisposable: Disposable? = null

    private var _binding: FragmentDashboardBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Access outside that window throws, which
     * is why only view-lifecycle observers touch it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
        // Runs once per fragment instance, not once per view, so recreating the view does not
        // repeat it.
        updateCurrentAppVersion()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        val view = binding.root

        followUpRecyclerView = binding.followUpRecyclerView
        reminderRecyclerView = binding.reminderRecyclerView

        // Each fling on the horizontal reminder list snaps to a single card; the starter-card list
        // below gets the same treatment.
        PagerSnapHelper().attachToRecyclerView(reminderRecyclerView)

        starterCardsRecyclerView = binding.recyclerStarterCards
        PagerSnapHelper().attachToRecyclerView(starterCardsRecyclerView)

        shimmerViewContainer = binding.shimmerViewContainer
        salesTargetCon = binding.sectionSalesTarget.targetDataCon
        emptySalesTargetCon = binding.sectionSalesTarget.emptyTargetCon
        salesTargetPager = binding.sectionSalesTarget.salesGoalPager
        // The pager gets its adapter while still empty; the onTargetLoaded observer fills it
        // later.
        salesTargetPager.adapter = targetPagerAdapter
        tabStarterLayout = binding.tabStarter
        cardWelcome = binding.cardWelcome


        sectionReminder = binding.containerReminder

        // The reminder, follow-up and statistics sections start hidden, and the observers show a
        // section only when it has data.
        sectionReminder.visibility = View.GONE

        sectionFollowUp = binding.sectionFollowUp

        sectionFollowUp.visibility = View.GONE

        sectionsStatistics = binding.sectionStatistics
        sectionsStatistics.visibility = View.GONE


        sectionSalesTarget = binding.sectionSalesTarget.root

        sectionsBusinessTips = binding.infoSection


        // Both lists scroll horizontally, and their layout managers are set before their adapters.
        followUpRecyclerView!!.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        reminderRecyclerView!!.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Tapping a reminder card passes that reminder to navigateToCreateReminder.
        reminderAdapter = RemindersRecyclerAdapter { reminder ->
            navigateToCreateReminder(reminder)
        }


        //Dashboard Tasks
        binding.viewPagerDashboardTask.adapter = dashboardTaskAdapter
        // setPadding and pageMargin take raw pixels, not dp, so the visible size of the right-edge
        // gap and page spacing varies with screen density. The tips pager uses the same values.
        binding.viewPagerDashboardTask.setPadding(0, 0, 50, 0)
        binding.viewPagerDashboardTask.pageMargin = 20

        // A tapped follow-up customer is sent to the details screen under the "customer" key.
        followupListAdapter = DashboardCustomerListAdapter { customer ->
            val bundle = bundleOf(
                "customer" to customer,
            )
            actNavCon?.navigate(R.id.action_navFragment_to_customerDetailsFragment, bundle)
        }


        followUpRecyclerView!!.adapter = followupListAdapter
        reminderRecyclerView!!.adapter = reminderAdapter

        // These lookups return null when an id is absent from the layout, and the
        // setOnClickListener calls below would then throw.
        val addTransBtn = view.findViewById<Button>(R.id.btn_add_transaction)
        val addTransBtnEmpty = view.findViewById<Button>(R.id.btn_empty_add_transaction)
        val btnTasks = view.findViewById<Button>(R.id.btn_more_actions)
        val btnInventory = view.findViewById<LinearLayout>(R.id.btn_products)
        val btnInvoices = view.findViewById<LinearLayout>(R.id.btn_manage_invoice)
        val btnAddCustomer = view.findViewById<LinearLayout>(R.id.btn_add_customer)
        val seeAllFollowUp = view.findViewById<LinearLayout>(R.id.follow_up_see_all)
        val btnCloseWelcomInfo = view.findViewById<ImageButton>(R.id.btnWelcomeInfoClose)

        addTransBtnEmpty.setOnClickListener {
            // "start_dest" of ADD_TRANSACTION_DEST is passed only from the empty-state button. The
            // non-empty button navigates without arguments.
            val b = bundleOf("start_dest" to ADD_TRANSACTION_DEST)
            actNavCon?.navigate(R.id.action_navFragment_to_productSoldFragment, b)
        }

        addTransBtn.setOnClickListener {
            actNavCon?.navigate(R.id.action_navFragment_to_productSoldFragment)
        }

        btnTasks.setOnClickListener {
            // The sheet receives actNavCon, which may be null, and does its own navigation.
            val sheet = MoreActionsBottomSheet(actNavCon)
            sheet.show(childFragmentManager, "More actions")
        }

        binding.quickMenu.manageReminders.setOnClickListener {
            navigateToReminder()
        }

        binding.quickMenu.btnDiscounts.setOnClickListener {
            actNavCon?.navigate(R.id.action_navFragment_to_discountsFragment)
        }

        binding.quickMenu.btnTasks.setOnClickListener {
            val b = bundleOf(
                "popToDashboard" to true
            )

            // Employees also pass their business user id as "employeeId"; other users send only
            // popToDashboard.
            if (BaseApplication.sessionManager.isEmployee) {
                b.putInt(
                    "employeeId",
                    BaseApplication.sessionManager.businessInfo.business_user.id.toInt()
                )
            }
            actNavCon?.navigate(R.id.action_navFragment_to_tasksFragment, b)

        }

        btnInventory.setOnClickListener {
            actNavCon?.navigate(R.id.action_navFragment_to_productListFragment)
        }

        btnInvoices.setOnClickListener {
            actNavCon?.navigate(R.id.action_navFragment_to_invoicesFragment)
        }
        btnAddCustomer.setOnClickListener {
            // A fresh sheet view is inflated on every tap, using the inflater and container from
            // onCreateView without attaching it, so each dialog owns its own view hierarchy.
            val bottomSheetView = inflater.inflate(
                R.layout.customer_bsheet_add_new,
                container,
                false
            )

            this.openAddCustomerBottomSheet(bottomSheetView)
        }
        seeAllFollowUp.setOnClickListener {
            actNavCon?.navigate(R.id.action_navFragment_to_followUpsFragment)
        }

        //Starter Cards
        starterCardsRecyclerView.itemAnimator = null

        // The first callback takes an adapter position and selects the tab at that index, which
        // keeps tabStarterLayout in step with the visible card. The second gets the label key of
        // the tapped card button and dispatches on it; any unmatched key is ignored. "ok" always
        // removes the item at position 0.
        startCardAdapter = StarterCardAdapter(
            requireContext(),
            { position ->
                val tab = tabStarterLayout.getTabAt(position)
                tab?.select()
            },
            { key ->
                when (key) {
                    "ok" -> startCardAdapter.removeItem(0)
                    "Add now" -> {
                        navigateToAddCustomerScreen()
                    }

                    "Add from phone contact" -> {
                        this.openPhoneContactList()
                    }

                    "Add a product" -> {
                        actNavCon?.navigate(R.id.action_navFragment_to_productListFragment)
                    }

                    "Add a reminder on a customer" -> {
                        this.navigateToReminder()
                    }
                }
            }
        )
        starterCardsRecyclerView.adapter = startCardAdapter

        //Business Tips
        tipsNAdapter = DashboardTipsAdapter(
            { url ->
                this.navigateToWebView(url)
            }
        )

        binding.viewPagerTips.adapter = tipsNAdapter
        binding.viewPagerTips.setPadding(0, 0, 50, 0)
        binding.viewPagerTips.pageMargin = 20

        // isNewUser is cleared in onDestroy, so the welcome card shows only until this fragment is
        // first destroyed. It can also be closed by hand through btnCloseWelcomInfo.
        if (!userPreferences.isNewUser) {
            cardWelcome.visibility = View.GONE
        }
        if (userPreferences.hasLearnedItAll) {
            starterCardsRecyclerView.visibility = View.GONE
        }

        // The cast assumes the fragment is attached, which holds during onCreateView.
        inputKeyboard = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Reminders are fetched once per view creation and after each ReminderCreated event, not
        // in onStart like the other sections.
        reminderViewModel.getReminders()
        btnCloseWelcomInfo.setOnClickListener { cardWelcome.visibility = View.GONE }
        // Must come after every adapter and lateinit view above is assigned, because the observers
        // use them as soon as LiveData delivers a value.
        setUpObservers()
        return view
    }

    private fun openAddCustomerBottomSheet(bottomSheetView: View) {
        // Create the BottomSheetDialog
        val contactImport: LinearLayout
        val addFromScratch: LinearLayout
        // The two options are found by their view tags "one" and "two" in the inflated layout; a
        // missing tag yields null and the listener setup throws. Each option dismisses the dialog
        // before starting its action.
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.NojaBottomSheetDialog)


        // Set up the click listeners
        contactImport = bottomSheetView.findViewWithTag<LinearLayout>("one")
        contactImport.setOnClickListener {
            // This will be triggered for the first LinearLayout with tag "one"
            bottomSheetDialog.dismiss()
            this.openPhoneContactList()
        }

        addFromScratch = bottomSheetView.findViewWithTag<LinearLayout>("two")
        addFromScratch.setOnClickListener {
            // This will be triggered for the second LinearLayout with tag "two"
            bottomSheetDialog.dismiss()
            this.navigateToAddCustomerScreen()
        }

        // Set the view to the BottomSheetDialog
        bottomSheetDialog.setContentView(bottomSheetView)

        // Show the BottomSheetDialog
        bottomSheetDialog.show()
    }

    override fun onStart() {
        super.onStart()
        // These run on every onStart, so returning to the dashboard refreshes goals, transactions,
        // cards, tips, profile, tasks, the customer count and the follow-ups.
        targetViewModel.getSalesTargets()
        transactionsViewModel.getTransactions()
        userProfileViewModel.getStarterCards()
        userProfileViewModel.getBusinessTips()
        userProfileViewModel.getUser(BaseApplication.sessionManager.user.id)
        // The task list is fetched by the session's business user id, and its LOADING, SUCCESS and
        // ERROR states drive the task shimmer in setUpObservers.
        employeeViewModel.getTasks(
            BaseApplication.sessionManager.businessInfo.business_user.id.toInt(),
            false
        )
        customerViewModel.getCustomers()
        followupViewModel.getDashboardFollowUpCustomers()
    }

    private fun navigateToWebView(url: String) {
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        // The URL travels as the "Data" extra of WebViewActivity.
        intent.putExtra("Data", url)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.dashboard_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                val intent = Intent(context, SearchActivity::class.java)
                activity?.startActivity(intent)
                true
            }

            R.id.open_reminders -> {
                navigateToReminder()
                true
            }

            R.id.action_whats_new -> {
                // This action uses the fragment's own NavController through the generated
                // Directions class rather than actNavCon, so it must exist in the graph that
                // contains this fragment.
                findNavController().navigate(DashboardFragmentDirections.actionDashboardFragmentToNewAnnouncementBottomSheet2())
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun navigateToReminder() {
        actNavCon?.navigate(R.id.action_navFragment_to_remindersFragment)
    }

    private fun navigateToCreateReminder(reminder: Reminder) {
        val bundle = bundleOf(
            "reminder" to reminder,
            "isFromFragment" to true
        )
        // "isFromFragment" is always true from the dashboard, alongside the tapped reminder.
        actNavCon?.navigate(R.id.action_navFragment_to_createReminderFragment, bundle)
    }

    /**
     * Several observers replace whole lists and refresh with notifyDataSetChanged, which this lint
     * suppression allows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setUpObservers() {
        reminderViewModel.apiResponse.observe(viewLifecycleOwner) {
            // The emitted value is ignored; success and data are read from remindersModel. For
            // example, three reminders with one dated in the past leave two cards, and the count
            // label shows "2".
            if (reminderViewModel.remindersModel?.success == true) {
                val responseData = reminderViewModel.remindersModel?.data

                // Only reminders that are not yet past are shown on the dashboard
                val list = responseData?.reminders
                    ?.filter { reminder ->
                        val isTime = reminder.date ?: ""
                        !NojaDateHelper.isDateOlderThanNow(isTime)
                    }
                    ?.toMutableList()

                // When the filtered list is empty, nothing changes, so earlier cards and
                // visibility stay as they were.
                if (!list.isNullOrEmpty()) {

                    reminderAdapter.isDashboardHolder = true
                    reminderAdapter.updateItems(list)

                    binding.tvReminderCount.text = list.size.toString()

                    sectionReminder.visibility = View.VISIBLE
                }

            }
        }

        userProfileViewModel.startCards.observe(viewLifecycleOwner) {
            // A list of exactly one card hides the starter list. No size makes it visible again
            // here, so a hide from hasLearnedItAll also stays in place, while the adapter still
            // gets the items.
            if (it.size == 1) {
                binding.recyclerStarterCards.visibility = View.GONE
            }
            startCardAdapter.updateItems(it)

        }

        userProfileViewModel.tips.observe(viewLifecycleOwner) {
            // Tip visibility follows the list, so an empty result hides a section that was shown
            // earlier.
            if (it.isNotEmpty()) {
                sectionsBusinessTips.visibility = View.VISIBLE
            } else {
                sectionsBusinessTips.visibility = View.GONE
            }
            tipsNAdapter.items = it
            tipsNAdapter.notifyDataSetChanged()
        }


        customerViewModel.onCustomersLoaded.observe(viewLifecycleOwner) {
            // Only SUCCESS updates the screen; the label shows the size of customerList, e.g. 12
            // loaded customers shows "12".
            when (customerViewModel.responseStatus) {
                ResponseStatus.SUCCESS -> {
                    binding.statCustomers.text = customerViewModel.customerList.size.toString()

                }

                ResponseStatus.LOADING -> {
                }

                ResponseStatus.ERROR -> {
                }

                else -> {

                }

            }
        }

        //FOLLOWUP
        followupViewModel.onDashboardFOllowupLoaded.observe(viewLifecycleOwner) {
            // The shimmer stops and the section appears only for a non-empty list. An empty result
            // leaves both the shimmer and the hidden section as they are.
            if (it) {
                val followUpList = followupViewModel.followupCustomerList
                if (followUpList.isNotEmpty()) {
                    shimmerViewContainer.stopShimmer()
                    shimmerViewContainer.visibility = View.GONE
                    followupListAdapter.updateItems(followUpList)

                    sectionFollowUp.visibility = View.VISIBLE
                }
            }
        }

        targetViewModel.onTargetLoaded.observe(viewLifecycleOwner) {
            if (it) {
                // The branches switch between the goal pager and the empty-state container, so
                // exactly one of the two is visible after each load.
                if (targetViewModel.targetList.isNotEmpty()) {
                    emptySalesTargetCon.visibility = View.GONE
                    salesTargetCon.visibility = View.VISIBLE
                    targetPagerAdapter.targets = targetViewModel.targetList
                    targetPagerAdapter.notifyDataSetChanged()
                    // Set after notifyDataSetChanged, because ViewPager clamps currentItem to the
                    // adapter's page count, and the old count could cut the index short.
                    salesTargetPager.currentItem = targetViewModel.currentTargetIndex

                } else {
                    emptySalesTargetCon.visibility = View.VISIBLE
                    salesTargetCon.visibility = View.GONE
                }
            }
        }

        employeeViewModel.onTasksFetched.observe(viewLifecycleOwner) {
            when (employeeViewModel.responseStatus) {
                ResponseStatus.SUCCESS -> {
                    // A null task list becomes an empty list, so the empty branch below runs and
                    // hides the task area.
                    dashboardTaskAdapter.items = employeeViewModel.tasks ?: ArrayList()
                    dashboardTaskAdapter.notifyDataSetChanged()
                    binding.shimmerDashboardTask.visibility = View.GONE
                    binding.shimmerDashboardTask.stopShimmer()
                    if (!dashboardTaskAdapter.items.isNullOrEmpty()) {
                        // Keep visible if tasks are available

                    } else {
                        binding.containerTasks.visibility = View.GONE
                        binding.viewPagerDashboardTask.visibility = View.GONE
                        binding.tvMyTasks.visibility = View.GONE
                    }
                }

                ResponseStatus.LOADING -> {
                    binding.shimmerDashboardTask.visibility = View.VISIBLE
                    binding.shimmerDashboardTask.startShimmer()

                }

                // ERROR hides the shimmer, pager and title but leaves containerTasks as it was.
                ResponseStatus.ERROR -> {
                    binding.shimmerDashboardTask.visibility = View.GONE
                    binding.shimmerDashboardTask.stopShimmer()
                    binding.viewPagerDashboardTask.visibility = View.GONE
                    binding.tvMyTasks.visibility = View.GONE
                }

                else -> {
                }
            }

        }

        // RxBus events may arrive on the emitting thread. Only the transaction listener moves to
        // the main thread. The others call view-model and preference methods directly. A rebuilt
        // view first drops the listeners of the previous one.
        targetDisposable?.dispose()
        reminderDisposable?.dispose()
        invoiceDisposable?.dispose()
        transactionDisposable?.dispose()
        // SalesTargetAddedEvent and TransactionCreated both lead to a fresh goal fetch, whose
        // result goes through the onTargetLoaded observer.
        targetDisposable = RxBus.listen(RxEvent.SalesTargetAddedEvent::class.java).subscribe {
            targetViewModel.getSalesTargets()
        }

        // An invoice mark triggers no fetch here; it only sets preference flags for other code
        // that reads them.
        invoiceDisposable = RxBus.listen(RxEvent.InvoiceMarked::class.java).subscribe {
            userPreferences.shouldFetchTransactions = true
            userPreferences.shouldFetchStatistics = true
        }
        // A new reminder re-fetches the dashboard reminders and flags customers for a later
        // re-fetch.
        reminderDisposable = RxBus.listen(RxEvent.ReminderCreated::class.java).subscribe {
            reminderViewModel.getReminders()
            userPreferences.shouldFetchCustomers = true
        }

        transactionDisposable =
            RxBus.listen(RxEvent.TransactionCreated::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    targetViewModel.getSalesTargets()
                }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because setUpEmptySalesGoals looks up its button
        // through this.view, which is set only once onCreateView has returned.
        setUpEmptySalesGoals()

        if (BaseApplication.sessionManager.isEmployee) {
            // Employees see the R.string.all_tasks label on the quick-menu task button.
            binding.quickMenu.tvTask.text = getString(R.string.all_tasks)
        }
    }

    private fun setUpEmptySalesGoals() {
        val view = this.view
        val addSales = view?.findViewById<ImageView>(R.id.add_sales_goal)
        // One intro instance is created per view and shown on each tap through the activity's
        // fragment manager; the !! throws if the activity is gone at tap time.
        val intro = SaleGoalsIntro(actNavCon)
        addSales?.setOnClickListener {
            intro.show(activity?.supportFragmentManager!!, "Sales Intro")
        }
    }


    private fun handleContactPickerResult(selectedContacts: ArrayList<PhoneContact>?) {
        // A null selection is ignored; otherwise the whole list goes to the customer view model.
        selectedContacts?.let {
            customerViewModel.saveImportedCustomerContacts(it)
        }
    }

    private fun navigateToAddCustomerScreen() {
        actNavCon?.navigate(R.id.action_navFragment_to_newCustomerFragment)
    }

    /**
     * The picker is started with request code 3000, which onActivityResult matches to read the
     * selected contacts.
     */
    private fun openPhoneContactList() {
        // Create an instance of the contact picker
        val contactPicker = NojaContactPicker()

        // Create a contact item with the desired configurations
        val contactItem = NojaContactPickerItem()

        // Start the picker for result with a unique request code
        contactPicker.startPickerForResult(this, contactItem, 3000)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.empty_recycler_list -> {
                val intent = Intent(context, CreateReminderActivity::class.java)
                activity?.startActivity(intent)
            }

            R.id.empty_survey_list -> {
                val dialog = NewSurveyDialog()
                // Shown in parentFragmentManager, not childFragmentManager.
                dialog.show(parentFragmentManager, "Survey")
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Activity.RESULT_OK is -1, so this first branch matches only when requestCode is also -1.
        // A missing "Data" extra makes the cast to Customer throw. A picker result (3000,
        // RESULT_OK) fails the first test because 3000 differs from -1, and falls through to the
        // second branch.
        if (requestCode == resultCode && resultCode == Activity.RESULT_OK) {
            val createdCustomer = data?.getSerializableExtra("Data") as Customer
            customerViewModel.modifyList(createdCustomer)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            val selectedContacts = NojaContactPicker.getSelectedContacts(data)
            handleContactPickerResult(selectedContacts)
        } else if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            if (data?.getSerializableExtra("Data") is Array<*>) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // These subscriptions are created in setUpObservers, which runs on every onCreateView and
        // first disposes the previous set, so only the latest listeners stay active until here.
        targetDisposable?.dispose()
        reminderDisposable?.dispose()
        invoiceDisposable?.dispose()
        transactionDisposable?.dispose()
        // Clearing the flag here makes the next onCreateView hide the welcome card.
        userPreferences.isNewUser = false


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData observers bound to viewLifecycleOwner have already stopped by this point, so
        // none reach the cleared binding.
        _binding = null
    }

    private fun updateCurrentAppVersion() {
        // Delegates to the profile view model; it is called only from onCreate.
        userProfileViewModel.updateCurrentAppVersion()
    }
}

/**
 * The value 0 is sent under "start_dest" by the empty-state add-transaction button; both constants
 * are top level, so other files can reference them.
 */
const val ADD_TRANSACTION_DEST = 0
const val SELECT_CUSTOMER_DEST = 1
