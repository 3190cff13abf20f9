/*
 * Shows a customer list screen. It asks the view model for customers and groups, then fills a
 * selectable main list, a recents list and a horizontal group strip whenever the view model's
 * LiveData fires. Tapping a customer opens the details destination with that customer in a bundle.
 * The add button either offers a bottom sheet (import phone contacts or open the new-customer
 * form) or, while a group is selected, launches a customer selector activity. Results from the
 * picker and the selector come back through onActivityResult, keyed by request code, and go to the
 * view model.
 */
package com.norvofen.noja360.modules.customers.fragments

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
import androidx.core.animation.addListener
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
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
import com.norvofen.noja360.databinding.FragmentCustomersBinding
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import com.norvofen.noja360.modules.customers.adapters.CustomersRecyclerAdapter
import com.norvofen.noja360.modules.customers.adapters.GroupInCustomersRecyclerAdapter
import com.norvofen.noja360.modules.customers.adapters.RecentCustomersAdapter
import com.norvofen.noja360.modules.customers.dialogs.DialogCreateGroup
import com.norvofen.noja360.modules.customerselector.CustomerSelectorActivity
import com.norvofen.noja360.modules.groups.GroupListActivity
import com.norvofen.noja360.network.ResponseStatus
import com.norvofen.nojacontactpicker.NojaContactPicker
import com.norvofen.nojacontactpicker.model.NojaContactPickerItem
import com.norvofen.nojacontactpicker.model.PhoneContact
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class CustomersFragment : Fragment() {

    private var _binding: FragmentCustomersBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it, so
     * only use it while the view exists.
     */
    private val binding get() = _binding!!
    private var adapter: CustomersRecyclerAdapter? = null
    var recentAdapter: RecentCustomersAdapter? = null
    private var customerRecycler: RecyclerView? = null
    private var groupLayoutManager: LinearLayoutManager? = null
    /**
     * Built once per view in onCreateView; every add-button tap swaps in a freshly inflated
     * content view and reuses this same dialog.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    var mcontext: Context? = null
    /**
     * Keys are the adapter's item ids, resolved through MyItemIdKeyProvider; the selection is
     * written into the saved state in onSaveInstanceState.
     */
    private var tracker: SelectionTracker<Long>? = null
    private val customerViewModel: CustomersListViewModel by viewModel()
    val viewModel: CustomersListViewModel get() = customerViewModel
    private lateinit var groupAdapter: GroupInCustomersRecyclerAdapter
    /**
     * Assigned only inside animateSearchButton, so the collapse branch of the search button relies
     * on an expand having run first; isExpanded records which of the two happened last.
     */
    private lateinit var anim: ValueAnimator
    private var isExpanded = false
    private lateinit var recentsRecycler: RecyclerView
    var progressBar: ProgressBar? = null
    /**
     * Resolved on first use against the host activity's nav host; a Kotlin lazy keeps its first
     * result, so a null read while detached stays null for this fragment.
     */
    val actNavCon: NavController? by lazy { activity?.findNavController(R.id.fragment_main) }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call the fragment is not asked to build the options menu, and
        // onOptionsItemSelected never sees menu_options.
        setHasOptionsMenu(true)
        _binding = FragmentCustomersBinding.inflate(inflater, container, false)
        val root = binding.root
        mcontext = root.context
        customerRecycler = binding.customerRecycler
        recentsRecycler = binding.recyclerRecentCustomers

        //setup the adapter, Assign as holder onclick
        adapter = CustomersRecyclerAdapter {
            // The key "customer" is the argument name the details destination reads; the recents
            // adapter below passes the same key.
            val bundle = bundleOf("customer" to it)
            actNavCon?.navigate(R.id.action_navFragment_to_customerDetailsFragment, bundle)
        }
        recentAdapter = RecentCustomersAdapter {
            val bundle = bundleOf("customer" to it)
            actNavCon?.navigate(R.id.action_navFragment_to_customerDetailsFragment, bundle)
        }
        progressBar = root.findViewById(R.id.progress_bar)

        // The selection tracker built next needs this recycler to already have its adapter,
        // because key lookups go through rv.adapter.
        customerRecycler!!.layoutManager = LinearLayoutManager(mcontext)
        customerRecycler!!.setHasFixedSize(true)
        customerRecycler!!.adapter = adapter
        recentsRecycler.adapter = recentAdapter
        //multiple selection tracker
        tracker = SelectionTracker.Builder(
            "mySelection",
            customerRecycler!!,
            MyItemIdKeyProvider(customerRecycler!!),
            MyItemLookup(customerRecycler!!),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()

        tracker?.addObserver(object : SelectionTracker.SelectionObserver<Long>() {})

        adapter?.tracker = tracker

        groupAdapter = GroupInCustomersRecyclerAdapter()
        groupLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Uses the app's bottom sheet style; the options-menu sheet in onOptionsItemSelected is
        // built without it.
        bottomSheetDialog = BottomSheetDialog(
            root.context,
            R.style.NojaBottomSheetDialog
        )

        //set up group adapter
        groupAdapter = GroupInCustomersRecyclerAdapter()
        //Clicking on a group will result in filtering contacts with that group, and also selecting it :)
        groupAdapter.onRowItemClicked = {
            customerViewModel.currentlySelectedGroup = it
            customerViewModel.getGroupCustomers(it.id)
        }
        // Clearing currentlySelectedGroup reloads the full list and also switches the add button
        // back to the import/form sheet.
        groupAdapter.onAllContactsClicked = {
            customerViewModel.currentlySelectedGroup = null
            customerViewModel.getCustomers()
        }
        root.findViewById<RecyclerView>(R.id.recyclerGroups).apply {
            layoutManager = groupLayoutManager
            adapter = groupAdapter
        }

        binding.buttonAddContact.setOnClickListener {
            // With no group selected, the user picks between importing contacts and the form. With
            // a group selected, the selector activity is opened instead, and its result comes back
            // under request code 4000.
            if (customerViewModel.currentlySelectedGroup == null) {
                val view = inflater.inflate(R.layout.customer_bsheet_add_new, container, false)
                // The two options are found by the view tags "one" and "two" in the inflated
                // layout. Each option dismisses the sheet before starting its next screen.
                val fetchContactsLayout = view.findViewWithTag<LinearLayout>("one")
                val createFormLayout = view.findViewWithTag<LinearLayout>("two")
                fetchContactsLayout.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    openPhoneContactList()
                }
                createFormLayout.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    navigateToAddCustomerScreen()
                }
                bottomSheetDialog.setContentView(view)
                bottomSheetDialog.show()
            } else {
                navigateToSelectCustomersScreen()
            }
        }

        //Show the import progress while contacts are being imported
        customerViewModel.onContactsImporting.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBarImporting.visibility = View.VISIBLE
            } else {
                binding.progressBarImporting.visibility = View.GONE
            }
        }

        // The empty view and import spinner start hidden; renderDataState shows the empty view
        // only after a load returns no customers.
        val emptyView = root.findViewById<LinearLayout>(R.id.customerEmptyView)
        emptyView.visibility = View.GONE
        binding.progressBarImporting.visibility = View.GONE

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search bar stays hidden until the search button runs animateSearchButton, which
        // makes it visible and grows its height.
        binding.searchBar.visibility = View.GONE
        initViewModel()

        binding.buttonGroups.setOnClickListener {
            navigateToGroupsListScreen()
        }
        binding.buttonSearch.setOnClickListener {
            if (!isExpanded) {
                animateSearchButton(binding.searchBar)
                isExpanded = true
            } else {
                // Reversing plays the same animator backward, so the height goes from the full
                // pixel value back to 0; visibility is left VISIBLE.
                anim.reverse()
                isExpanded = false
            }
        }
        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit re-filters the main adapter; the lambda is a no-match callback handed to
            // the adapter, and here it only shows a toast.
            override fun afterTextChanged(s: Editable?) {
                adapter?.search(s.toString()) {
                    Toast.makeText(requireContext(), "No result", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Routes the view model's current status to a renderer; any other status leaves the screen as
     * it is.
     */
    fun processResponse() {
        when (viewModel.responseStatus) {
            ResponseStatus.LOADING -> {
                renderLoadingState()
            }
            ResponseStatus.SUCCESS -> {
                renderDataState()
            }

            ResponseStatus.ERROR -> {
                renderErrorState()
            }
            else -> {
            }
        }
    }


    /**
     * Sorts the view model's own list in place, so every later reader sees it ordered by name;
     * e.g. [Zoe, Ade] becomes [Ade, Zoe]. The same list then feeds the main adapter, the search
     * suggestions and the recents.
     */
    fun renderDataState() {
        progressBar?.visibility = View.INVISIBLE
        val custList = customerViewModel.customerList
        if (custList.size > 1) {
            custList.sortBy { it.name }
        }
        adapter?.updateAllItems(customerViewModel.customerList)
        // Suggestions are rebuilt from the current names on every render, so they follow whichever
        // group filter produced the list.
        this.binding.searchBar.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                customerViewModel.customerList.map {
                    it.name
                }.toTypedArray()
            )
        )
        // Recents are refreshed only for a non-empty list, so an empty result keeps the previous
        // recents on screen.
        if (customerViewModel.customerList.isNotEmpty()) {
            binding.customerEmptyView.visibility = View.GONE
            recentAdapter?.updateItems(customerViewModel.customerList)
        } else {
            binding.customerEmptyView.visibility = View.VISIBLE
        }

    }

    /**
     * Same effect as renderErrorState and the start of renderDataState: only the progress bar is
     * hidden.
     */
    fun renderLoadingState() {
        progressBar?.visibility = View.INVISIBLE
    }

    fun renderErrorState() {
        progressBar?.visibility = View.INVISIBLE
    }

    private fun initViewModel() {
        // Both loads are requested before the observers attach. LiveData hands its latest value to
        // a new observer, so a result that is already posted still gets rendered.
        customerViewModel.getCustomers()
        customerViewModel.getGroups()
        customerViewModel.onCustomersLoaded.observe(viewLifecycleOwner) {
            flipImportButton()
            processResponse()
        }

        customerViewModel.onGroupCreated.observe(viewLifecycleOwner) {
            // Reads groupList[0] as the new group, which relies on the view model putting it
            // first; an empty list would throw here.
            groupAdapter.updateItem(customerViewModel.groupList[0])
        }

        customerViewModel.onGroupLoaded.observe(viewLifecycleOwner) {
            groupAdapter.updateAllItems(customerViewModel.groupList)
        }
    }


    private fun flipImportButton() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        tracker?.onSaveInstanceState(outState)
    }

    /**
     * Turns a touch point into the item details of the customer row under it. Returning null tells
     * the selection library that the touch hit no item. The cast assumes every child of this
     * recycler is a CustomerHolder.
     */
    inner class MyItemLookup(private val rv: RecyclerView) : ItemDetailsLookup<Long>() {
        override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
            val view = rv.findChildViewUnder(event.x, event.y)
            if (view != null) {
                return (rv.getChildViewHolder(view) as CustomersRecyclerAdapter.CustomerHolder).getItemDetails()
            }
            return null
        }
    }

    /**
     * getKey reads ids straight from the adapter, while getPosition can only find keys whose
     * holder is currently laid out. Any other key maps to NO_POSITION.
     */
    inner class MyItemIdKeyProvider(private val rv: RecyclerView) :
        ItemKeyProvider<Long>(SCOPE_MAPPED) {
        override fun getKey(position: Int): Long? {
            // Throws when the recycler has no adapter, which is why the adapter is attached before
            // the tracker is built.
            return rv.adapter?.getItemId(position) ?: throw IllegalStateException("Recycler view not set! Please")
        }

        override fun getPosition(key: Long): Int {
            val customerViewHolder = rv.findViewHolderForItemId(key)
            return customerViewHolder?.layoutPosition ?: RecyclerView.NO_POSITION
        }
    }


    private fun showCreateGroup() {
        val fm = activity?.supportFragmentManager
        DialogCreateGroup {
        }.show(fm!!, "")
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_base, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_options -> {
                // Inflates a new sheet on every tap; its buttonDeleteReminder opens the groups
                // list activity, as the Groups button does.
                val bsBinding = CustomerListBottomsheetMenuBinding.inflate(layoutInflater)
                bsBinding.buttonDeleteReminder.setOnClickListener {
                    navigateToGroupsListScreen()
                }

                // No sheet appears if mcontext was never set, which happens only before
                // onCreateView.
                val bottomSheet = mcontext?.let { context -> BottomSheetDialog(context) }
                bottomSheet?.setContentView(bsBinding.root)
                bottomSheet?.show()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openPhoneContactList() {
        // Request code 3000 is what onActivityResult matches to hand the picked contacts to
        // handleContactPickerResult.
        NojaContactPicker().startPickerForResult(this, NojaContactPickerItem(), 3000)
    }

    private fun navigateToAddCustomerScreen() {
        actNavCon?.navigate(R.id.action_navFragment_to_newCustomerFragment)
    }

    private fun navigateToSelectCustomersScreen() {
        startActivityForResult(
            Intent(context, CustomerSelectorActivity::class.java), 4000
        )
    }

    private fun navigateToGroupsListScreen() {
        val intent = Intent(context, GroupListActivity::class.java)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK is -1, so this first branch matches only a request code of -1. For example,
        // request 3000 with RESULT_OK fails it and falls through to the picker branch.
        if (requestCode == resultCode && resultCode == Activity.RESULT_OK) {
            val customer = data?.getSerializableExtra("Data") as Customer
            customerViewModel.modifyList(customer)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            handleContactPickerResult(NojaContactPicker.getSelectedContacts(data))
        } else if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            // Returns without changes when the "Data" extra is absent. Elements that are not
            // Customer instances are dropped before the array reaches modifyList.
            val resultData = data?.getSerializableExtra("Data") ?: return
            if (resultData is Array<*>) {
                customerViewModel.modifyList(resultData.filterIsInstance<Customer>().toTypedArray())
            }
        }
    }

    /**
     * A null list does nothing, not even a toast. The plural resource picks the word form from the
     * count, e.g. 1 versus 5 contacts.
     */
    private fun handleContactPickerResult(contacts: ArrayList<PhoneContact>?) {
        if (contacts != null) {
            val quantityFilter =
                resources.getQuantityString(R.plurals.contacts, contacts.size)
            Toast.makeText(requireActivity(), "Successfully imported ${contacts.size} ${quantityFilter}",
                Toast.LENGTH_SHORT).show()

            //Save the imported contacts
            customerViewModel.saveImportedCustomerContacts(contacts.toMutableList())
        }
    }

    private fun animateSearchButton(view: View) {
        // 44dp becomes pixels through the screen density; at density 2.0 that gives 88px, which is
        // the bar's final height.
        val spacingPx = 44f
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            spacingPx,
            resources.displayMetrics).roundToInt()
        view.visibility = View.VISIBLE
        // Builds a new animator on each expand. The update listener below drives the height from
        // animatedFraction times px, so the height runs from 0 to px no matter what values ofInt
        // is given.
        anim = ValueAnimator.ofInt(view.measuredHeight, px)
        anim.interpolator = AccelerateInterpolator()
        anim.duration = 300
        anim.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedFraction
            val layoutParams = view.layoutParams
            // Halfway through, with a fraction of 0.5 and px of 88, the height is 44; the fraction
            // follows the accelerating interpolator, so growth is slow at first.
            layoutParams.height = (px * value).toInt()
            view.layoutParams = layoutParams
        }
        anim.addListener(onRepeat = {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        })
        // Runs for 300 ms; anim keeps this instance so the next search-button tap can reverse it.
        anim.start()
    }
}
