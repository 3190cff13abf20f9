/*
 * Shows a list of suggested bank transactions fetched through AutoTransactionViewModel and lets
 * the user open a save dialog for any one of them. startCall hides the empty state and retry
 * button, optionally shows the loader, and asks the view model to fetch. The suggestionsCall
 * observer then shows either the error text with a retry button or the list, and in every case
 * stops the swipe spinner and hides the loader.
 */
package com.norvofen.noja360.modules.transaction.autotransactions

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.ActivityAutoTransactionsBinding
import com.norvofen.noja360.dialogs.SaveAutoTransactionDialogFragment
import com.norvofen.noja360.modules.transaction.adapters.AutoTransactionsAdapter
import com.norvofen.noja360.modules.transaction.viewModels.AutoTransactionViewModel

class AutoTransactionsActivity : AppCompatActivity() {

    lateinit var binding: ActivityAutoTransactionsBinding
    private lateinit var viewModel: AutoTransactionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutoTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        viewModel = ViewModelProvider(this)[AutoTransactionViewModel::class.java]
        binding.rvAutoTransactions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Pull-to-refresh skips the centre loader because the swipe spinner already shows
        // progress.
        binding.swipeRefresh.setOnRefreshListener { startCall(showLoader = false) }
        binding.btnRetry.setOnClickListener { startCall() }

        // The first fetch starts before the observer below is attached; LiveData still delivers
        // its latest value once it is observed.
        startCall()

        // Captured before any error text overwrites the view, so an empty successful result can
        // restore the layout's own message.
        val defaultEmptyText = binding.emptyState.text
        viewModel.suggestionsCall.observe(this) {
            val emptySate = findViewById<TextView>(R.id.empty_state)
            // The pair's second value is an error message and takes precedence over any result in
            // first; when both are null only the spinner and loader are reset.
            if (it.second != null) {
                emptySate.text = it.second
                emptySate.visibility = View.VISIBLE
                binding.btnRetry.visibility = View.VISIBLE
                binding.rvAutoTransactions.visibility = View.INVISIBLE
            } else if (it.first != null) {
                // Any null along the response chain gives an empty list rather than a crash.
                val models = it.first?.data?.suggestions?.bankTransactions.orEmpty()
                // A new adapter is built on each emission; tapping a row opens
                // SaveAutoTransactionDialogFragment for that model.
                val adapter = AutoTransactionsAdapter(models) { model ->
                    SaveAutoTransactionDialogFragment(model).show(supportFragmentManager, "savTransaction")
                }
                binding.rvAutoTransactions.adapter = adapter

                // The list stays visible even when empty, with the empty-state text shown
                // alongside it.
                if (models.isEmpty()) {
                    emptySate.text = defaultEmptyText
                    emptySate.visibility = View.VISIBLE
                }

                binding.btnRetry.visibility = View.GONE
                binding.rvAutoTransactions.visibility = View.VISIBLE

            }

            binding.swipeRefresh.isRefreshing = false
            binding.transactionsLoader.visibility = View.GONE
        }
    }

    /**
     * Hiding the empty state here is what clears it before a non-empty result, since the success
     * branch never hides it.
     */
    private fun startCall(showLoader: Boolean = true) {
        binding.emptyState.visibility = View.GONE
        binding.btnRetry.visibility = View.GONE
        if (showLoader) binding.transactionsLoader.visibility = View.VISIBLE
        viewModel.transactionSuggestions()
    }
}
