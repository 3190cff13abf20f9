/*
 * These are shared helpers for the engage tests, followed by reminder tests that drive
 * MainActivity's reminder screens under Robolectric. Results are checked in the backend's reminder
 * list, in the scheduled alarms and in the posted notifications. EngageTest finds fragments, taps
 * views, answers date, time and SweetAlert dialogs, and reads toasts, retrying each lookup through
 * waitUntil until the app has caught up. RemindersTest seeds data through call() and opens the
 * reminders list from the main screen. It then completes, creates, edits and deletes reminders,
 * fires their alarms and views one customer's reminders.
 */
package com.norvofen.noja360

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.norvofen.noja360.bottom_sheets.ConfirmationBottomSheet
import com.norvofen.noja360.bottom_sheets.EditDeleteBottomSheet
import com.norvofen.noja360.modules.customers.SelectCustomerBottomSheet
import com.norvofen.noja360.modules.reminder.fragments.CreateReminderFragment
import com.norvofen.noja360.modules.reminder.fragments.RemindersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Helpers shared by the engage tests (follow-ups, reminders, surveys), on a phone-sized screen. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
abstract class EngageTest : AppTest() {
    /**
     * Returns the child manager of the main navigation host, where the app's screens are placed;
     * the !! fails the test at once if the host is not there.
     */
    fun FragmentActivity.navFragments(): FragmentManager =
        supportFragmentManager.findFragmentById(R.id.fragment_main)!!.childFragmentManager

    /** The screen (or sheet) of type [T] the app shows, once its view exists. */
    inline fun <reified T : Fragment> awaitFragment(crossinline fm: () -> FragmentManager): T {
        // Held outside the lambda so that the wait condition can both test for a match and hand it
        // back.
        var found: T? = null
        // A fragment counts only once its view exists; fm is called again on every try, so a
        // manager reached after a navigation is the current one.
        waitUntil { found = allFragments(fm()).filterIsInstance<T>().firstOrNull { it.view != null }; found != null }
        return found!!
    }

    /** Every fragment of the activity, nested ones included. */
    inline fun <reified T : Fragment> FragmentActivity.await(): T = awaitFragment { supportFragmentManager }

    /** Taps the view showing [text], or the nearest clickable view around it, as a finger would. */
    fun tap(root: View, text: String) {
        waitUntil { viewWithText(root, text) != null }
        var v: View = viewWithText(root, text)!!
        // Climbs from the text to the first clickable ancestor, so a row whose label is not itself
        // clickable still gets the click; with no clickable ancestor the topmost view is clicked.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        // The condition already holds, so waitUntil returns at its first check; this form follows
        // clicks and picks throughout these files.
        waitUntil { true }
    }

    /** The list row (RecyclerView item) showing [text]. */
    fun row(root: View, text: String): View {
        waitUntil { viewWithText(root, text) != null }
        var v: View = viewWithText(root, text)!!
        // Climbs until the parent is a RecyclerView, so the whole item is returned. For text
        // outside any list the climb passes the root, and the cast then fails.
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Looks inside the dialog fragment's own dialog, since the sheets' content is reached through
     * their dialog window.
     */
    fun DialogFragment.view(id: Int): View = requireDialog().findViewById(id)

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Presses the confirm button of the SweetAlert dialog on screen once it shows [title]. */
    fun confirmAlert(title: String? = null) {
        // Waits for the latest dialog to be showing and, when a title is given, for that text to
        // appear anywhere in its window.
        waitUntil { latestDialog().isShowing && (title == null || viewWithText(latestDialog().window!!.decorView, title) != null) }
        latestDialog().findViewById<View>(R.id.confirm_button).performClick()
        waitUntil { true }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun EditText.type(text: String) = setText(text)

    /**
     * Defaults to the application's AlarmManager; the tests pass the activity so they read alarms
     * through it.
     */
    fun alarms(context: android.content.Context = app) = shadowOf(context.getSystemService(AlarmManager::class.java))
    val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Creates a customer in the backend and returns the id found under data.customer.id.
     */
    fun customer(token: String, name: String, mobile: String): Int =
        call("POST", "customers", """{"name":"$name","mobile":"$mobile"}""", token)["data"].asJsonObject["customer"].asJsonObject["id"].asInt

    /** Picks tomorrow at [hour]:[minute] in the reminder form's pickers; returns that moment. */
    fun CreateReminderFragment.pickTomorrowAt(hour: Int, minute: Int): Calendar {
        // Builds tomorrow at the given hour and minute, keeping the current seconds and
        // milliseconds. At 14:05:37 today, for example, 9:30 gives tomorrow 09:30:37, which is why
        // callers compare in whole minutes.
        val at = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute) }
        binding.selectDateContainer.performClick()
        val date = latestDialog() as DatePickerDialog
        // Sets the date picker to the same day as at and confirms it, so the date is in the form
        // before the time is picked.
        date.updateDate(at[Calendar.YEAR], at[Calendar.MONTH], at[Calendar.DAY_OF_MONTH])
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { true }
        binding.selectTimeContainer.performClick()
        // The latest dialog is now the time picker opened by the click above.
        val time = latestDialog() as TimePickerDialog
        time.updateTime(hour, minute)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { true }
        return at
    }

    /**
     * Fills in the title and description, picks the date and time, then presses done. It returns
     * the picked moment so the saved date and the alarm can be checked against it.
     */
    fun CreateReminderFragment.save(title: String, description: String, hour: Int, minute: Int): Calendar {
        requireView().findViewById<EditText>(R.id.reminder_title).type(title)
        requireView().findViewById<EditText>(R.id.reminder_desc).type(description)
        val at = pickTomorrowAt(hour, minute)
        binding.doneBtn.performClick()
        return at
    }

    /**
     * Reads the reminders array from the backend as JSON objects, in the order the response gives
     * them.
     */
    fun reminders(token: String) = call("GET", "reminders", token = token)["data"].asJsonObject["reminders"].asJsonArray.map { it.asJsonObject }
}

@RunWith(RobolectricTestRunner::class)
class RemindersTest : EngageTest() {

    /**
     * Clicks the main screen's manage_reminders view and waits for the RemindersFragment in the
     * navigation host.
     */
    private fun MainActivity.openReminders(): RemindersFragment {
        findViewById<View>(R.id.manage_reminders).performClick()
        return awaitFragment { navFragments() }
    }

    /** Fires every alarm the app scheduled, as the system does at their times. */
    private fun fireAlarms(context: android.content.Context) {
        // Fires each alarm listed when this line runs, once, through a shadow taken from the same
        // context.
        alarms(context).scheduledAlarms.forEach { alarms(context).fireAlarm(it) }
        waitUntil { true }
    }

    @Test
    fun theListShowsRemindersAndTickingOneDoneCompletesIt() {
        val token = loggedInOwner()
        // Both reminders exist in the backend before MainActivity starts, so the list has them
        // when it opens.
        call("POST", "reminders", """{"title":"Call Ada","description":"About the order","date":"2030-05-01T10:00:00.000Z"}""", token)
        call("POST", "reminders", """{"title":"Restock","description":"Buy more","date":"2030-05-02T10:00:00.000Z"}""", token)
        launchMain().onActivity { main ->
            val list = main.openReminders()
            waitUntil { viewWithText(list.requireView(), "Restock") != null && viewWithText(list.requireView(), "Call Ada") != null }
            // Ticking the row's checkbox asks for confirmation in a sheet in the list's child
            // fragment manager; nothing is sent before confirm_btn is pressed.
            row(list.requireView(), "Call Ada").findViewById<CheckBox>(R.id.reminder_checkbox).performClick()
            val sheet = awaitFragment<ConfirmationBottomSheet> { list.childFragmentManager }
            sheet.view(R.id.confirm_btn).performClick()
            waitUntil { reminders(token).first { it["title"].asString == "Call Ada" }["status"].asString == "completed" }
            // Only the ticked reminder may change; the other must still be pending.
            assertEquals("pending", reminders(token).first { it["title"].asString == "Restock" }["status"].asString)
            waitUntil { lastToast() == "Reminder updated successfully" }
        }
    }

    @Test
    fun aNewReminderIsSavedAndItsAlarmPostsTheNotification() {
        val token = loggedInOwner()
        // Keeps the customer's backend id to match against the saved reminder's customer_id.
        val ada = customer(token, "Ada Obi", "08031112222")
        launchMain().onActivity { main ->
            val list = main.openReminders()
            list.requireView().findViewById<View>(R.id.create_reminder_con).performClick()
            val form = awaitFragment<CreateReminderFragment> { main.navFragments() }
            form.binding.selectCustomerCon.performClick()
            val picker = main.await<SelectCustomerBottomSheet>()
            row(picker.requireView(), "Ada Obi").findViewById<View>(R.id.customer_list_con).performClick()
            // Saves the reminder with tomorrow at 09:30 as its due time.
            val at = form.save("Call Ada", "About the order", 9, 30)
            waitUntil { reminders(token).isNotEmpty() }
            val saved = reminders(token).single()
            assertEquals("Call Ada", saved["title"].asString)
            assertEquals("About the order", saved["description"].asString)
            assertEquals(ada, saved["customer_id"].asInt)
            assertEquals("pending", saved["status"].asString)
            val due = java.time.Instant.parse(saved["date"].asString).toEpochMilli()
            // Compared in whole minutes. For example, a picked 09:30:37.412 and a stored
            // 09:30:00.000 give the same minute count, because the pickers set no seconds.
            assertEquals(at.timeInMillis / 60_000, due / 60_000)
            waitUntil { lastToast() == "Reminder created successfully" }

            // Saving schedules exactly one alarm, in the same minute as the reminder.
            val alarm = alarms(main).scheduledAlarms.single()
            assertEquals(at.timeInMillis / 60_000, alarm.triggerAtMs / 60_000)
            // Firing that alarm must post one notification carrying the reminder's title,
            // description and channel.
            fireAlarms(main)
            val posted = notifications.allNotifications.single()
            assertEquals("Call Ada", posted.extras.getString("android.title"))
            assertEquals("About the order", posted.extras.getCharSequence("android.text").toString())
            assertEquals("reminder_notification_channel", posted.channelId)
        }
    }

    @Test
    fun aReminderNeedsATitleAndTwoRemindersKeepTwoAlarms() {
        val token = loggedInOwner()
        launchMain().onActivity { main ->
            val list = main.openReminders()
            list.requireView().findViewById<View>(R.id.create_reminder_con).performClick()
            var form = awaitFragment<CreateReminderFragment> { main.navFragments() }
            // Done with an empty title only shows a toast: nothing is saved and no alarm is
            // scheduled.
            form.binding.doneBtn.performClick()
            assertEquals("Please a Title", lastToast())
            assertTrue(reminders(token).isEmpty())
            assertTrue(alarms(main).scheduledAlarms.isEmpty())

            form.save("Call Ada", "About the order", 9, 0)
            // Waits both for the save and for the form to give way to the list, so that the second
            // create starts from the list screen.
            waitUntil { reminders(token).size == 1 && main.navFragments().fragments.last() is RemindersFragment }
            main.await<RemindersFragment>().requireView().findViewById<View>(R.id.create_reminder_con).performClick()
            // Finds the new form opened by the second create.
            form = awaitFragment { main.navFragments() }
            form.save("Restock", "Buy more", 10, 0)
            waitUntil { reminders(token).size == 2 }
            // Two saved reminders keep two separate alarms; the titles are sorted because the
            // order in which the alarms fire is not checked.
            assertEquals(2, alarms(main).scheduledAlarms.size)
            fireAlarms(main)
            assertEquals(listOf("Call Ada", "Restock"), notifications.allNotifications.map { it.extras.getString("android.title") }.sorted())
        }
    }

    @Test
    fun editingAReminderUpdatesItAndKeepsItsTime() {
        val token = loggedInOwner()
        call("POST", "reminders", """{"title":"Call Ada","description":"About the order","date":"2030-05-01T10:00:00.000Z"}""", token)
        launchMain().onActivity { main ->
            val list = main.openReminders()
            // Tapping a row opens the same form in edit mode, filled from the reminder, with its
            // button labelled for updating.
            tap(list.requireView(), "Call Ada")
            val form = awaitFragment<CreateReminderFragment> { main.navFragments() }
            assertEquals("Call Ada", form.binding.reminderTitle.text.toString())
            assertEquals("Update reminder", form.binding.doneBtn.text.toString())
            form.binding.reminderTitle.type("Call Ada back")
            form.binding.doneBtn.performClick()
            waitUntil { reminders(token).single()["title"].asString == "Call Ada back" }
            // The first 16 characters hold the date down to the minute; they stay as created
            // because only the title was edited.
            assertEquals("2030-05-01T10:00", reminders(token).single()["date"].asString.take(16))
            waitUntil { lastToast() == "Reminder updated successfully" }
        }
    }

    @Test
    fun deletingAReminderRemovesIt() {
        val token = loggedInOwner()
        call("POST", "reminders", """{"title":"Call Ada","description":"About the order","date":"2030-05-01T10:00:00.000Z"}""", token)
        launchMain().onActivity { main ->
            tap(main.openReminders().requireView(), "Call Ada")
            val form = awaitFragment<CreateReminderFragment> { main.navFragments() }
            // Runs the toolbar's options item directly, which shows the edit/delete sheet in the
            // form's child fragment manager.
            form.binding.toolbar.menu.performIdentifierAction(R.id.menu_options, 0)
            val sheet = awaitFragment<EditDeleteBottomSheet> { form.childFragmentManager }
            sheet.view(R.id.container_delete).performClick()
            // Deletion takes two SweetAlert steps: first the dialog titled Done, then, once the
            // backend list is empty, the one titled Successful, after which the list returns.
            confirmAlert("Done")
            waitUntil { reminders(token).isEmpty() }
            confirmAlert("Successful")
            waitUntil { main.navFragments().fragments.last() is RemindersFragment }
        }
    }

    @Test
    fun aCustomersScreenListsTheirReminders() {
        val token = loggedInOwner()
        val ada = customer(token, "Ada Obi", "08031112222")
        // Only the first reminder is tied to Ada, so her engagement screen must show it and must
        // not show Restock.
        call("POST", "reminders", """{"title":"Call Ada","description":"About the order","customer_id":$ada,"date":"2030-05-01T10:00:00.000Z"}""", token)
        call("POST", "reminders", """{"title":"Restock","description":"Buy more","date":"2030-05-02T10:00:00.000Z"}""", token)
        launchMain().onActivity { main ->
            main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.customersFragment2
            row(main.window.decorView, "Ada Obi").findViewById<View>(R.id.customer_list_con).performClick()
            val engagements = main.await<com.norvofen.noja360.modules.customers.fragments.EngagementFragment>()
            waitUntil { viewWithText(engagements.requireView(), "Call Ada") != null }
            assertTrue(viewWithText(engagements.requireView(), "About the order") != null)
            assertTrue(viewWithText(engagements.requireView(), "Restock") == null)
        }
    }
}
