/*
 * Shows the user's reminders in a list, reloads them from ReminderViewModel, and lets a reminder
 * be opened for editing or marked completed. Loading goes through the view model's apiResponse
 * LiveData into rProcessResponse, which fills the adapter, and onResume and swipe-to-refresh ask
 * for a fresh load. Completing uses two RxBus events: a complete event stores selectedReminder and
 * shows a confirmation sheet, then a confirm event sets its status and sends it through
 * updateReminder. Both fields are shared between the two subscriptions, so the confirm handler
 * relies on a complete event having arrived first.
 */
package com.norvofen.noja360.modules.reminder.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.R
import com.norvofen.noja360.bottom_sheets.ConfirmationBottomSheet
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.databinding.FragmentRemindersBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.showToast
import com.norvofen.noja360.models.Reminder
import com.norvofen.noja360.modules.reminder.ReminderViewModel
import com.norvofen.noja360.modules.reminder.adapters.RemindersRecyclerAdapter
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.IOException

class RemindersFragment : Fragment() {
    private val reminderViewModel: ReminderViewModel by viewModel()

    private var _binding: FragmentRemindersBinding? = null
    /**
     * Non-null view of _binding, usable only between onCreateView and onDestroyView; after
     * _binding is cleared, reading it throws.
     */
    private val binding: FragmentRemindersBinding get() = _binding!!

    var remindersRecycler: RecyclerView? = null
    lateinit var adapter: RemindersRecyclerAdapter

    /**
     * Created in onCreateView and cancelled in onDestroyView, so each view instance gets its own
     * scope.
     */
    lateinit var couroutinScope: CoroutineScope

    lateinit var sessionManager: SessionManager
    lateinit var confirmationBottomSheet: ConfirmationBottomSheet
    lateinit var completeReminderDisposable: Disposable
    lateinit var confirmButtonDisposable: Disposable

    /**
     * Written by the complete-reminder handler and read by the confirm-button handler; it holds
     * the reminder that is waiting for confirmation.
     */
    lateinit var selectedReminder: Reminder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRemindersBinding.inflate(inflater, container, false)
        remindersRecycler = binding.remindersRecycler
        adapter = RemindersRecyclerAdapter(adapterCallback = { reminder ->
            // Open the selected reminder for editing
            navigateToUpdateReminder(reminder)
        })
        remindersRecycler!!.layoutManager = LinearLayoutManager(requireContext())
        remindersRecycler!!.adapter = adapter

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        sessionManager = SessionManager(requireContext())

        initViewModel()

        // The refresh indicator is stopped in rProcessResponse once a response with a success flag
        // arrives.
        binding.swipeRefresh.setOnRefreshListener {
            reminderViewModel.getReminders()
        }

        // With no arguments the create screen opens blank; navigateToUpdateReminder uses the same
        // action with a reminder bundle.
        binding.createReminderCon.setOnClickListener {
            findNavController().navigate(R.id.action_remindersFragment_to_createReminderFragment)
        }

        couroutinScope = CoroutineScope(Dispatchers.IO)

        initDisposables()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Only the completion subscription is checked because onStop disposes both together. After
        // onCreateView it is still live, so the first onStart does not subscribe a second time.
        if (completeReminderDisposable.isDisposed) initDisposables()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made on the create screen appear on return; on first
        // display it follows the load already started in initViewModel.
        reminderViewModel.getReminders()
    }

    /**
     * Both subscriptions are made in onCreateView, disposed in onStop, and made again in onStart
     * when the fragment comes back without its view being rebuilt.
     */
    private fun initDisposables() {
        completeReminderDisposable = RxBus.listen(RxEvent.CompleteReminderEvent::class.java)
            .subscribe(
                { event ->
                    confirmationBottomSheet = ConfirmationBottomSheet()
                    confirmationBottomSheet.setContent(
                        "Complete reminder",
                        "Are you sure you want to complete this reminder ${event.reminder?.title}?"
                    )

                    selectedReminder = event.reminder!!

                    confirmationBottomSheet.show(childFragmentManager, "")
                }, { e ->
                    Timber.e(e.toString())
                }
            )

        // confirm button clicked on confirmation bottom sheet
        confirmButtonDisposable = RxBus.listen(RxEvent.ConfirmButtonClickedEvent::class.java)
            .subscribe(
                { event ->
                    confirmationBottomSheet.dismiss()
                    // The status is set on the stored reminder before it is sent, so the request
                    // body carries "completed".
                    selectedReminder.status = "completed"
                    updateReminder(selectedReminder)
                }
            )
    }

    fun initViewModel() {
        // The progress bar is hidden again in rProcessResponse on each emission.
        binding.progressBar.visibility = View.VISIBLE

        // get all reminders
        reminderViewModel.getReminders()

        // observe reminders
        reminderViewModel.apiResponse.observe(viewLifecycleOwner) {
            rProcessResponse()
        }
    }

    fun updateReminder(reminder: Reminder) {
        // The request runs on the IO dispatcher, and the UI work below switches back to Main,
        // because views and toasts must be touched on the main thread. The scope is cancelled
        // when the view is destroyed.
        couroutinScope.launch {
            val response = try {
                // Only IOException is caught, which turns a network failure into a null response
                // that the else branch reports.
                reminderViewModel.updateReminder(reminder.id, reminder)
            } catch (e: IOException) {
                null
            }
            withContext(Dispatchers.Main) {
                confirmationBottomSheet.dismiss()
                if (response?.isSuccessful == true) {
                    // The returned reminder is passed to modifyData, and the adapter is then
                    // refilled from the view model's remindersModel list rather than from the
                    // response.
                    reminderViewModel.modifyData(response.body()?.data?.reminder)
                    adapter.updateItems(reminderViewModel.remindersModel?.data?.reminders!!)
                    toast("Reminder updated successfully")
                } else {
                    // A failed HTTP response shows its status message; after a caught IOException
                    // the response is null, so the fixed text is shown.
                    toast(response?.message() ?: "Error updating reminder")
                }
            }

        }
    }

    fun rProcessResponse() {
        binding.progressBar.visibility = View.GONE

        // A null model or null success flag matches neither branch, so only the progress bar is
        // hidden.
        if (reminderViewModel.remindersModel?.success == true) {
            val reminders = reminderViewModel.remindersModel?.data?.reminders

            // The empty image is shown for a null or empty list; a null list leaves the adapter as is.
            binding.imageEmpty.visibility = if (reminders.isNullOrEmpty()) View.VISIBLE else View.GONE

            reminders?.let { adapter.updateItems(it) }
            binding.swipeRefresh.isRefreshing = false
        } else if (reminderViewModel.remindersModel?.success == false) {
            // On failure the current list stays as it is and only the refresh indicator ends.
            showToast("Reminders could not be loaded, Try Again!.")
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun navigateToUpdateReminder(reminder: Reminder) {
        //Pass reminder details as argument
        val bundle = bundleOf("reminder" to reminder)

        // Same action as the create button, but it carries the reminder under the key "reminder".
        findNavController().navigate(R.id.action_remindersFragment_to_createReminderFragment, bundle)
    }

    override fun onStop() {
        // While the fragment is stopped, no complete event can open the sheet; onStart subscribes
        // again.
        completeReminderDisposable.dispose()
        confirmButtonDisposable.dispose()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops a pending update before its Main block reaches views of a destroyed
        // binding.
        couroutinScope.cancel()
        _binding = null
    }

    private fun toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
