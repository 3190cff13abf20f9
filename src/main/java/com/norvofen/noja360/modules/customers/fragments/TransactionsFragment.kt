/*
 * Lists one customer's transaction history. newInstance puts the customer under "Data", and
 * onCreate reads it along with an optional "employee" entry that newInstance never sets.
 * onViewCreated first builds the adapter and starts the fetch in initViewModel, then attaches the
 * adapter in setupViews; the reverse order would touch the lateinit adapter before it exists. The
 * load observer turns the view model's responseStatus into progress, a toast or a filtered list.
 * Item taps open transaction details with the transaction in a bundle, and the empty-state action
 * opens the product-sold screen.
 */
package com.norvofen.noja360.modules.customers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentTransactionsBinding
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.userprofile.EmployeeData
import com.norvofen.noja360.modules.transaction.adapters.TransactionAdapterItem
import com.norvofen.noja360.modules.transaction.adapters.TransactionHistoryAdapter
import com.norvofen.noja360.modules.transaction.viewModels.TransactionViewModel
import com.norvofen.noja360.network.ResponseStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionsFragment : Fragment() {

    private var _binding: FragmentTransactionsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private val transactionViewModel: TransactionViewModel by viewModel()

    /**
     * Looked up from the activity's nav host on first use; lazy keeps that first result, a null
     * one included.
     */
    val actNavCon: NavController? by lazy { activity?.findNavController(R.id.fragment_main) }
    private lateinit var transactionAdapter: TransactionHistoryAdapter
    /**
     * If "Data" is absent or null this stays uninitialised, and the SUCCESS branch then lists no
     * transactions.
     */
    private lateinit var customer: Customer
    companion object {
        fun newInstance(customer: Customer?): TransactionsFragment {
            val fragment = TransactionsFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("Data", customer)
            }

            return fragment
        }
    }


    /**
     * Chooses which fetch runs: an employee's transactions when set, otherwise the no-argument
     * call.
     */
    private var employee: EmployeeData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("Data"))
                // A null stored value leaves customer uninitialised.
                (it.getSerializable("Data") as Customer?)?.let { c -> customer = c }
        }

        arguments?.let {
            if (it.containsKey("employee"))
                employee = it.get("employee") as EmployeeData?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTransactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()

        setupViews()
    }

    private fun setupViews() {
        binding.recyclerTransactionHistory.adapter = transactionAdapter
    }

    private fun initViewModel(){

        // A new adapter is made every time the view is created, so a recreated view never reuses
        // one bound to an old RecyclerView.
        transactionAdapter = TransactionHistoryAdapter(
            onItemClicked = { transaction ->
                val bundle = bundleOf("transaction" to transaction)
                actNavCon?.navigate(
                    R.id.action_customerDetailsFragment_to_transactionDetailsFragment,
                    bundle
                )
            },
            connectBankClicked = {},
            onEmptyStateActionClicked = { view ->
                actNavCon?.navigate(R.id.action_customerDetailsFragment_to_productSoldFragment)
            }
        )
        // Shown before the request and hidden only by the ERROR or SUCCESS branch.
        binding.progressBar.visibility = View.VISIBLE
        if (employee != null) {
            transactionViewModel.getTransactions(employee?.id)
        } else {
            transactionViewModel.getTransactions()
        }

        transactionViewModel.onTransactionsLoaded.observe(viewLifecycleOwner) {

            // The emitted value is ignored; the branch is chosen from the view model's current
            // responseStatus.
            when (transactionViewModel.responseStatus) {
                ResponseStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                ResponseStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), "Network Error!", Toast.LENGTH_LONG)
                        .show()
                }

                ResponseStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // Keep only this customer's transactions and map them to adapter items
                    val transactions = transactionViewModel.transactions

                    // Matches by id equality. With five fetched transactions of which two carry
                    // this customer's id, the adapter gets two items.
                    val filteredTransactions = transactions.filter {
                        ::customer.isInitialized && it.customerId == customer.id
                    }

                    val adapterItems = filteredTransactions.map { TransactionAdapterItem(it) }.toMutableList()

                    // Driven by the filtered count, so an uninitialised customer always shows the
                    // empty view.
                    if (adapterItems.isEmpty())
                        binding.trEmptyView.visibility = View.VISIBLE
                    else
                        binding.trEmptyView.visibility = View.GONE

                    transactionAdapter.updateItems(adapterItems)
                }

                else -> {

                }
            }
        }

        // Error messages arrive on a separate stream from onTransactionsLoaded and are shown as
        // they come.
        transactionViewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view so the binding getter is not used past this point.
        _binding = null
    }
}
