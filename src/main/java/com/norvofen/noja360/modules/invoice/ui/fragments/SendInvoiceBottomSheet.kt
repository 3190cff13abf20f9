/*
 * The sheet edits the invoiceModel held by the activity-scoped InvoiceViewModel and reacts to two
 * of its results: onInvoiceSaved after createInvoice, then onDownloadInvoice after
 * downloadInvoicePdf for SEND, PREVIEW and DOWNLOAD. pendingAction records which button started
 * the current run, and saved records that the invoice already exists, so a second action goes
 * straight to the PDF step. finish and fail both clear pendingAction, after which further results
 * are ignored.
 */
package com.norvofen.noja360.modules.invoice.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.BottomSheetSendInvoiceBinding
import com.norvofen.noja360.models.UIState
import com.norvofen.noja360.modules.invoice.InvoiceModel
import com.norvofen.noja360.modules.invoice.ui.viewModels.InvoiceViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Last step of a new invoice: sets its dates and note, saves it (POST invoice), then, as chosen,
 * shares its PDF, opens it, stores it in Downloads, or only keeps the saved invoice.
 */
class SendInvoiceBottomSheet : BottomSheetDialogFragment() {
    private var _binding: BottomSheetSendInvoiceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the getter throws outside that span.
     */
    private val binding get() = _binding!!
    /**
     * sharedViewModel scopes it to the activity, so this is the same model the earlier invoice
     * screens filled in.
     */
    private val invoiceViewModel: InvoiceViewModel by sharedViewModel()
    private val dateFormat = SimpleDateFormat("d MMM y", Locale.getDefault())
    private var progressDialog: SweetAlertDialog? = null

    /** What the user asked for; results that arrive while it is null belong to no request here. */
    private var pendingAction: Action? = null
    /**
     * Stays true after a failed download, which keeps the next tap from posting the invoice again.
     */
    private var saved = false

    private enum class Action { SEND, PREVIEW, DOWNLOAD, SAVE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NojaBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetSendInvoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = invoiceViewModel.invoiceModel
        // A time of 0 counts as unset: the invoice date falls back to now, and the due date to the
        // invoice date.
        if (model.invoiceDate.time == 0L) model.invoiceDate = Date()
        if (model.invoiceDueDate.time == 0L) model.invoiceDueDate = model.invoiceDate
        binding.calendarInvoice.date = model.invoiceDate.time
        binding.calendarDue.date = model.invoiceDueDate.time
        binding.editNote.setText(model.notes)
        showDates()

        binding.buttonClose.setOnClickListener { dismiss() }
        binding.containerDateStart.setOnClickListener { toggle(binding.containerInvoiceCalendar) }
        binding.containerDateDue.setOnClickListener { toggle(binding.containerDueCalendar) }
        // CalendarView months are zero-based, as Calendar.set expects, so they pass through
        // unchanged.
        binding.calendarInvoice.setOnDateChangeListener { _, year, month, day ->
            model.invoiceDate = dateOf(year, month, day)
            showDates()
        }
        binding.calendarDue.setOnDateChangeListener { _, year, month, day ->
            model.invoiceDueDate = dateOf(year, month, day)
            showDates()
        }
        binding.buttonSendInvoice.setOnClickListener { start(Action.SEND) }
        binding.containerPreview.setOnClickListener { start(Action.PREVIEW) }
        binding.containerDownload.setOnClickListener { start(Action.DOWNLOAD) }
        binding.containerSave.setOnClickListener { start(Action.SAVE) }

        invoiceViewModel.onInvoiceSaved.observe(viewLifecycleOwner) { state ->
            val action = pendingAction ?: return@observe
            when (state) {
                is UIState.Loading -> showProgress("Saving invoice...")
                is UIState.Success -> {
                    // Set before afterSave, so a later action in this sheet skips createInvoice.
                    saved = true
                    afterSave(action)
                }
                is UIState.Error -> fail(state.error.message ?: "Failed to save invoice, please try again.")
                else -> {}
            }
        }
        invoiceViewModel.onDownloadInvoice.observe(viewLifecycleOwner) { downloaded ->
            val action = pendingAction ?: return@observe
            val uri = invoiceViewModel.downloadedUri
            // A false result or a missing uri ends the run; the invoice itself is already saved,
            // so saved stays true.
            if (!downloaded || uri == null) {
                fail("Download failed, the invoice is saved")
                return@observe
            }
            when (action) {
                Action.SEND -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    // Lets the receiving app read the PDF's content uri.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    putExtra(Intent.EXTRA_STREAM, uri)
                }, "Send invoice"))
                Action.PREVIEW -> startActivity(Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/pdf")
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                })
                else -> Toast.makeText(requireContext(), "Invoice has been saved to downloads", Toast.LENGTH_SHORT).show()
            }
            finish()
        }
    }

    private fun start(action: Action) {
        pendingAction = action
        if (saved) {
            afterSave(action)
            return
        }
        // The note is copied only here, before the first save, so edits made after the invoice is
        // saved are not sent.
        invoiceViewModel.invoiceModel.notes = binding.editNote.text.toString()
        invoiceViewModel.createInvoice()
    }

    private fun afterSave(action: Action) {
        if (action == Action.SAVE) {
            Toast.makeText(requireContext(), "Invoice saved", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        showProgress("Preparing the invoice PDF...")
        // selectedInvoice must be set by the time the save succeeds, or !! throws; its id is sent
        // as a string.
        invoiceViewModel.downloadInvoicePdf(invoiceViewModel.selectedInvoice!!.id.toString())
    }

    /** The invoice is done: the next one starts from an empty model, back on the invoice list. */
    private fun finish() {
        // Cleared first so any result still on its way finds nothing pending.
        pendingAction = null
        progressDialog?.dismiss()
        invoiceViewModel.invoiceModel = InvoiceModel()
        invoiceViewModel.invoiceModelLiveData.value = null
        val navController = findNavController()
        // popBackStack returns false when invoicesFragment is not on the back stack; then
        // newInvoiceFragment is popped inclusively to leave the invoice flow.
        if (!navController.popBackStack(R.id.invoicesFragment, false)) {
            navController.popBackStack(R.id.newInvoiceFragment, true)
        }
    }

    private fun fail(message: String) {
        // saved is left untouched: after a failed save it is still false and the next tap posts
        // again, after a failed download it is true.
        pendingAction = null
        progressDialog?.dismiss()
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun showProgress(title: String) {
        // Dismisses any earlier dialog so the switch from saving to preparing the PDF never leaves
        // two on screen.
        progressDialog?.dismiss()
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE).apply {
            titleText = title
            setCancelable(false)
            show()
        }
    }

    private fun toggle(view: View) {
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Only year, month and day are set; the hour and minute stay those of the moment of the pick.
     */
    private fun dateOf(year: Int, month: Int, day: Int): Date =
        Calendar.getInstance().apply { set(year, month, day) }.time

    private fun showDates() {
        binding.tvStartDate.text = "Invoice date: ${dateFormat.format(invoiceViewModel.invoiceModel.invoiceDate)}"
        binding.tvEndDate.text = "Due date: ${dateFormat.format(invoiceViewModel.invoiceModel.invoiceDueDate)}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any progress dialog still showing so it does not outlive the view.
        progressDialog?.dismiss()
        _binding = null
    }
}
