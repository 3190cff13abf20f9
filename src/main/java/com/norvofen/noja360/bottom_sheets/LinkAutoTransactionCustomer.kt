/*
 * Lets the user link a transaction to a customer, either one picked in a customer sheet or the
 * transaction's own customer suggestion. Both buttons build a LinkTransactionCustomer from the
 * same transaction and send it to the view model under the transaction id. The observed result
 * shows a toast and closes the sheet only on success.
 */
package com.norvofen.noja360.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.databinding.LinkAutoTransactionCustomerBinding
import com.norvofen.noja360.models.TransactionResponse
import com.norvofen.noja360.models.transactions.LinkTransactionCustomer
import com.norvofen.noja360.modules.customers.SelectCustomerBottomSheet
import com.norvofen.noja360.modules.transaction.viewModels.AutoTransactionViewModel

/**
 * Takes the transaction in its constructor rather than arguments; a sheet the system recreates has
 * none and closes itself.
 */
class LinkAutoTransactionCustomer() :
    BottomSheetDialogFragment() {

    lateinit var transaction: TransactionResponse
    lateinit var binding: LinkAutoTransactionCustomerBinding
    lateinit var viewModel: AutoTransactionViewModel

    constructor(transaction: TransactionResponse) : this() {
        this.transaction = transaction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a transaction, the button handlers would read an uninitialized lateinit property
        // and throw.
        if (!::transaction.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LinkAutoTransactionCustomerBinding.inflate(inflater)
        // The view model is scoped to this sheet, so its result LiveData is not shared with the
        // host.
        viewModel = ViewModelProvider(this)[AutoTransactionViewModel::class.java]

        binding.linkTransactionExistingCustomer.setOnClickListener {

            // The picked customer arrives as it. Its id is linked, and its name is used unless it
            // is null, in which case the suggestion's name is used.
            SelectCustomerBottomSheet {
                with(transaction) {
                    val linkCustomer = LinkTransactionCustomer(
                        customerSuggestion,
                        it.id,
                        okraID,
                        customerSuggestion.nuban,
                        it.name ?: customerSuggestion.name
                    )
                    viewModel.linkTransactionCustomer(id, linkCustomer)
                }

            }.show(childFragmentManager, "customer")

        }

        binding.linkTransactionNewCustomer.setOnClickListener {


            with(transaction) {
                // Unlike the existing-customer path, the customer id is null, so only the
                // suggestion's details identify the customer.
                val linkCustomer = LinkTransactionCustomer(
                    customerSuggestion,
                    null,
                    okraID,
                    nuban = customerSuggestion.nuban,
                    name = customerSuggestion.name
                )

                viewModel.linkTransactionCustomer(id, linkCustomer)


            }

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment, not viewLifecycleOwner, owns this observer. A non-null first value counts
        // as success. Any other result leaves the sheet open for another try.
        viewModel.linkTransactionCustomerCall.observe(this) {
            Toast.makeText(
                binding.root.context,
                if (it.first != null) "Customer linked to transaction" else "Unable to link customer",
                Toast.LENGTH_SHORT
            ).show()
            if (it.first != null) {
                dismiss()
            }
        }

    }

}
