/*
 * Shows the user's reminders in a list, reloads them on every resume and swipe-to-refresh, and
 * lets a reminder be opened for editing or marked completed. Loading starts with a request on the
 * view model, whose apiResponse emission triggers rProcessResponse to read remindersModel and
 * refill the adapter. Completion is driven by bus events: a complete event stores the reminder and
 * shows a confirmation sheet, and a confirm event sets its status to "completed" and hands it to
 * updateReminder. That method calls the view model on an IO coroutine, then returns to the main
 * thread to merge the result and redraw the list.
 */
package com.norvofen.noja360.modules.reminder

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.R
import com.norvofen.noja360.bottom_sheets.ConfirmationBottomSheet
import com.norvofen.noja360.commons.BaseActivity
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.databinding.ActivityRemindersBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.showToast
import com.norvofen.noja360.models.Reminder
import com.norvofen.noja360.modules.reminder.adapters.RemindersRecyclerAdapter
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class RemindersActivity : BaseActivity() {
    private lateinit var binding: ActivityRemindersBinding
    val reminderViewModel: ReminderViewModel by viewModel()
    var remindersRecycler: RecyclerView? = null
    lateinit var adapter: RemindersRecyclerAdapter
    lateinit var sessionManager: SessionManager
    var REQ_CREATE_REMINDER = 204

    lateinit var completeReminderDisposable: Disposable
    lateinit var confirmButtonDisposable: Disposable
    lateinit var confirmationBottomSheet: ConfirmationBottomSheet
    lateinit var selectedReminder: Reminder
    /**
     * Created in onCreate on Dispatchers.IO, so the update request in updateReminder runs off the
     * main thread.
     */
    lateinit var couroutinScope: CoroutineScope

    override fun layoutView(): View {
        // binding is read in onCreate right after super.onCreate, so it must be inflated here
        // before then.
        binding = ActivityRemindersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun renderDataState() {
    }

    override fun renderErrorState() {
    }

    override fun layoutFile(): Int {
        return R.layout.activity_reminders
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remindersRecycler = findViewById<RecyclerView>(R.id.reminders_recycler)
        // Tapping a row opens the create screen with that reminder attached, for editing.
        adapter = RemindersRecyclerAdapter { reminder ->
            navigateToCreateReminder(reminder)
        }
        remindersRecycler!!.layoutManager = LinearLayoutManager(applicationContext)
        remindersRecycler!!.adapter = adapter
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        // Built before initViewModel, so the session is set up before the first reminder request
        // is made.
        sessionManager = SessionManager(this)
        initViewModel()
        binding.swipeRefresh.apply {
            setOnRefreshListener {
                reminderViewModel.getReminders()
            }
        }
        binding.createReminderCon.setOnClickListener {
            startActivity(Intent(this, CreateReminderActivity::class.java))
        }

        couroutinScope = CoroutineScope(Dispatchers.IO)

        initDisposables()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and again whenever the activity comes back, such as after leaving
        // CreateReminderActivity, so the list shows changes made there.
        reminderViewModel.getReminders()
    }

    /**
     * Called from onCreate, and again from onStart once onStop has disposed both subscriptions, so
     * reminder-complete and confirm events are handled after the activity returns from the
     * background.
     */
    fun initDisposables() {
        completeReminderDisposable =
            RxBus.listen(RxEvent.CompleteReminderEvent::class.java).subscribe(
                { completeReminderEvent ->
                    confirmationBottomSheet = ConfirmationBottomSheet()
                    confirmationBottomSheet.setContent(
                        "Complete reminder",
                        "Are you sure you want to complete this reminder ${completeReminderEvent.reminder?.title}?"
                    )
                    // The reminder is asserted non-null here, so a complete event without one
                    // throws inside this handler. The stored reminder is what the confirm handler
                    // later completes.
                    selectedReminder = completeReminderEvent.reminder!!
                    confirmationBottomSheet.show(
                        supportFragmentManager,
                        "ConfirmationBottomSheet"
                    )
                },
                { error ->
                    Timber.e(error.toString())
                }
            )

        confirmButtonDisposable =
            RxBus.listen(RxEvent.ConfirmButtonClickedEvent::class.java).subscribe {
                // The confirm handler reads confirmationBottomSheet and selectedReminder, which
                // only the complete handler assigns, so a complete event must come first.
                confirmationBottomSheet.dismiss()
                // Only the local object is changed here; the list shows the new status only after
                // a successful update is merged in updateReminder.
                selectedReminder.status = "completed"
                updateReminder(selectedReminder)
            }


    }

    override fun onStart() {
        super.onStart()
        if (completeReminderDisposable.isDisposed) {
            initDisposables()
        }
    }

    override fun onStop() {
        completeReminderDisposable.dispose()
        confirmButtonDisposable.dispose()
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun initViewModel() {
        binding.progressBar.visibility = View.VISIBLE
        reminderViewModel.getReminders()
        // Each emission re-renders from reminderViewModel.remindersModel, not from the emitted
        // value.
        reminderViewModel.apiResponse.observe(this) {
            rProcessResponse()
        }

    }

    fun updateReminder(reminder: Reminder) {
        couroutinScope.launch {
            // An IOException becomes a null response, so a network failure reaches the else branch
            // and shows the fallback message. Other exceptions are not caught here.
            val response = try {
                reminderViewModel.updateReminder(reminder.id, reminder)
            } catch (e: IOException) {
                null
            }
            withContext(Dispatchers.Main){
                // Dismisses again on the main thread, after the confirm handler has already
                // dismissed it once.
                confirmationBottomSheet.dismiss()
                if(response?.isSuccessful == true) {
                    // The reminder returned by the server is merged into the cached model first,
                    // so the adapter is then given the whole updated list rather than just the
                    // changed item.
                    reminderViewModel.modifyData(response.body()?.data?.reminder)
                    adapter.updateItems(reminderViewModel.remindersModel?.data?.reminders!!)
                    toast("Reminder updated successfully")
                }
                else {
                    // Uses the HTTP status message when a response came back. When the request
                    // threw, the response is null and the fixed text is shown.
                    toast(response?.message() ?: "Error updating reminder")
                }
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return reminderViewModel
    }

    fun rProcessResponse() {
        binding.progressBar.visibility = View.GONE
        // A null success, as when no model has been loaded yet, falls to the empty else branch.
        // The progress bar is still hidden and the refresh indicator is left as it was.
        when (reminderViewModel.remindersModel?.success) {
            true -> {
                binding.imageEmpty.visibility =
                    if (reminderViewModel.remindersModel?.data?.reminders.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Reached only when success is true. The adapter is only refilled when the payload
                // has a reminder list; the line above already shows the empty state otherwise.
                reminderViewModel.remindersModel?.data?.reminders?.let { adapter.updateItems(it) }
                binding.swipeRefresh.isRefreshing = false
            }
            false -> {
                showToast("Reminders could not be loaded, Try Again!.")
                binding.swipeRefresh.isRefreshing = false
            }
            else -> {
            }
        }
    }

    private fun navigateToCreateReminder(reminder: Reminder) {
        val intent = Intent(this, CreateReminderActivity::class.java)
        // The cast picks the Serializable overload of putExtra, which stores the reminder under
        // the key "reminder".
        intent.putExtra("reminder", reminder as Serializable)
        startActivity(intent)
    }
}
