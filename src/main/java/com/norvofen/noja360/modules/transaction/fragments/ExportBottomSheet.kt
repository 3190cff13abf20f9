/*
 * Keeps the chosen period on the view model as startDate and endDate and mirrors it into two
 * toggled calendars and the From/To labels. Download and share both start the same export, with
 * share recording which was asked. The onTransactionStatementDownload observer then either shows a
 * failure toast, or opens a PDF share chooser or confirms the save and closes the sheet.
 */
package com.norvofen.noja360.modules.transaction.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.BottomSheetExportInvoiceBinding
import com.norvofen.noja360.modules.transaction.viewModels.TransactionViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Exports the transactions of a chosen period as a PDF statement (POST transactions/export) into
 * Downloads, then shares it when asked. The period defaults to the last month.
 */
class ExportBottomSheet : BottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: BottomSheetExportInvoiceBinding? = null
    private val binding get() = _binding!!
    private val transactionViewModel: TransactionViewModel by viewModel()
    /**
     * Day, short month and year, in the device's locale.
     */
    private val dateFormat = SimpleDateFormat("d MMM y", Locale.getDefault())
    /**
     * Remembers which button started the export, since the result comes back later through the
     * observer; a second tap before it arrives overwrites it.
     */
    private var share = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NojaBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetExportInvoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults only fill empty values, so dates already on the view model (for example after a
        // rotation) are kept. They must be set before the calendars and labels read them with !!.
        if (transactionViewModel.endDate == null) transactionViewModel.endDate = Date()
        if (transactionViewModel.startDate == null) transactionViewModel.startDate = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
        binding.calendarStartDate.date = transactionViewModel.startDate!!.time
        binding.calendarDueDate.date = transactionViewModel.endDate!!.time
        showDates()

        binding.buttonClose.setOnClickListener { dismiss() }
        binding.containerDateStart.setOnClickListener { toggle(binding.containerStartCalendar) }
        binding.containerDateDue.setOnClickListener { toggle(binding.containerDueCalendar) }
        // The start day counts from midnight and the end day up to 23:59:59, so picking the same
        // day for both still covers that whole day. The month arrives zero-based, which is what
        // Calendar.set expects.
        binding.calendarStartDate.setOnDateChangeListener { _, year, month, day ->
            transactionViewModel.startDate = Calendar.getInstance().apply { set(year, month, day, 0, 0, 0) }.time
            showDates()
        }
        binding.calendarDueDate.setOnDateChangeListener { _, year, month, day ->
            transactionViewModel.endDate = Calendar.getInstance().apply { set(year, month, day, 23, 59, 59) }.time
            showDates()
        }
        binding.containerDownload.setOnClickListener { export(false) }
        binding.containerShare.setOnClickListener { export(true) }

        // downloadedUri is checked too, so a reported success without a file still counts as a
        // failure.
        transactionViewModel.onTransactionStatementDownload.observe(viewLifecycleOwner) { downloaded ->
            if (!downloaded || transactionViewModel.downloadedUri == null) {
                Toast.makeText(requireContext(), "Export failed, please try again", Toast.LENGTH_LONG).show()
                return@observe
            }
            if (share) {
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    // Lets the app picked in the chooser read the file behind the Uri.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    putExtra(Intent.EXTRA_STREAM, transactionViewModel.downloadedUri)
                }, "Share statement"))
            } else {
                Toast.makeText(requireContext(), "Statement has been saved to downloads", Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }

    private fun export(share: Boolean) {
        this.share = share
        transactionViewModel.downloadTransactionStatement()
    }

    private fun toggle(view: View) {
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun showDates() {
        binding.tvStartDate.text = "From: ${dateFormat.format(transactionViewModel.startDate!!)}"
        binding.tvEndDate.text = "To: ${dateFormat.format(transactionViewModel.endDate!!)}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
