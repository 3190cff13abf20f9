/*
 * Lets the user pick a daily time for bank transactions to sync, then either links a bank account
 * or, when one is already linked, saves that time. The shared calendar holds the chosen time: it
 * starts at 20:00, is replaced by the stored sync time if the session has one, and is changed by
 * the time picker. Saving formats it as HH:mm:ss and calls
 * AutoTransactionViewModel.updateSyncTime. Success triggers a business info refresh, and the
 * refresh result dismisses the sheet. For a business with no linked id, the save happens only
 * after RxBus reports a BankConnectedEvent.
 */
package com.norvofen.noja360.modules.transaction.autotransactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.norvofen.noja360.R
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.databinding.AutoTransactionsBottomSheetBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.showToast
import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel
import com.norvofen.noja360.modules.transaction.viewModels.AutoTransactionViewModel
import com.norvofen.noja360.network.NetworkService
import com.garnefen.widget.Okra
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject

class AutoTransactionsBottomSheet : BottomSheetDialogFragment() {

    private var _binding: AutoTransactionsBottomSheetBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    lateinit var viewModel: AutoTransactionViewModel
    /**
     * Holds the pending sync time; only its time of day is shown, given to the picker or sent.
     */
    val calendar = Calendar.getInstance()
    private val businessInfoViewModel: BusinessInformationViewModel by viewModels()
    private val sessionManager: SessionManager by inject()
    private var dailyTransactionSyncTime: String? = null

    /**
     * In an English locale, 20:00 displays as "08:00 PM", while the server form below is the
     * 24-hour "20:00:00".
     */
    private val displayTimeFormatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
    private val serverTimeFormatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())


    /**
     * The default is 20:00:00; seconds are zeroed so a saved default reads "20:00:00".
     */
    private fun setDefaultDateValues() {
        calendar.set(Calendar.HOUR_OF_DAY, 20)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AutoTransactionsBottomSheetBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[AutoTransactionViewModel::class.java]

        setDefaultDateValues()

        dailyTransactionSyncTime = sessionManager.businessInfo?.dailyTransactionSyncTime
        // An empty string counts as unset, the same as null.
        if (dailyTransactionSyncTime.isNullOrEmpty()) {
            // set a default value
            binding.btnTimePicker.text = displayTimeFormatter.format(calendar.time)
        } else {
            // "21:10:00"
            dailyTransactionSyncTime?.let {
                // The parsed Date carries only the time of day from the string; if parse returns
                // null, the default label and 20:00 remain.
                val savedDate = serverTimeFormatter.parse(it)
                if (savedDate != null) {
                    binding.btnTimePicker.text = displayTimeFormatter.format(savedDate)
                    calendar.time = savedDate
                }
            }
        }

        // Built once with the calendar's hour and minute at this point, so it opens on the stored
        // time or the default time.
        val tipPicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(calendar.get(Calendar.HOUR_OF_DAY))
            .setMinute(calendar.get(Calendar.MINUTE))
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTitleText("Time To Update Transactions")
            .build()


        // Confirming only updates the calendar and label; nothing is sent until btnConnectBank is
        // pressed.
        tipPicker.addOnPositiveButtonClickListener {
            calendar.set(Calendar.HOUR_OF_DAY, tipPicker.hour)
            calendar.set(Calendar.MINUTE, tipPicker.minute)
            binding.btnTimePicker.text = displayTimeFormatter.format(calendar.time)
        }

        // The isAdded check stops a second tap from showing the same picker fragment twice.
        binding.btnTimePicker.setOnClickListener { if (!tipPicker.isAdded) tipPicker.showNow(childFragmentManager, "time_picker_tag") }

        val businessOkraId = sessionManager.businessInfo?.businessOkraId

        // Without a linked id, the button starts bank linking, and the time is saved later by the
        // BankConnectedEvent listener in registerObservers.
        if (businessOkraId.isNullOrEmpty()) binding.btnConnectBank.setOnClickListener { initOkraIntegration() }
        else {
            binding.btnText.text = resources.getText(R.string.update_bank_sync_time)
            binding.btnConnectBank.setOnClickListener {
                updateBusinessSyncTime(calendar.time)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
    }

    private var disposable: Disposable? = null
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    private fun registerObservers() {
        // The subscription is kept so onDestroy can dispose it; each event shows a toast and saves
        // the calendar's current time.
        disposable = RxBus.listen(RxEvent.BankConnectedEvent::class.java).subscribe {
            showToast("Bank Account connected")
            updateBusinessSyncTime(calendar.time)
        }

        // On true, business info is fetched again and its onBusinessInfoRefreshed emission closes
        // the sheet; on false, the sheet stays open for another try.
        viewModel.syncTimeUpdated.observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(context, "Sync Time updated", Toast.LENGTH_SHORT).show()
                businessInfoViewModel.fetchBusinessInfo()
            } else Toast.makeText(context, "Error updating sync time", Toast.LENGTH_LONG).show()
        }

        businessInfoViewModel.onBusinessInfoRefreshed.observe(viewLifecycleOwner) { dismiss() }
    }

    private fun initOkraIntegration() {
        // callback_url is built from NetworkService.baseUrl and adds the session's business id as
        // a query parameter, which becomes the text "null" when no business info is loaded.
        val okraManagerConfig = mapOf<String, Any>(
            "products" to arrayOf("auth", "identity", "transactions"),
            "key" to "YOUR_OKRA_KEY",
            "token" to "YOUR_OKRA_TOKEN",
            "env" to "production-sandbox",
            "clientName" to "Noja 360",
            "color" to "#6868F7",
            "connectMessage" to "Select an account to link with Noja",
            "callback_url" to "${NetworkService.baseUrl}okra/transactions/callback?businessId=${sessionManager.businessInfo?.id}",
            "logo" to getString(R.string.okra_product_logo),
            "widget_success" to "Your account was successfully linked to Okra, Inc",
            "widget_failed" to "An unknown error occurred, please try again",
            "currency" to "NGN",
            "success_title" to "You've successfully linked to Noja 360",
            "success_message" to "Your account was successfully linked to Noja 360"
        )

        // Opens the linking widget from Okra.create on the host activity with the map above.
        Okra.create(requireActivity(), okraManagerConfig)
    }

    /**
     * Formats the time with a fresh 24-hour formatter, so 8:30:35 PM becomes "20:30:35", and hands
     * that string to the view model, whose result arrives on syncTimeUpdated.
     */
    private fun updateBusinessSyncTime(date: Date) {
        // "20:30:35"
        val syncTimeFormatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val finalTime = syncTimeFormatter.format(date)
        viewModel.updateSyncTime(finalTime)
    }
}
