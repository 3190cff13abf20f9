/*
 * Provides the screen for creating a new reminder or editing and deleting an existing one.
 * onCreate reads the navigation arguments, and onViewCreated wires the clicks, fills the form when
 * a reminder was passed and registers the creation observer. The date and time pickers write into
 * the mYear to mMinute fields. addReminder and updateReminder combine those fields into a
 * Calendar, turn it into a delay for the notification and build a Reminder for the view model.
 * Creation reports its progress through addReminderState, while an update runs on an IO coroutine
 * scope that is created in onViewCreated and cancelled in onDestroyView, which also clears the
 * binding.
 */
package com.norvofen.noja360.modules.reminder.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import cn.pedant.SweetAlert.SweetAlertDialog

import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.R
import com.norvofen.noja360.bottom_sheets.EditDeleteBottomSheet
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.databinding.FragmentCreateReminderBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.Reminder
import com.norvofen.noja360.models.UIState
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.SelectCustomerBottomSheet
import com.norvofen.noja360.modules.reminder.ReminderViewModel
import com.norvofen.noja360.notifications.NotificationHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own click, date-set and time-set listener, so onClick, onDateSet and onTimeSet are
 * the callbacks the views and picker dialogs invoke.
 */
class CreateReminderFragment : Fragment(), View.OnClickListener, DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentCreateReminderBinding? = null
    internal val binding get() = _binding!!
    /**
     * Filled from the navigation arguments, from an edited reminder or from the customer sheet;
     * its id, possibly null, goes into the saved reminder.
     */
    private var selectedCustomer: Customer? = null
    /**
     * A non-null value puts the screen in edit mode, where Done updates instead of creating and
     * the delete option can act.
     */
    private var selectedReminder: Reminder? = null
    val reminderViewModel by viewModel<ReminderViewModel>()
    val notificationHelper by inject<NotificationHelper>()
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var sessionManager: SessionManager

    private val incomingArgs by navArgs<CreateReminderFragmentArgs>()

    /**
     * Becomes null rather than false when the argument key is absent.
     */
    private var isFromFragment: Boolean? = false
    /**
     * The picker state uses Calendar conventions: the month is zero-based and the hour runs from 0
     * to 23.
     */
    var mYear: Int = 0
    private var mMonth: Int = 0
    private var mDay: Int = 0
    private var mHour: Int = 0
    private var mMinute: Int = 0
    /**
     * Each new view gets a fresh scope, because onDestroyView cancels the previous one.
     */
    lateinit var couroutinScope: CoroutineScope
    private var currentDay = 0


    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed; it is called last
     * in onViewCreated, after the binding exists.
     */
    private fun registerObservers() {
        reminderViewModel.addReminderState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UIState.Success -> {
                    binding.progressView.progressBar.visibility = View.GONE
                    toast("Reminder created successfully")
                    RxBus.publish(RxEvent.ReminderCreated(true))
                    // popBackStack returns false when there is nothing to pop, and in that case
                    // the whole activity is closed instead.
                    if (!findNavController().popBackStack()) requireActivity().finish()
                }

                is UIState.Error -> {
                    // Brings the button back so the user can submit again.
                    binding.doneBtn.visibility = View.VISIBLE
                    toast("Error creating reminder, Please try again")
                }

                // Hiding the button blocks a second tap while the request runs; INVISIBLE keeps
                // its layout space, so the form does not shift.
                UIState.Loading -> {
                    binding.progressView.progressBar.visibility = View.VISIBLE
                    binding.doneBtn.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Captures the current date and time once, when the fragment object is created, so the pickers
     * open on that moment.
     */
    init {
        val c = Calendar.getInstance()
        mYear = c.get(Calendar.YEAR)
        mMonth = c.get(Calendar.MONTH)
        mDay = c.get(Calendar.DAY_OF_MONTH)
        mHour = c[Calendar.HOUR_OF_DAY]
        mMinute = c[Calendar.MINUTE]
        currentDay = c.get(Calendar.DAY_OF_MONTH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedCustomer = incomingArgs.customer
        // The cast is to a nullable type, so a stored null stays null; a value of another type
        // would throw ClassCastException.
        selectedReminder =
            if (arguments?.containsKey("reminder") == true) arguments!!["reminder"] as Reminder? else null
        isFromFragment =
            if (arguments?.containsKey("isFromFragment") == true) arguments!!["isFromFragment"] as Boolean? else null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        _binding = FragmentCreateReminderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon behaves like back, finishing the activity when the back
        // stack is empty.
        binding.toolbar.setNavigationOnClickListener { if (!findNavController().popBackStack()) requireActivity().finish() }
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_options -> {
                    val bottomSheet = EditDeleteBottomSheet()
                    bottomSheet.arguments = Bundle().apply { putString("title", CREATE_REMINDER_DESC) }
                    // Only option 0, delete, is handled; any other option does nothing.
                    bottomSheet.onMenuSelected = { option ->
                        when (option) {
                            0 -> {
                                deleteReminder()
                            }
                        }
                    }
                    bottomSheet.show(
                        childFragmentManager,
                        "EditDeleteBottomSheet"
                    )
                    true
                }

                else -> false
            }
        }
        binding.selectDateContainer.setOnClickListener(this)
        binding.doneBtn.setOnClickListener(this)
        binding.selectTimeContainer.setOnClickListener(this)
        couroutinScope = CoroutineScope(Dispatchers.IO)
        sessionManager = SessionManager(requireContext())

        // Edit mode fills the form, and formatDate also loads the reminder's moment into the
        // picker fields.
        selectedReminder?.let {
            selectedCustomer = it.customer
            binding.reminderTitle.setText(it.title)
            binding.selectCustomerCon.text = it.customer?.name
            binding.reminderDesc.setText(it.description)
            formatDate(it.date)
            binding.doneBtn.text = resources.getString(R.string.reminder_btn_update)
        }
        // let returns the Unit from setBackgroundColor, which is never null, so the elvis branch
        // runs only when no customer is known; a known customer is highlighted and cannot be
        // changed.
        selectedCustomer?.let {
            binding.selectCustomerCon.text = it.name
            binding.selectCustomerCon.setBackgroundColor(resources.getColor(R.color.nojaPrimary10))
        } ?: binding.selectCustomerCon.setOnClickListener(this)
        registerObservers()
    }

    /**
     * Asks for confirmation, then switches the dialog to progress and observes
     * deleteReminderResult: true shows success and leaves the screen on confirm, false shows an
     * error, and null changes nothing. The Retry button keeps the first confirm listener, so
     * pressing it runs the delete again.
     */
    internal fun deleteReminder() {
        if (selectedReminder != null) {
            val pDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
            pDialog.progressHelper.barColor = Color.parseColor("#A5DC86")
            pDialog.titleText = "Done"
            pDialog.contentText = "Are you sure you want to delete this reminder?"
            pDialog.setCancelable(false)
            pDialog.confirmText = "Yes"
            pDialog.cancelText = "No"

            pDialog.show()
            pDialog.setConfirmClickListener {
                pDialog.showCancelButton(false)
                pDialog.titleText = "Deleting"
                pDialog.contentText = "This might take a while please be patient"
                pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
                reminderViewModel.deleteReminder(selectedReminder)
                reminderViewModel.deleteReminderResult.observe(
                    viewLifecycleOwner) {
                    if (it == true) {
                        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                        pDialog.titleText = "Successful"
                        pDialog.contentText = "Reminder deleted successfully"
                        pDialog.setConfirmClickListener {
                            pDialog.dismiss()
                            pDialog.dismiss()
                            if (!findNavController().popBackStack()) requireActivity().finish()
                        }
                    } else if (it == false) {
                        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE)
                        pDialog.titleText = "Error"
                        pDialog.contentText = "Oops an error occurred"
                        pDialog.confirmText = "Retry"
                        pDialog.cancelText = "Close"
                        pDialog.showCancelButton(true)
                    }

                }
            }
        } else {
            toast("Please select a reminder")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.select_date_container -> {
                val datePicker = DatePickerDialog(requireContext(), this, mYear, mMonth, mDay)
                // Days before today cannot be picked, though times earlier today are still allowed
                // by the time picker.
                datePicker.datePicker.minDate = System.currentTimeMillis()
                datePicker.updateDate(mYear, mMonth, mDay)
                datePicker.show()
            }

            R.id.select_customer_con -> {
                // The sheet is shown on the activity's fragment manager, and its callback replaces
                // both the customer and the label.
                SelectCustomerBottomSheet { customer ->
                    selectedCustomer = customer
                    binding.selectCustomerCon.text = customer.name
                }.show(requireActivity().supportFragmentManager, "customer")
            }

            R.id.done_btn -> {
                // An update skips the title check; only creation requires a non-empty title.
                if (selectedReminder != null) {
                    updateReminder(selectedReminder!!)
                } else {
                    if (!TextUtils.isEmpty(binding.reminderTitle.text)) {
                        addReminder()
                    } else {
                        Toast.makeText(v.context, "Please a Title", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            R.id.select_time_container -> {
                // The last argument makes the picker use 24-hour mode, while the label is rendered
                // in 12-hour form by onTimeSet.
                TimePickerDialog(requireContext(), this, mHour, mMinute, true).show()
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        mYear = year
        mMonth = month
        mDay = dayOfMonth

        // The label shows only the day; the chosen time stays in its own container.
        binding.selectDateContainer.text = dayLabel(year, month, dayOfMonth)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        mHour = hourOfDay
        mMinute = minute
        var timeInString = String.format("%d:%02d", mHour, mMinute)
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = hourOfDay
        cal[Calendar.MINUTE] = minute

        // Format time with AM/PM
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        binding.selectTimeContainer.text = timeInString
        // This second assignment wins, so 14:05 is shown as "02:05 PM", with the AM/PM text
        // following the default locale.
        binding.selectTimeContainer.text = sdf.format(cal.time)
    }

    /***
     * Schedules the reminder notification and submits the new reminder to the view model
     */
    private fun addReminder() {
        val reminderCreatReminderDate = Calendar.getInstance()
        // set leaves the seconds and milliseconds at their current values, so the delay below
        // comes out close to whole minutes. For example, picking 18:30 at 18:00:20 gives about
        // 1,800,000 ms.
        reminderCreatReminderDate.set(mYear, mMonth, mDay, mHour, mMinute)

        val currentDate = Calendar.getInstance()

        val targetTimeInMillis: Long =
            reminderCreatReminderDate.timeInMillis - currentDate.timeInMillis
        // The date is stored as Date.toString() text, and the status always starts as "pending".
        val reminderModel = Reminder(BaseApplication.sessionManager.user.id,
            binding.reminderDesc.text.toString(),
            binding.reminderTitle.text.toString(),
            selectedCustomer?.id,
            reminderCreatReminderDate.time.toString(),
            "pending"
        )

        // The notification is scheduled before the view model is called, whatever the save result
        // turns out to be.
        notificationHelper.scheduleReminderNotification(targetTimeInMillis,
            requireContext(),
            reminderModel)
        reminderViewModel.addReminder(reminderModel)
    }

    private fun updateReminder(reminder: Reminder) {
        val reminderDate = Calendar.getInstance(Locale.getDefault())
        reminderDate.set(mYear, mMonth, mDay, mHour, mMinute)

        val currentDate = Calendar.getInstance()
        val targetTimeInMillis: Long = reminderDate.timeInMillis - currentDate.timeInMillis
        // Update shows the progress bar directly, because it does not pass through
        // addReminderState.
        binding.progressView.progressBar.visibility = View.VISIBLE

        val updatedReminderModel = Reminder(BaseApplication.sessionManager.user.id,
            binding.reminderDesc.text.toString(),
            binding.reminderTitle.text.toString(),
            selectedCustomer?.id,
            reminderDate.time.toString(),
            "pending"
        )

        notificationHelper.scheduleReminderNotification(targetTimeInMillis,
            requireContext(),
            updatedReminderModel)
        // The network call runs on IO, and the UI work is switched to Main through withContext.
        couroutinScope.launch {
            try {
                val response = reminderViewModel.updateReminder(reminder.id, updatedReminderModel)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // This local shadows the parameter; modifyData receives null when the body
                        // or its nested fields are missing.
                        val reminder = response.body()?.data?.reminder
                        reminderViewModel.modifyData(reminder)
                        toast("Reminder updated successfully")
                    } else {
                        toast("Error updating reminder")
                    }
                    binding.progressView.progressBar.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Any failure, including a network or parsing error, ends up here and only shows a
                // toast.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    toast("Error updating reminder")
                }
            }
        }
    }

    internal fun toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Reads an ISO timestamp in UTC into a local Calendar, so "…T22:15:00.000Z" at UTC+2 becomes
     * 00:15 on the next day, shown as "12:15 AM" with mHour set to 0. A null date keeps the
     * current moment, and an unparseable string makes parse throw ParseException.
     */
    private fun formatDate(date: String?) {
        // 'T' and 'Z' are matched as literal characters; the Z means the time is in UTC.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        date?.let {
            val parsedDate = formatter.parse(date)
            calendar.time = parsedDate ?: Date(0)
        }

        // Without an explicit locale, the AM/PM text follows the default locale.
        val sdf = SimpleDateFormat("hh:mm a")
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        val hours = calendar.get(Calendar.HOUR)
        val minutes = calendar.get(Calendar.MINUTE)

        // The shown date and time are also what "Update" saves unless the user picks again.
        mYear = year
        mMonth = month
        mDay = day
        // HOUR_OF_DAY, from 0 to 23, is what the time picker and Calendar.set expect.
        mHour = calendar.get(Calendar.HOUR_OF_DAY)
        mMinute = minutes

        binding.selectDateContainer.text = dayLabel(year, month, day)
        binding.selectTimeContainer.text = sdf.format(calendar.time)
    }


    /**
     * "Today," or "Tomorrow," for those days, otherwise year-month-day with the zero-based
     * Calendar month shifted to one-based, e.g. month 0, day 5 of 2024 gives "2024-1-5,".
     */
    private fun dayLabel(year: Int, month: Int, day: Int): String {
        val today = Calendar.getInstance()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // All three fields must match, so the same day and month in another year falls through to
        // the numeric label.
        fun isDay(c: Calendar) = c[Calendar.YEAR] == year && c[Calendar.MONTH] == month && c[Calendar.DAY_OF_MONTH] == day
        return if (isDay(today)) "Today," else if (isDay(tomorrow)) "Tomorrow," else "${year}-${month + 1}-${day},"
    }

    override fun onResume() {
        super.onResume()
        // Clearing focus stops the title field from holding focus whenever the screen returns.
        binding.reminderTitle.clearFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops a running update, so its Main-thread block does not run after the
        // binding is cleared on the next line.
        couroutinScope.cancel()
        _binding = null
    }
}
