/*
 * Reads the transaction from the arguments once in onViewCreated and fills the labels from it; a
 * missing argument gives empty text and a zero total. The receipt and delete buttons only ask the
 * view model. Their results come back through onDownloadReceipt and onTransactionDeleted, whose
 * observers are tied to the view's lifecycle. These show a toast, then either share the PDF or,
 * after a delete, set two refetch flags in UserPreferences and leave the screen.
 */
package com.norvofen.noja360.modules.transaction.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.FragmentTransactionDetailsBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.modules.transaction.viewModels.TransactionViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One transaction of the history ("transaction" argument): its customer, total and products; downloads
 * its receipt (GET receipt/{id}) into Downloads and shares it, or deletes it (DELETE transactions/{id}).
 */
class TransactionDetailsFragment : Fragment() {
    /**
     * Valid only between onCreateView and onDestroyView; it is cleared there so the fragment does
     * not keep its views.
     */
    private var _binding: FragmentTransactionDetailsBinding? = null
    private val binding get() = _binding!!
    private val transactionViewModel: TransactionViewModel by viewModel()
    private val userPreferences: UserPreferences by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTransactionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null; a value of another type makes the cast throw.
        val transaction = arguments?.get("transaction") as Transaction?
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.tvCustomer.text = transaction?.customer?.name ?: ""
        binding.tvTotal.text = Utility.formatNumber(transaction?.total ?: 0f)
        // The lines are the payment method and the purchase date, whichever are not null, then one
        // line per product. For example, Cash with two products gives "Cash", the date, "2 × Rice"
        // and "1 × Salt".
        binding.tvDetails.text = listOfNotNull(transaction?.paymentMethod, Utility.formatDateDay(transaction?.purchaseDate))
            .plus(transaction?.products.orEmpty().map { "${it.quantity} × ${it.name}" }).joinToString("\n")

        // Without an id the receipt tap does nothing.
        binding.buttonReceipt.setOnClickListener { transaction?.id?.let { transactionViewModel.downloadReceiptPdf(it) } }
        binding.buttonDelete.setOnClickListener { transactionViewModel.deleteTransaction(transaction?.id) }

        transactionViewModel.onDownloadReceipt.observe(viewLifecycleOwner) { downloaded ->
            if (!downloaded || transactionViewModel.downloadedUri == null) {
                Toast.makeText(requireContext(), "Download failed, please try again", Toast.LENGTH_LONG).show()
                return@observe
            }
            Toast.makeText(requireContext(), "Receipt has been saved to downloads", Toast.LENGTH_SHORT).show()
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                putExtra(Intent.EXTRA_STREAM, transactionViewModel.downloadedUri)
            }, "Share receipt"))
        }
        transactionViewModel.onTransactionDeleted.observe(viewLifecycleOwner) { deleted ->
            if (deleted) {
                // Both flags are set true before popping back, so whatever reads them next sees
                // the delete.
                userPreferences.shouldFetchTransactions = true
                userPreferences.shouldFetchStatistics = true
                Toast.makeText(requireContext(), "Transaction deleted", Toast.LENGTH_SHORT).show()
                findNavController().popBackStack()
            } else Toast.makeText(requireContext(), "Unable to delete the transaction", Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
