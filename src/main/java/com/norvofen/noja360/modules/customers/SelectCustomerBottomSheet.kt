/*
 * A bottom sheet for choosing a customer: it lists customers loaded by CustomersListViewModel,
 * filters them as the user types, and offers two ways to add one, importing phone contacts or
 * opening the new-customer screen. onCreateView wires everything. The adapter's click handler
 * passes the chosen customer to onCustomerSelected and then closes the sheet. The load result
 * arrives through the onCustomersLoaded observer, which fills the adapter. A contact import starts
 * the picker with request code 3000, and onActivityResult matches that code to hand the picked
 * contacts to the view model for saving.
 */
package com.norvofen.noja360.modules.customers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.vvalidator.util.onTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentSelectCustomerBottomSheetBinding
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.adapters.SelectCustomerAdapter
import com.norvofen.nojacontactpicker.NojaContactPicker
import com.norvofen.nojacontactpicker.model.NojaContactPickerItem
import com.norvofen.nojacontactpicker.model.PhoneContact
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The callback is taken through the constructor; a sheet the system recreates has none and closes
 * itself.
 */
class SelectCustomerBottomSheet(
    val isMultipleMode: Boolean = false,
    val isGroupList: Boolean = false,
) : BottomSheetDialogFragment() {
    /**
     * Read only inside the adapter's click handler. onCreate checks whether the secondary
     * constructor set it.
     */
    lateinit var onCustomerSelected: (customer: Customer) -> Unit

    constructor(
        isMultipleMode: Boolean = false,
        isGroupList: Boolean = false,
        onCustomerSelected: (customer: Customer) -> Unit,
    ) : this(isMultipleMode, isGroupList) {
        this.onCustomerSelected = onCustomerSelected
    }

    private var _binding: FragmentSelectCustomerBottomSheetBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; any earlier read fails the non-null
     * assertion.
     */
    private val binding get() = _binding!!
    val customerViewModel: CustomersListViewModel by viewModel()
    lateinit var progressBar: ProgressBar
    lateinit var recyclerView: RecyclerView
    var selectedCustomers: List<Customer>? = null
    lateinit var adapter: SelectCustomerAdapter
    lateinit var addCustomer: Button
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Resolved on first access from the host activity's fragment_main. Because lazy caches its
     * first result, a null found then stays null.
     */
    val actNavCon: NavController? by lazy {
        activity?.findNavController(R.id.fragment_main)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NojaBottomSheetDialog)
        // A sheet created through the primary constructor alone, such as one the system restores,
        // has no callback to call, so it closes at once.
        if (!::onCustomerSelected.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectCustomerBottomSheetBinding.inflate(inflater, container, false)
        val view = binding.root
        progressBar = view.findViewById(R.id.progress_bar)
        addCustomer = view.findViewById(R.id.add_customer)
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        recyclerView = view.findViewById(R.id.customer_recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Each pick invokes the callback and then closes the sheet, so one opening yields one
        // customer.
        adapter = SelectCustomerAdapter(isGroupList) { customer ->
            onCustomerSelected(customer)
            dismiss()
        }
        // This is set before the adapter is attached, because RecyclerView rejects changes to
        // stable ids once observers are registered.
        adapter.setHasStableIds(true)
        recyclerView.adapter = adapter

        // One dialog is reused for every add click; each click inflates a fresh layout and
        // replaces the dialog's content.
        bottomSheetDialog = BottomSheetDialog(view.context)
        addCustomer.setOnClickListener {
            val customView = inflater.inflate(R.layout.customer_bsheet_add_new, container, false)
            // "one": import from phone contacts
            val one = customView.findViewWithTag<LinearLayout>("one")
            one.setOnClickListener {
                bottomSheetDialog.dismiss()
                openPhoneContactList()
            }

            // "two": create a new customer manually
            val two = customView.findViewWithTag<LinearLayout>("two")
            two.setOnClickListener {
                bottomSheetDialog.dismiss()
                navigateToAddCustomerScreen()
            }

            bottomSheetDialog.setContentView(customView)
            bottomSheetDialog.show()
        }

        // The load is requested before observing. The observer is bound to the view lifecycle, so
        // updates stop when the view goes away.
        customerViewModel.getCustomers()
        customerViewModel.onCustomersLoaded.observe(viewLifecycleOwner) {
            // On success the progress bar hides, and the add button shows only when the list is
            // empty. On a false result the progress bar stays and the add button shows.
            if (it) {
                progressBar.visibility = View.GONE
                if(customerViewModel.customerList.isEmpty()) {
                    addCustomer.visibility = View.VISIBLE
                } else {
                    addCustomer.visibility = View.GONE
                }
                adapter.updateAllItems(customerViewModel.customerList)
            } else {
                addCustomer.visibility = View.VISIBLE
            }
        }

        val etSearch = view.findViewById<EditText>(R.id.et_search)
        val textViewEmptyState = view.findViewById<TextView>(R.id.tv_empty_state)
        // The empty-state label is hidden on every keystroke, and only the lambda passed to search
        // shows it again. Without this step, a message from an earlier query would linger.
        etSearch.onTextChanged { text ->
            textViewEmptyState.visibility = View.GONE
            adapter.search(text) {
                textViewEmptyState.visibility = View.VISIBLE
            }
        }

        return view
    }

    private fun navigateToAddCustomerScreen() {
        // By destination id, so it works from every screen that shows this sheet.
        actNavCon?.navigate(R.id.newCustomerFragment)
    }

    private fun openPhoneContactList() {
        // The request code 3000 must match the contact branch in onActivityResult.
        NojaContactPicker().startPickerForResult(this, NojaContactPickerItem(), 3000)
    }

    private fun handleContactPickerResult(contacts: ArrayList<PhoneContact>?) {
        // A null contact list, such as one from a picker closed without a choice, saves nothing.
        contacts?.let {
            customerViewModel.saveImportedCustomerContacts(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == resultCode && resultCode == Activity.RESULT_OK)  {
            val customer = data?.getSerializableExtra("Data") as Customer
            customerViewModel.modifyList(customer)
        } else if(resultCode == Activity.RESULT_OK && requestCode == 3000) {
            // This branch runs only when the result is RESULT_OK and the request code is the 3000
            // used by openPhoneContactList.
            val contacts = NojaContactPicker.getSelectedContacts(data)
            handleContactPickerResult(contacts)
        } else if(requestCode == 4000) {
            if(resultCode == Activity.RESULT_OK) {
                val list = data?.getSerializableExtra("Data")
                val bool = list is Array<*>
            }
        }
    }
}
