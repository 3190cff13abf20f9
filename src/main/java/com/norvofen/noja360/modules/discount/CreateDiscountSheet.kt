/*
 * Shows a bottom sheet where the user builds a discount for one customer and sends it through
 * DiscountViewModel. The startDate and endDate calendars are the state it shares: the date pickers
 * set their day and the time pickers set their hour and minute, and createDiscount formats both
 * into CreateDiscountParams. registerObservers must run before any send, because the observed
 * state drives the result. On success the sheet navigates to the customer's discounts and
 * dismisses; on error it restores the send button and shows an alert.
 */
package com.norvofen.noja360.modules.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentCreateDiscountSheetBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.UIState
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.discounts.CreateDiscountParams
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateDiscountSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCreateDiscountSheetBinding
    /**
     * Supplied by Koin and scoped to this fragment; its discountCreatedState is what
     * registerObservers watches.
     */
    private val discountViewModel: DiscountViewModel by viewModel()
    /**
     * Set in onCreate from the "customer" argument and passed back to the next screen on success.
     */
    lateinit var customer: Customer
    /**
     * Both calendars are in the default zone and start at the moment onCreate runs; the pickers
     * change them in place.
     */
    lateinit var startDate: Calendar
    lateinit var endDate: Calendar

    /**
     * Read lazily, so the lookup happens at first use; it stays null if there is no activity at
     * that point.
     */
    val actNavCon: NavController? by lazy {
        activity?.findNavController(R.id.fragment_main)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires a Customer under the "customer" argument key.
        customer = arguments?.get("customer") as Customer
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NojaBottomSheetDialog)
        startDate = Calendar.getInstance()
        endDate = Calendar.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCreateDiscountSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
        registerObservers()
        binding.btnStartDate.text = Utility.formatDateDay(startDate.time)
        binding.btnEndDate.text = Utility.formatDateDay(endDate.time)
        // Fixed amount is the initial type, matching a call to selectDiscountType(true).
        binding.fixedTypeCheckBox.isChecked = true

        binding.fixedTypeCheckBox.setOnClickListener {
            selectDiscountType(false)
        }
        binding.percentageTypeCheckBox.setOnClickListener {
            selectDiscountType(true)
        }
        // A view holds one click listener, so these later registrations are the ones in effect: a
        // percentage click passes false and a fixed click passes true.
        binding.percentageTypeCheckBox.setOnClickListener {
            selectDiscountType(false)
        }
        binding.fixedTypeCheckBox.setOnClickListener {
            selectDiscountType(true)
        }

        // The date section only shows while the switch is on; the calendars keep their values
        // while hidden.
        binding.hasDateSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.dateCon.visibility = if(isChecked) View.VISIBLE else View.GONE
        }

        binding.btnStartDate.setOnClickListener {
            onStartDateClicked()
        }

        binding.btnEndDate.setOnClickListener {
            onEndDateClicked()
        }

        binding.btnStartTime.setOnClickListener {
            onStartTimeClicked()
        }

        binding.btnEntTime.setOnClickListener {
            onEndTimeClicked()
        }

        binding.btnSendDiscount.setOnClickListener {
            createDiscount()
        }

    }

    private fun registerObservers() {
        // Loading does nothing here, because createDiscount has already swapped the send button
        // for the progress bar.
        discountViewModel.discountCreatedState.observe(this.viewLifecycleOwner, Observer { uiState ->
            if (uiState == UIState.Loading) {

            } else if (uiState is UIState.Success) {
                actNavCon?.apply {
                    navigate(R.id.action_createDiscountSheet_to_customerDiscounts, bundleOf("customer" to customer))
                }

                dismiss()
            }  else if (uiState is UIState.Error) {
                    // Undoes the swap made in createDiscount so the user can send again.
                    binding.progressBar.progressBar.visibility = View.GONE
                    binding.btnSendDiscount.visibility = View.VISIBLE
                    SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        .apply {
                            this.titleText = "Error"
                            contentText =
                                "Oops there was an error processing your request, please try again later"
                            setConfirmClickListener {
                                // Inside apply this dismisses the alert, not the sheet.
                                dismiss()
                            }
                            show()
                        }

                }

        })
    }




    private fun onStartDateClicked() {
        val timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance(timeZone)
        // Days before today cannot be picked, and the calendar opens on the month of the current
        // startDate.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.now())
            .setStart(startDate.timeInMillis)
            .setOpenAt(startDate.timeInMillis)
        val materialDateBuilder = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Date Discount will start")
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(constraintsBuilder.build())
        val picker: MaterialDatePicker<Long> = materialDateBuilder.build()
        picker.show(parentFragmentManager, "tag")

        picker.addOnPositiveButtonClickListener {
            // The picker returns midnight UTC of the chosen day, so this calendar is built in UTC
            // rather than the default zone. Only the chosen day is copied into startDate, which
            // keeps any hour and minute picked earlier.
            calendar.timeInMillis = it
            startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            binding.btnStartDate.text = Utility.formatDateDay(startDate.time)
        }
    }

    private fun onEndDateClicked() {
        val timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance(timeZone)
        // A day is selectable only if its UTC midnight is at or after startDate's instant. This
        // keeps the end from being picked on a day before the start.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.from(startDate.timeInMillis))
            .setStart(endDate.timeInMillis)
            .setOpenAt(endDate.timeInMillis)
        val materialDateBuilder = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Date Discount will expire")
            .setSelection(endDate.timeInMillis)
            .setCalendarConstraints(constraintsBuilder.build())
        val picker: MaterialDatePicker<Long> = materialDateBuilder.build()
        picker.show(parentFragmentManager, "tag")

        picker.addOnPositiveButtonClickListener {
            // Copies the chosen day from a UTC calendar into endDate, which keeps any end time
            // picked earlier.
            calendar.timeInMillis = it
            endDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            binding.btnEndDate.text = Utility.formatDateDay(endDate.time)
        }
    }

    private fun onStartTimeClicked() {
        // The clock shows 12-hour format, but picker.hour is read as 0 to 23, matching
        // HOUR_OF_DAY.
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(startDate.get(Calendar.HOUR_OF_DAY))
            .setMinute(startDate.get(Calendar.MINUTE))
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTitleText("Time discount will start")
            .build()
        picker.show(parentFragmentManager, "tag")
        picker.addOnPositiveButtonClickListener {
            // Mutates startDate in place, in its current zone; a date picked afterwards keeps
            // this time.
            startDate.set(Calendar.HOUR_OF_DAY, picker.hour)
            startDate.set(Calendar.MINUTE, picker.minute)
            // The button shows 24-hour text, so 2:05 PM reads "14:05".
            binding.btnStartTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(startDate.time)
        }
    }

    private fun onEndTimeClicked() {
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(endDate.get(Calendar.HOUR_OF_DAY))
            .setMinute(endDate.get(Calendar.MINUTE))
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTitleText("Time discount will end")
            .build()
        picker.show(parentFragmentManager, "tag")
        picker.addOnPositiveButtonClickListener {
            // Only hour and minute change; the end day set by onEndDateClicked is kept.
            endDate.set(Calendar.HOUR_OF_DAY, picker.hour)
            endDate.set(Calendar.MINUTE, picker.minute)
            binding.btnEntTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(endDate.time)
        }
    }

    /**
     * Keeps exactly one type box checked and sets the amount symbol to match: true gives the naira
     * sign, false gives "%".
     */
    private fun selectDiscountType(isFixedAmount: Boolean) {
        binding.fixedTypeCheckBox.isChecked = isFixedAmount
        binding.percentageTypeCheckBox.isChecked = !isFixedAmount
        binding.discountAmount.currencyLabel.text = if(isFixedAmount) "₦" else "%"
    }

    private fun createDiscount() {
        // Nothing is sent and the UI is unchanged if validation fails.
        if (validate()) {
            val number = binding.discountAmount.amountNumber
            // The type comes from which box is checked, which selectDiscountType keeps in step.
            val discountType = if (binding.fixedTypeCheckBox.isChecked) "fixed_amount" else "percentage"
            // The request targets this single customer; customer.id must be non-null here.
            val customers = mutableListOf(customer.id!!)
            // The dates are formatted and sent even when the switch is off; this flag tells the
            // receiver whether they apply.
            val hasDateSet = binding.hasDateSwitch.isChecked
            // No locale or zone is passed, so the default zone is used, the same zone the start
            // and end calendars are kept in.
            val formattedStartDate = SimpleDateFormat("MM-dd-yyyy").format(startDate.time)
            // For example, a start of 2:05 PM on the second of March gives a date beginning
            // "03-02-" and a start time of "14:05".
            val formattedEndDate = SimpleDateFormat("MM-dd-yyyy").format(endDate.time)
            val startTime = SimpleDateFormat("HH:mm").format(startDate.time)
            val endTime = SimpleDateFormat("HH:mm").format(endDate.time)

            val createDiscountParams = CreateDiscountParams(number, discountType, customers, hasDateSet, formattedStartDate, formattedEndDate, startTime, endTime)
            // This hides the send button until the observer sees Success or Error, which blocks a
            // second send while one is pending.
            binding.btnSendDiscount.visibility = View.GONE
            binding.progressBar.progressBar.visibility = View.VISIBLE

            discountViewModel.createDiscount(createDiscountParams)
        }
    }

    private fun validate(): Boolean {
        // The alert is built up front and shown only on the first failed check.
        SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
            .apply {
                titleText = "Error"
                // The amount check runs first, so only one message appears even when both checks
                // fail.
                if (binding.discountAmount.text.isEmpty()) {
                    contentText = "Enter the discount amount"
                    show()
                    return false
                } else if (startDate.time.after(endDate.time)) {
                    contentText = "The start date is after the expiration date, kindly modify to proceed"
                    show()
                    return false
                }
            }

        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CreateDiscountSheet().apply {
                // The bundle is empty, so a caller still has to put a "customer" entry in it
                // before onCreate runs.
                arguments = Bundle()
            }
    }
}
