/*
 * Shows one employee's customers as a selectable list, with a collapsible search bar and a
 * bottom-sheet menu. The employee comes from the fragment arguments in onCreate. onCreateView
 * builds the adapters, the selection tracker and the view-model observers. onViewCreated wires the
 * toolbar and search, then initViewModel requests the customers. Each load notification goes to
 * processResponse, which picks a render method from the view model's response status.
 * onActivityResult sends results from the contact picker and the customer selector back into the
 * view model.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.CustomerListBottomsheetMenuBinding
import com.norvofen.noja360.databinding.FragmentEmployeeCustomersBinding
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.userprofile.EmployeeData
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import com.norvofen.noja360.modules.customers.adapters.CustomersRecyclerAdapter
import com.norvofen.noja360.modules.customers.adapters.RecentCustomersAdapter
import com.norvofen.noja360.modules.customers.dialogs.DialogCreateGroup
import com.norvofen.noja360.modules.customerselector.CustomerSelectorActivity
import com.norvofen.noja360.modules.groups.GroupListActivity
import com.norvofen.noja360.network.ResponseStatus
import com.norvofen.nojacontactpicker.NojaContactPicker
import com.norvofen.nojacontactpicker.model.NojaContactPickerItem
import com.norvofen.nojacontactpicker.model.PhoneContact
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmployeeCustomersFragment : Fragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentEmployeeCustomersBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding: FragmentEmployeeCustomersBinding
        get() = _binding!!

    /**
     * Navigation controller of the activity's fragment_main host, not this fragment's own
     * controller. It is resolved on first use and then cached, so the first use must come after
     * the fragment is attached.
     */
    val actNavCon by lazy { activity?.findNavController(R.id.fragment_main) }

    private var adapter: CustomersRecyclerAdapter? = null

    private val customerViewModel: CustomersListViewModel by viewModel()

    var progressBar: ProgressBar? = null
    var recentAdapter: RecentCustomersAdapter? = null
    private lateinit var anim: ValueAnimator
    private var isExpanded: Boolean = false

    private var bottomSheetDialog: BottomSheetDialog? = null

    var mcontext: Context? = null

    private var customerRecycler: RecyclerView? = null
    private var tracker: SelectionTracker<Long>? = null

    private var employee: EmployeeData? = null

    private var groupLayoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "employee" key leaves employee null, and getCustomers is then called with a
        // null id.
        arguments?.takeIf { it.containsKey("employee") }?.let {
            employee = it.get("employee") as EmployeeData?
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        _binding = FragmentEmployeeCustomersBinding.inflate(inflater, container, false)

        val view = binding.root
        mcontext = view.context
        customerRecycler = binding.customerRecycler
        // Row taps navigate through this fragment's own controller, while recent-customer taps
        // below use the activity controller with a different action.
        adapter = CustomersRecyclerAdapter {
            val bundle = bundleOf("customer" to it)
            findNavController().navigate(
                R.id.action_employeeCustomersFragment_to_customerDetailsFragment,
                bundle
            )
        }

        recentAdapter = RecentCustomersAdapter {
            val bundle = bundleOf("customer" to it)
            actNavCon?.navigate(R.id.action_navFragment_to_customerDetailsFragment, bundle)
        }

        progressBar = view.findViewById(R.id.progressBar)

        customerRecycler!!.layoutManager = LinearLayoutManager(mcontext)
        customerRecycler!!.setHasFixedSize(true)
        customerRecycler!!.adapter = adapter

        // Selection tracker
        tracker = SelectionTracker.Builder<Long>(
            "mySelection",
            customerRecycler!!,
            MyItemIdKeyProvider(customerRecycler!!),
            MyItemLookup(customerRecycler!!),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything())
            .build()

        tracker?.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
        })

        // Passes the built tracker to the adapter; the tracker must exist before this assignment,
        // which is why it is built first.
        adapter?.apply {
            tracker = this@EmployeeCustomersFragment.tracker
        }

        groupLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        bottomSheetDialog = BottomSheetDialog(view.context)

        // Shows the import spinner while the view model reports contacts being imported and hides
        // it otherwise.
        customerViewModel.onContactsImporting.observe(viewLifecycleOwner) { isImporting ->
            if (isImporting) binding.progressBarImporting.visibility = View.VISIBLE
            else binding.progressBarImporting.visibility = View.GONE
        }


        view.findViewById<LinearLayout>(R.id.customerEmptyView).visibility = View.GONE
        binding.progressBarImporting.visibility = View.GONE

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            searchBar.visibility = View.GONE

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // isExpanded guards the lateinit anim: reverse is only reached after
            // animateSearchButton has created anim, so the first click always expands.
            buttonSearch.setOnClickListener {
                if (!isExpanded) {
                    animateSearchButton(searchBar)
                    isExpanded = true
                } else {
                    anim.reverse()
                    isExpanded = false
                }
            }

            searchBar.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Each edit passes the whole current text to the adapter's search, together with a
                // callback that shows a "No result" toast.
                override fun afterTextChanged(p0: Editable?) {
                    adapter?.search(p0.toString()) {
                        Toast.makeText(requireContext(), "No result", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

            })

        }

        initViewModel()


    }

    private fun initViewModel() {
        // Starts the load before observing. The observer is tied to the view lifecycle, so it is
        // dropped when the view is destroyed.
        customerViewModel.getCustomers(employee?.id)
        customerViewModel.onCustomersLoaded.observe(viewLifecycleOwner) {
            flipImportButton()
            processResponse()
        }
    }

    fun processResponse() {
        // The status is read from the view model when the load notification arrives, not from the
        // notification's value. Statuses not listed here change nothing.
        when (viewModel.responseStatus) {
            ResponseStatus.SUCCESS -> renderDataState()
            ResponseStatus.ERROR -> renderErrorState()
            ResponseStatus.LOADING -> renderLoadingState()
            else -> {}
        }
    }


    fun renderLoadingState() {
        progressBar?.visibility = View.INVISIBLE
    }

    /**
     * Alias for customerViewModel, read by processResponse.
     */
    val viewModel: CustomersListViewModel
        get() = customerViewModel


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current selection in the outgoing state bundle next to the fragment's own
        // state.
        tracker?.onSaveInstanceState(outState)
    }


    private fun flipImportButton() {
    }


    private fun showCreateGroup() {

        val manager: FragmentManager? = activity?.supportFragmentManager

        DialogCreateGroup(callback = { _ ->

        }).show(manager!!, "")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_base, menu);
    }

    /**
     * The local binding shadows the fragment's binding, so the calls below work on the
     * bottom-sheet layout only.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_options -> {
                val binding =
                    CustomerListBottomsheetMenuBinding.inflate(layoutInflater)

                binding.apply {
                    buttonDeleteReminder.setOnClickListener {
                        navigateToGroupsListScreen()
                    }
                }

                // A new bottom sheet is built on every tap. If mcontext is null no sheet is shown,
                // but the item still counts as handled.
                val dialog = mcontext?.let { BottomSheetDialog(it) }
                dialog?.setContentView(binding.root);
                dialog?.show();
                return true
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private fun openPhoneContactList() {
        NojaContactPicker().startPickerForResult(
            this,
            NojaContactPickerItem(),
            PICK_PHONE_CONTACTS
        )
    }


    /**
     * A null list does nothing. Otherwise the count picks the plural form, so 1 gives the singular
     * "contact" string, before the contacts are handed to the view model to save.
     */
    private fun handleContactPickerResult(contacts: ArrayList<PhoneContact>?) {
        contacts?.let {
            val count = it.size
            Toast.makeText(requireActivity(),
                "Successfully imported $count ${resources.getQuantityString(R.plurals.contacts,count)}",
                Toast.LENGTH_SHORT).show()
            customerViewModel.saveImportedCustomerContacts(it.toMutableList())
        }
    }

    fun renderErrorState() {
        progressBar?.visibility = View.INVISIBLE
    }

    /**
     * customerList is sorted in place by name, so the adapter, the dropdown names and the recent
     * list all see the same order. A list with 0 or 1 entries is left unsorted.
     */
    fun renderDataState() {

        progressBar?.visibility = View.INVISIBLE
        val modifiedCustomerList = customerViewModel.customerList
        if (modifiedCustomerList.size > 1)
            modifiedCustomerList.sortBy { it.name }

        adapter?.updateAllItems(customerViewModel.customerList)

        val customerNames = customerViewModel.customerList.map { it.name }
        // The search bar's dropdown suggestions are rebuilt on every successful load from the
        // current customer names.
        val customerNamesAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, customerNames.toTypedArray())
        binding.searchBar.setAdapter(customerNamesAdapter)
        // The recent adapter is only refreshed when there are customers. With an empty list it
        // keeps its earlier items and the empty view is shown.
        if (customerViewModel.customerList.isNotEmpty()) {
            binding.customerEmptyView.visibility = View.GONE
            recentAdapter?.updateItems(customerViewModel.customerList)
        } else {
            binding.customerEmptyView.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This first branch only matches when the request code equals the RESULT_OK value itself.
        // The branch order means it is checked before the request codes in the companion object.
        if (requestCode == resultCode && resultCode == Activity.RESULT_OK) {
            val customer: Customer = data?.getSerializableExtra("Data") as Customer
            customerViewModel.modifyList(customer)
        } else if (resultCode == Activity.RESULT_OK && requestCode == PICK_PHONE_CONTACTS) {
            // The picker's own helper pulls the chosen contacts out of the result intent; a null
            // result is handled in handleContactPickerResult.
            val returnedContacts = NojaContactPicker.getSelectedContacts(data)
            handleContactPickerResult(returnedContacts)
        } else if (requestCode == PICK_CUSTOMERS && resultCode == Activity.RESULT_OK) {
            val selectedCustomers = data?.getSerializableExtra("Data") as? Array<*>
        }
    }

    private fun navigateToAddCustomerScreen() {
        actNavCon?.navigate(R.id.action_navFragment_to_newCustomerFragment)
    }

    private fun navigateToSelectCustomersScreen() {
        startActivityForResult(
            Intent(context, CustomerSelectorActivity::class.java),
            PICK_CUSTOMERS
        )
    }

    private fun navigateToGroupsListScreen() {
        startActivity(
            Intent(context, GroupListActivity::class.java)
        )
    }

    /**
     * Grows the view from zero height to 44dp over 300 ms. For example, at density 2.0 the target
     * is 88px, and an animated fraction of 0.5 sets a height of 44px. The start value given to
     * ofInt is not used, because the height comes from the fraction.
     */
    private fun animateSearchButton(eView: View) {
        val finalDimenInDp = 44f
        val finalDimenInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            finalDimenInDp,
            resources.displayMetrics
        )

        val heightAttr = finalDimenInPx.roundToInt()
        val finalHeight = heightAttr

        eView.visibility = View.VISIBLE

        // Kept in the anim field so the search button can call reverse. Reversing runs the
        // fraction back from 1 to 0, which leaves the view visible but with zero height.
        anim = ValueAnimator.ofInt(eView.measuredHeight, finalHeight)
        anim.interpolator = AccelerateInterpolator()
        anim.duration = 300.toLong()
        anim.addUpdateListener { valueAnimator ->
            val layoutParams = eView.layoutParams
            layoutParams.height =
                (finalHeight * valueAnimator.animatedFraction).toInt()
            eView.layoutParams = layoutParams
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {

            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
                // Runs only if the animation repeats, which is never configured here.
                eView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

        })

        anim.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * Maps adapter positions to stable item ids and back. The adapter must report stable ids for
     * the keys to stay unique.
     */
    inner class MyItemIdKeyProvider(private val recyclerView: RecyclerView) :
        ItemKeyProvider<Long>(SCOPE_MAPPED) {

        /**
         * A missing adapter throws instead of returning null, so the tracker never receives a null
         * key from this provider.
         */
        override fun getKey(adapterPos: Int): Long? {
            // Item id at the given adapter position
            return recyclerView.adapter?.getItemId(adapterPos)
                ?: throw IllegalStateException("Recycler view not set! Please")

        }

        /**
         * Only works for items whose view holder is attached. A key scrolled off screen yields
         * NO_POSITION.
         */
        override fun getPosition(key: Long): Int {
            val vh = recyclerView.findViewHolderForItemId(key)
            return vh?.layoutPosition ?: RecyclerView.NO_POSITION
        }
    }

    inner class MyItemLookup(private val rv: RecyclerView) :
        ItemDetailsLookup<Long>() {
        /**
         * Touches outside any child return null, so the tracker ignores them. Every child must be
         * a CustomerHolder, or the cast throws.
         */
        override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
            val view = rv.findChildViewUnder(event.x, event.y)
            if (view != null) {
                return (rv.getChildViewHolder(view) as CustomersRecyclerAdapter.CustomerHolder)
                    .getItemDetails()
            }
            return null
        }
    }

    companion object {

        /**
         * Request codes used to tell the contact-picker and customer-selector results apart in
         * onActivityResult.
         */
        private const val PICK_PHONE_CONTACTS = 3000
        private const val PICK_CUSTOMERS = 4000
    }
}
