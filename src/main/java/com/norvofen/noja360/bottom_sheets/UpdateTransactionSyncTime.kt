/*
 * Lets the user choose the daily time at which transactions sync and saves it through
 * AutoTransactionViewModel. The saved session time seeds a shared Calendar and the button label.
 * The time picker writes hour and minute back into that Calendar, and the update button passes its
 * time to syncTime. On success the sheet publishes an UpdateBusinessEvent on RxBus and dismisses
 * itself.
 */
package com.norvofen.noja360.bottom_sheets

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.UpdateTransactionSyncTimeBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.toDate
import com.norvofen.noja360.helpers.toDateString
import com.norvofen.noja360.modules.transaction.viewModels.AutoTransactionViewModel
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UpdateTransactionSyncTime : BottomSheetDialogFragment() {

    lateinit var binding: UpdateTransactionSyncTimeBinding
    lateinit var viewModel: AutoTransactionViewModel
    /**
     * This is the shared edit state: the initial load, the picker and the 21:00 default all write
     * it, and the update button reads it.
     */
    val calendar: Calendar = Calendar.getInstance()
    val navController by lazy {
        activity?.findNavController(R.id.fragment_main)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UpdateTransactionSyncTimeBinding.inflate(inflater)
        viewModel = ViewModelProvider(this)[AutoTransactionViewModel::class.java]

        val time = BaseApplication.sessionManager.dailyTransactionSyncTime
        Timber.d(time)
        binding.btnTimePicker.text = if (time.isEmpty()) "Set time" else {
            time.toDate("hh:mm:ss").also {
                calendar.time = it
            }.toDateString("hh:mm a")
        }



        // Set by the listener so the 21:00 default below never overwrites a time the user has
        // chosen. It is local to this view, so a recreated view starts unpicked.
        var timePicked = false
        val listener =
            TimePickerDialog.OnTimeSetListener { _, hour: Int, minute: Int ->

                timePicked = true
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)

                binding.btnTimePicker.text =
                    calendar.time.toDateString("hh:mm a")
            }

        binding.btnTimePicker.setOnClickListener {
            // With no saved time, the picker defaults to 21:00 (shown as 09:00 PM) until a time
            // has been picked.
            if (time.isEmpty() && !timePicked) {
                calendar.set(Calendar.HOUR_OF_DAY, 21)
                calendar.set(Calendar.MINUTE, 0)

            }
            // The picker opens in 12-hour mode (last argument false) at the Calendar's current
            // hour and minute.
            TimePickerDialog(
                requireContext(), listener,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false
            ).show()
        }

        binding.btnUpdateSyncTime.setOnClickListener {
            syncTime(calendar.time)
        }



        return binding.root
    }


    private fun syncTime(dateTime: Date) {
        binding.btnUpdateSyncTime.visibility = View.GONE
        binding.progressBar.progressBar.visibility = View.VISIBLE
        // The time is always sent in 24-hour form regardless of the 12-hour label, e.g. a pick of
        // 9:30 PM is sent as 21:30:00.
        val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(dateTime)
        viewModel.updateSyncTime(format)
        // On success it toasts, announces a business update and closes. On failure the sheet stays
        // open. Either way the button and spinner are restored.
        viewModel.syncTimeUpdated.observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(context, "Sync Time updated", Toast.LENGTH_SHORT)
                    .show()
                RxBus.publish(RxEvent.UpdateBusinessEvent())
                dismiss()
            } else {
                Toast.makeText(context, "Error updating sync time", Toast.LENGTH_LONG).show()
            }
            binding.btnUpdateSyncTime.visibility = View.VISIBLE
            binding.progressBar.progressBar.visibility = View.GONE
        }
    }

}
