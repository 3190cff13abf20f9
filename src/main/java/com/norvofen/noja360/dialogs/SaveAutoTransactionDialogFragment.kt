/*
 * Shows a dialog that saves one bank transaction through AutoTransactionViewModel and, on success,
 * opens a LinkAutoTransactionCustomer sheet for the saved transaction. The transaction must be set
 * through the constructor or newInstance before the dialog is shown. The save button starts the
 * call and swaps itself for a progress bar, and the observer of saveTransactionCall swaps them
 * back when a result arrives.
 */
package com.norvofen.noja360.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.noja360.bottom_sheets.LinkAutoTransactionCustomer
import com.norvofen.noja360.databinding.SaveAutoTransactionDialogFragmentBinding
import com.norvofen.noja360.helpers.showToast
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.TransactionModel
import com.norvofen.noja360.modules.transaction.viewModels.AutoTransactionViewModel
import unnamed.BankTransaction

/**
 * The transaction is held only as a constructor argument; a dialog the system recreates has none
 * and closes itself.
 */
class SaveAutoTransactionDialogFragment() : DialogFragment() {

    lateinit var transaction: BankTransaction
    private lateinit var binding: SaveAutoTransactionDialogFragmentBinding
    private lateinit var viewModel: AutoTransactionViewModel

    constructor(transaction: BankTransaction) : this() {
        this.transaction = transaction
    }

    companion object {
        fun newInstance(transaction: BankTransaction): SaveAutoTransactionDialogFragment {
            return SaveAutoTransactionDialogFragment(transaction)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked here so that a recreated dialog with no transaction closes before the save
        // button can read the uninitialized field.
        if (!::transaction.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = SaveAutoTransactionDialogFragmentBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment, so it and its pending save last only as long
        // as this dialog.
        viewModel = ViewModelProvider(this)[AutoTransactionViewModel::class.java]
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background means only the layout's own drawing is visible, not the
        // default dialog frame.
        dialog?.also { dialog ->
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSaveTransaction.setOnClickListener {
            viewModel.saveTransaction(transaction)
            // Hiding the button stops a second tap from sending the same transaction again while
            // the call runs.
            it.visibility = View.GONE
            binding.progressView.progressBar.visibility = View.VISIBLE
        }

        // second holds an error message, first the saved transaction response
        viewModel.saveTransactionCall.observe(this) {
            // An error takes precedence: if second is set, any response in first is ignored.
            if (it.second != null) {
                showToast(this, it.second!!)
            } else if (it.first != null) {
                dismiss()
                showToast(this, "Transaction saved successfully")
                LinkAutoTransactionCustomer(
                    it.first!!.data!!.transaction
                ).show(requireActivity().supportFragmentManager, "")
                dismiss()
            }
            // This runs for both outcomes, so the button and progress bar are reset whether the
            // save failed or succeeded.
            binding.btnSaveTransaction.visibility = View.VISIBLE
            binding.progressView.progressBar.visibility = View.GONE
        }
    }
}
