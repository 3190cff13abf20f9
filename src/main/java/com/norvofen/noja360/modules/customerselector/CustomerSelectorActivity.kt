/*
 * Shows a searchable list of customers, lets the user tick any number of them, and returns the
 * chosen ones to the calling activity. onCreate first builds the adapter and selection tracker,
 * then observes the view model, then starts the fetch and the search listener. Each time the
 * fetched list arrives, it is pushed into the adapter. A selection observer swaps the action bar
 * for a save bar while anything is chosen. Saving maps the selected ids back to customers in the
 * view model's list and finishes with RESULT_OK and the customers under the "Data" extra.
 */
package com.norvofen.noja360.modules.customerselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.databinding.ActivityCustomerSelectorBinding
import com.norvofen.noja360.modules.customers.adapters.CustomersRecyclerAdapter
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerSelectorActivity : AppCompatActivity() {

    private val viewModel: CustomerSelectorViewModel by viewModel()
    private lateinit var binding: ActivityCustomerSelectorBinding
    /**
     * Null until setupViews builds it. toggleToolbar and saveCustomers are reached only after that
     * point.
     */
    private var tracker: SelectionTracker<Long>? = null
    private var adapter: CustomersRecyclerAdapter? = null

    companion object {
        const val RequestCode = 4000
        const val TAG = "CustomerSelectorActivi"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Views come first because the load observer and the search both work through the adapter
        // that setupViews creates.
        setupViews()
        initViewModel()
        setupLogic()
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The save bar starts hidden and is shown only while the selection is not empty.
        binding.flSaveToolbar.visibility = View.GONE
        binding.buttonSave.setOnClickListener { saveCustomers() }

        adapter = CustomersRecyclerAdapter() { }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // StableIdKeyProvider uses the adapter's stable item ids as Long keys.
        // createSelectAnything lets any row be chosen, with no limit on how many.
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.recyclerView,
            StableIdKeyProvider(binding.recyclerView),
            ItemLookup(binding.recyclerView),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()

        // Every change to the selection runs toggleToolbar again, so the bars always follow the
        // current selection size.
        tracker?.addObserver(object : SelectionTracker.SelectionObserver<Long?>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                toggleToolbar()
            }
        })

        adapter?.tracker = tracker

    }

    private fun setupLogic() {

        viewModel.getCustomers()

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

            // Each edit searches with the whole current text, not only the changed part.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    performSearch(p0.toString())
                }
            }

        })
    }

    private fun performSearch(searchQuery: String) {
        // The lambda passed here only writes a log line. It changes nothing on screen.
        adapter?.search(searchQuery) {
            Log.e(TAG, "Search result is empty...")
        }
    }

    private fun initViewModel() {
        // The adapter is reloaded on every signal, including false. On a failed load, customerList
        // still holds its previous value, which is empty before the first success.
        viewModel.onCustomersLoaded.observe(this) {
            adapter?.updateAllItems(viewModel.customerList)
        }
    }

    private fun toggleToolbar() {

        // Example: ticking the first row makes the size 1, which hides the action bar and shows
        // the save bar. Unticking the last row brings the size back to 0 and reverses both
        // changes.
        if (tracker!!.selection!!.size() > 0) {
            supportActionBar?.hide()
            binding.flSaveToolbar.visibility = View.VISIBLE
        } else {
            supportActionBar?.show()
            binding.flSaveToolbar.visibility = View.GONE
        }

    }

    private fun saveCustomers() {
        if(tracker != null){
           // Selection keys are item ids, the customers' ids; they are looked up in the full list,
           // so customers a search hides stay chosen.
           val customers =  tracker!!.selection.map {
                // Each selected key is matched against customer.id converted to Long. find gives
                // null when no customer matches, and a customer with a null id never matches.
                viewModel.customerList.find { customer -> customer.id?.toLong() == it }
            }.toTypedArray()

            val intent = Intent()
            // The caller reads the chosen customers from the result intent under the key "Data".
            intent.putExtra("Data",customers as Serializable)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    /**
     * Maps adapter positions to item ids and back. SCOPE_MAPPED means a key can be asked for at
     * any position.
     */
    inner class ItemIdKeyProvider(private val recyclerView: RecyclerView) :
        ItemKeyProvider<Long>(SCOPE_MAPPED) {
        override fun getKey(position: Int): Long {
            return recyclerView.adapter?.getItemId(position)
                ?: throw IllegalStateException("Recycler view not set! Please")
        }

        /**
         * findViewHolderForItemId only sees holders that are laid out, so an item that has
         * scrolled off gives NO_POSITION.
         */
        override fun getPosition(key: Long): Int {
            val viewHolder = recyclerView.findViewHolderForItemId(key)
            return viewHolder?.layoutPosition ?: RecyclerView.NO_POSITION
        }
    }

    inner class ItemLookup(private val rv: RecyclerView) :
        ItemDetailsLookup<Long>() {

        /**
         * A touch outside every child returns null, so the tracker ignores it. Each child under a
         * touch is cast to CustomerHolder, which supplies the item details.
         */
        override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
            return rv.findChildViewUnder(event.x, event.y)?.let {
                return (rv.getChildViewHolder(it) as CustomersRecyclerAdapter.CustomerHolder).getItemDetails()
            }
        }
    }
}
