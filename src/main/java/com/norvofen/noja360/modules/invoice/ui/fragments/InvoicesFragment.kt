/*
 * Shows invoices split into Paid and Unpaid tabs, and either returns a tapped invoice to the
 * previous screen or opens an actions sheet for it. onCreate reads the mode and an optional
 * employee from the arguments, and onViewCreated wires the views before starting the fetch and the
 * observers. Each Success state from the view model rebuilds paidList and unpaidList, which both
 * the tab listener and the load observer feed to the adapter. Actions come back as Boolean flags
 * in this entry's saved state and open a confirm dialog kept in alertDialog. The view model's
 * result observers then update that dialog and fetch again.
 */
package com.norvofen.noja360.modules.invoice.ui.fragments

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.core.animation.addListener
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.tabs.TabLayout
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentInvoicesBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.UIState
import com.norvofen.noja360.models.userprofile.EmployeeData
import com.norvofen.noja360.modules.invoice.InvoiceData
import com.norvofen.noja360.modules.invoice.InvoiceListEvent
import com.norvofen.noja360.modules.invoice.adapters.InvoicesAdapter
import com.norvofen.noja360.modules.invoice.ui.viewModels.InvoiceViewModel
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicesFragment : Fragment() {

    private val invoiceViewModel: InvoiceViewModel by viewModel()
    /**
     * Set only when an invoice is tapped in the normal mode; the delete, mark-as-paid and download
     * dialogs all act on it, so they rely on a tap having happened first.
     */
    private var selectedInvoice: InvoiceData? = null
    private var selectedInvoicePosition: Int? = null
    private lateinit var anim: ValueAnimator
    /**
     * True after the search bar has been expanded; anim is reversed only while this is true, and
     * it becomes true only after animateSearchButton has assigned anim.
     */
    private var isExpanded = false
    private lateinit var binding: FragmentInvoicesBinding
    private lateinit var invoicesAdapter: InvoicesAdapter
    /**
     * Read from the "start_dest" argument; the value "select_invoice_dest" makes a tap return the
     * invoice instead of opening the actions sheet.
     */
    private var startDestination: String? = null
    /**
     * The most recent confirm dialog; the result observers turn this same dialog into a success or
     * error state, and skip that step when it is null.
     */
    private var alertDialog: SweetAlertDialog? = null
    private var employee: EmployeeData? = null

    /**
     * Null until the first successful load; the tab listener then hands the adapter an empty list
     * but keeps the empty image hidden, since null?.isEmpty() == true is false.
     */
    private var paidList: MutableList<InvoiceListEvent>? = null
    private var unpaidList: MutableList<InvoiceListEvent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are optional; a missing key leaves the field null, which means normal
        // mode or all invoices.
        startDestination = if (arguments != null && arguments!!.containsKey("start_dest")) (arguments as Bundle).get(
            "start_dest"
        ) as String? else null

        employee = if (arguments != null && arguments!!.containsKey("employee")) (arguments as Bundle).get(
            "employee"
        ) as EmployeeData? else null

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentInvoicesBinding.inflate(inflater, container, false)
        // Stays hidden until the load observer receives a Loading state.
        binding.progressBar.visibility = View.INVISIBLE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run first because it creates invoicesAdapter, which the load observer
        // started by fetchAndObserveData writes to.
        setupViews()
        fetchAndObserveData()
    }


    private fun setupViews() {
        binding.searchBar.visibility = View.GONE

        invoicesAdapter = InvoicesAdapter { invoice, position ->

            if (startDestination == "select_invoice_dest") {
                //pass the selected invoice back to the previous screen and navigate back.

                findNavController().previousBackStackEntry?.savedStateHandle?.set("selected_invoice", invoice)

                findNavController().popBackStack()
            } else {

                selectedInvoice = invoice
                selectedInvoicePosition = position

                val bundle = bundleOf(
                    "invoice" to selectedInvoice
                )
                // The flags that the sheet's actions lead to are read from this entry's saved
                // state in fetchAndObserveData.
                findNavController().navigate(
                    R.id.action_invoicesFragment_to_actionsInvoiceBottomSheet,
                    bundle
                )
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Matches on the tab's visible text, so only tabs labelled exactly "Paid" or
                // "Unpaid" swap the list; any other tab leaves the adapter unchanged.
                when (tab?.text) {
                    "Paid" -> {
                        invoicesAdapter.updateItems(paidList ?: arrayListOf())
                        if (paidList?.isEmpty() == true) {
                            binding.imageEmpty.visibility = View.VISIBLE
                        } else binding.imageEmpty.visibility = View.GONE
                    }
                    "Unpaid" -> {
                        invoicesAdapter.updateItems(unpaidList ?: arrayListOf())
                        if (unpaidList?.isEmpty() == true) {
                            binding.imageEmpty.visibility = View.VISIBLE
                        } else binding.imageEmpty.visibility = View.GONE
                    }
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {}

            override fun onTabUnselected(p0: TabLayout.Tab?) {}
        })

        binding.recyclerInvoices.adapter = invoicesAdapter



        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }


        binding.buttonNew.setOnClickListener {

            //Navigate to select customer
            findNavController().navigate(R.id.action_invoicesFragment_to_selectCustomerFragment)
        }

        binding.buttonSearch.setOnClickListener {
            // The first tap grows the bar, the next reverses the same animator, and the taps keep
            // alternating.
            if (!isExpanded) {
                animateSearchButton(binding.searchBar)
                isExpanded = true
            } else {
                anim.reverse()
                isExpanded = false
            }
        }

        // Calendar and filter both open the same bottom sheet destination.
        binding.buttonCalendar.setOnClickListener {
            findNavController().navigate(R.id.action_invoicesFragment_to_commingSoonBottomSheet)
        }

        binding.buttonFilter.setOnClickListener {
            findNavController().navigate(R.id.action_invoicesFragment_to_commingSoonBottomSheet)
        }


        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(text: Editable?) {
                val search = text.toString()

                // The lambda only shows a toast; the adapter decides when to call it.
                invoicesAdapter.search(search) {
                    Toast.makeText(requireContext(), "No result", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

    }


    private fun fetchAndObserveData() {
        // With an employee argument only that employee's invoices are fetched, also on later
        // refreshes after delete or mark-as-paid.
        if (employee != null) {
            invoiceViewModel.getInvoices(employee?.id)

        } else {
            invoiceViewModel.getInvoices()
        }

        // Each Success rebuilds both lists from invoiceViewModel.invoicesList, while Error only
        // hides the progress bar and keeps the previous lists.
        invoiceViewModel.onInvoicesLoaded.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UIState.Error -> {
                    binding.progressBar.visibility = View.INVISIBLE
                }

                UIState.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                is UIState.Success -> {
                    binding.progressBar.visibility = View.INVISIBLE

                    // Only the exact strings "YES" and "NO" are matched, so an invoice with any
                    // other paid value shows in neither tab. For example, three invoices with YES,
                    // NO and null give one paid and one unpaid entry.
                    val paidInvoices =
                        invoiceViewModel.invoicesList.filter { it.paid == "YES" }.toMutableList()
                    val unpaidInvoices =
                        invoiceViewModel.invoicesList.filter { it.paid == "NO" }.toMutableList()


                    // The empty-image visibility set here is overwritten below, so the image ends
                    // up reflecting the list of the selected tab, which is the one shown.
                    if (paidInvoices.isEmpty()) {
                        binding.imageEmpty.visibility = View.VISIBLE
                        paidList = arrayListOf()
                    } else {
                        binding.imageEmpty.visibility = View.GONE
                        // getInvoicesListEvent converts the filtered invoices into the adapter's
                        // item type.
                        paidList = invoiceViewModel.getInvoicesListEvent(paidInvoices)
                    }

                    if (unpaidInvoices.isEmpty()) {
                        binding.imageEmpty.visibility = View.VISIBLE
                        unpaidList = arrayListOf()
                    } else {
                        binding.imageEmpty.visibility = View.GONE
                        unpaidList = invoiceViewModel.getInvoicesListEvent(unpaidInvoices)
                    }

                    // After every load the adapter shows the list of the selected tab.
                    val shownList: MutableList<InvoiceListEvent> = (if (binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.text == "Paid") paidList else unpaidList) ?: arrayListOf()
                    // With no tab selected, selectedTabPosition is -1 and getTabAt returns null,
                    // so the line above picks the unpaid list.
                    binding.imageEmpty.visibility = if (shownList.isEmpty()) View.VISIBLE else View.GONE
                    invoicesAdapter.updateItems(shownList)
                }

                else -> {}
            }
        }


        // Fires after deleteInvoice. On success the dialog becomes a dismissible success and the
        // list is fetched again with the same employee filter, so the deleted invoice leaves its
        // tab.
        invoiceViewModel.onInvoiceDeleted.observe(viewLifecycleOwner) {
            if (it) {
                alertDialog?.apply {
                    setCancelable(true)
                    changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                    contentText = "Invoice Deleted successfully"
                    confirmText = "Done"
                    setConfirmClickListener { sDialog -> sDialog.dismissWithAnimation() }
                }

                if (employee != null) invoiceViewModel.getInvoices(employee?.id) else invoiceViewModel.getInvoices()
            } else {
                alertDialog?.apply {
                    // Only the type and the text change here; the dialog stays non-cancelable as
                    // set in showDeleteDialog.
                    changeAlertType(SweetAlertDialog.ERROR_TYPE)
                    contentText =
                        "Unable to delete Invoice"
                }
            }
        }

        // The RxBus event is published only when the user taps Done on the success dialog, not
        // when the update result arrives.
        invoiceViewModel.onInvoiceUpdated.observe(viewLifecycleOwner) {
            if (it) {
                alertDialog?.apply {
                    setCancelable(true)
                    changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                    contentText = "Invoice marked as paid"
                    confirmText = "Done"
                    setConfirmClickListener { sDialog ->
                        sDialog.dismissWithAnimation()
                        RxBus.publish(RxEvent.InvoiceMarked(true))
                    }
                }

                // The refetch moves the marked invoice from the Unpaid list to the Paid list on
                // the next Success.
                if (employee != null) invoiceViewModel.getInvoices(employee?.id) else invoiceViewModel.getInvoices()
            } else {
                alertDialog?.apply {
                    changeAlertType(SweetAlertDialog.ERROR_TYPE)
                    contentText =
                        "Unable to mark invoice as paid"
                }
            }
        }

        invoiceViewModel.onDownloadInvoice.observe(viewLifecycleOwner) {

            if (it) {
                alertDialog?.apply {
                    setCancelable(true)
                    changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                    contentText = "Invoice Downloaded successfully"
                    confirmText = "Done"
                    setConfirmClickListener { sDialog -> sDialog.dismissWithAnimation() }
                }

                Toast.makeText(
                    requireContext(),
                    "Invoice has been saved to downloads",
                    Toast.LENGTH_SHORT
                )
                    .show()

                // Hands the PDF to an app that handles ACTION_SEND, granting read access to the
                // URI in EXTRA_STREAM, which is read from the view model when the result arrives.
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    putExtra(
                        Intent.EXTRA_STREAM,
                        invoiceViewModel.downloadedUri
                    )
                }
                requireContext().startActivity(intent)
            } else {
                Toast.makeText(requireContext(), "Download Failed!", Toast.LENGTH_SHORT).show()

            }
        }

        // Each observer resets its flag to false before opening its dialog. LiveData redelivers
        // its last value to a new observer, so without the reset the dialog would open again
        // whenever the view is recreated.
        val resultHandle = findNavController().currentBackStackEntry?.savedStateHandle
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("Mark as Paid")?.observe(viewLifecycleOwner){
                if (it){
                    resultHandle?.set("Mark as Paid", false)
                    showMarkAsPaidDialog()
                }

            }

          findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("Download")?.observe(viewLifecycleOwner){
                if (it){
                    resultHandle?.set("Download", false)
                    showDownloadDialog()
                }

            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("Delete")?.observe(viewLifecycleOwner){
                if (it){
                    resultHandle?.set("Delete", false)
                    showDeleteDialog()
                }

            }

    }

    private fun showDeleteDialog(){
        SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE).also { dialog ->
            alertDialog = dialog
            dialog.apply {
                // Sets the bar colour used while the dialog is in the progress type.
                progressHelper.barColor = Color.parseColor("#A5DC86")
                titleText = "Delete Invoice"
                contentText =
                    "Are you sure you want to delete this invoice?"
                setCancelable(false)
                // Confirm switches the same dialog to the progress type, and the onInvoiceDeleted
                // observer later turns it into success or error.
                setConfirmClickListener {
                    it.showCancelButton(false)
                    it.titleText = "Deleting"
                    it.contentText = "Please wait..."
                    it.changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
                    // A null selectedInvoice passes a null id.
                    invoiceViewModel.deleteInvoice(
                        selectedInvoice?.id
                    )
                }
                confirmText = "Yes"
                cancelText = "No"
                show()
            }
        }
    }

    private fun showMarkAsPaidDialog(){
        SweetAlertDialog(requireActivity(), -1).also { dialog ->
            alertDialog = dialog
            dialog.apply {
                progressHelper.barColor = Color.parseColor("#A5DC86")
                titleText = "Mark as Paid"
                contentText =
                    "Are you sure you want to mark this invoice as paid?"
                setCancelable(false)
                setConfirmClickListener {
                    it.showCancelButton(false)
                    it.titleText = "Mark as paid"
                    it.contentText = "Please wait..."
                    it.changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
                    // Sets paid to "YES", the value the lists test, on the shared selectedInvoice
                    // object before sending the update.
                    selectedInvoice?.paid = "YES"
                    // The whole invoice object is sent, carrying the changed paid value.
                    invoiceViewModel.updateInvoice(
                        selectedInvoice
                    )
                }
                confirmText = "Yes"
                cancelText = "No"
                show()
            }
        }
    }

    private fun showDownloadDialog(){
        SweetAlertDialog(requireActivity(), -1).also { dialog ->
            alertDialog = dialog
            dialog.apply {
                progressHelper.barColor = Color.parseColor("#A5DC86")
                titleText = "Download Invoice"
                contentText =
                    "Do you want to download this Invoice??"
                setCancelable(false)
                setConfirmClickListener {
                    it.showCancelButton(false)
                    it.titleText = "Download"
                    it.contentText = "Please wait..."
                    it.changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
                    // A null id becomes the string "null" through toString().
                    invoiceViewModel.downloadInvoicePdf(
                        selectedInvoice?.id.toString()
                    )
                }
                confirmText = "Yes"
                cancelText = "No"
                show()
            }
        }
    }

    private fun animateSearchButton(view: View) {
        // 44 dp converted to pixels; at a density of 2.0 this is 88 px.
        val mHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            44f,
            resources.displayMetrics
        ).roundToInt()

        view.apply {
            visibility = View.VISIBLE

            // measuredHeight only sets the animator's value range, because the update listener
            // ignores animatedValue and scales mHeight by the fraction instead.
            anim = ValueAnimator.ofInt(
                measuredHeight,
                mHeight
            )

            // The bar grows slowly at first and faster toward the end, over 300 ms.
            anim.interpolator = AccelerateInterpolator()

            anim.duration = 300L

            anim.addUpdateListener {
                // animatedFraction is the interpolated fraction, so with an 88 px target and a
                // fraction of 0.5 the height is 44 px. On reverse the fraction runs back to 0 and
                // the bar shrinks to zero height while staying VISIBLE.
                layoutParams.height = (mHeight * it.animatedFraction).toInt()
                // Assigning layoutParams back to itself makes the view request a new layout with
                // the changed height.
                layoutParams = layoutParams
            }

            anim.addListener(onRepeat = {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            })

            anim.start()
        }

    }
}
