/*
 * Shows one customer handed over in the launching Intent: the name, the initials, a tabbed pager
 * and the customer's follow-up reminders. onCreate inflates the view binding, reads the customer
 * from the "Data" extra, fills the header through setContent and builds the pager only when a
 * customer was read. The buttons publish a call event on RxBus, open MainActivity in
 * add-transaction mode, show a coming-soon bottom sheet, or open CreateReminderActivity with the
 * same customer. Methods that read customer rely on onCreate having set it first.
 */
package com.norvofen.noja360.modules.customers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.MainActivity
import com.norvofen.noja360.R
import com.norvofen.noja360.bottom_sheets.ComingSoonBottomSheet
import com.norvofen.noja360.databinding.ActivityCustomerDetailsBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.adapters.CustomersPagerAdapter
import com.norvofen.noja360.modules.reminder.CreateReminderActivity
import com.norvofen.noja360.modules.reminder.adapters.FollowupReminderRecyclerAdapter

class CustomerDetailsActivity : AppCompatActivity(), View.OnClickListener {
    private var _binding: ActivityCustomerDetailsBinding? = null
    /**
     * Non-null view of the binding, valid only after onCreate inflates it.
     */
    private val binding get() = _binding!!

    lateinit var customer: Customer
    var followupReminderRecycler: RecyclerView? = null
    var REMIDER_REQUEST_CODE = 300
    var adapter = FollowupReminderRecyclerAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCustomerDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.callBtn.setOnClickListener(this)
        binding.btnReminder.setOnClickListener(this)
        binding.btnInvoice.setOnClickListener(this)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Without extras, customer stays uninitialised, so the header text and the pager are left
        // unset.
        if (intent.extras != null) {
            // The extra must be a serialised Customer under the same "Data" key that
            // navigateToReminderActivity uses.
            customer =
                intent.getSerializableExtra("Data") as Customer
            // Reminders are pushed into the adapter only when present, so a null list leaves it
            // empty.
            if (customer.reminders != null) {
                adapter.setItems(customer.reminders!!)
                adapter.notifyDataSetChanged()
            }
            setContent()
        }

        // A view holds a single click listener, so this lambda and the invoice one below replace
        // the activity listener set above for these two buttons.
        binding.btnReminder.setOnClickListener {
            navigateToAddTransaction()
        }
        binding.tvSetReminder.setOnClickListener {
            navigateToReminderActivity()
        }
        binding.btnInvoice.setOnClickListener {
            supportFragmentManager.beginTransaction().add(ComingSoonBottomSheet(), "").commit()
        }
        // Runs only once customer has been set from the extras.
        if (::customer.isInitialized) setupViewPager()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_base, menu)
        return true
    }

    private fun setupViewPager() {
        // The pager is built from the loaded customer, and its tabs mirror the pager pages.
        val adapter = CustomersPagerAdapter(customer, supportFragmentManager)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun setContent() {
        binding.customerName.text = customer.name
        binding.toolbar.title = customer.name
        binding.customerInitials.text = splitName(customer.name ?: "")
    }

    /**
     * Takes the first letter of each space-separated word, upper-cased: "ada lovelace" gives "AL",
     * "Ada  Lovelace" stops at "A" after the empty middle part, and "" gives "".
     */
    fun splitName(name: String): String {
        var returnedInitials = ""
        try {
            val names = name.split(" ")
            for (i in names.indices) {
                returnedInitials += names[i][0].uppercaseChar()
            }
        } catch (exception: Exception) {
            // an empty name part ends the initials early
        }
        return returnedInitials
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.call_btn -> {
                // Publishes the customer's number on RxBus instead of dialling here.
                RxBus.publish(RxEvent.CallNumberEvent(customer.mobile))
            }
            R.id.btn_reminder -> {
                sendSMS()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Makes the toolbar up arrow behave like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun sendSMS() {
        // The mms-sms type with the "address" and "sms_body" extras asks a messaging app to open a
        // draft to the customer.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.putExtra("address", customer.mobile)
        intent.putExtra("sms_body", "Reminder To Noja")
        intent.type = "vnd.android-dir/mms-sms"
        startActivity(intent)
    }

    private fun sendEmail() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, customer?.email)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Noja Subject")
        intent.putExtra(Intent.EXTRA_TEXT, "This is a Noja Text")
        startActivity(intent)
    }

    private fun navigateToReminderActivity() {
        var intent = Intent(this, CreateReminderActivity::class.java)
        // Passes the whole customer on so the reminder screen can read it from the same "Data"
        // key.
        intent.putExtra("Data",customer);
        startActivity(intent)
    }

    private fun navigateToAddTransaction() {
        val intent = Intent(this, MainActivity::class.java)
        // Flag read by MainActivity to open in add-transaction mode.
        intent.putExtra("add_transaction", true)
        startActivity(intent)
    }

}
