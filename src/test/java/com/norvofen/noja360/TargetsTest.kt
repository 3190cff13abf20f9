/*
 * Tests MainActivity's sales-target flows under Robolectric for a logged-in owner. These cover
 * creating a target from the dashboard's more-actions sheet, form and server errors, the list's
 * progress against recorded sales, editing and deleting, daily alarms switched from the Account
 * page, and linking a target to an employee's task. Private helpers open sheets and screens, fill
 * the target form, set dates through the latest DatePickerDialog and wait for a SweetAlert dialog
 * of a given type. Results are checked on screen and in the backend through call().
 */
package com.norvofen.noja360

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.suke.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TargetsTest : StaffTest() {

    /**
     * Reads the targets from data.salesTargets of the backend's response.
     */
    private fun targets(token: String): List<JsonObject> =
        call("GET", "target", token = token)["data"].asJsonObject["salesTargets"].asJsonArray.map { it.asJsonObject }

    /**
     * Creates a target directly in the backend, DAILY unless another period is given, and returns
     * the whole response.
     */
    private fun target(token: String, name: String, amount: Int, period: String = "DAILY") =
        call("POST", "target", """{"name":"$name","target_amount":$amount,"period":"$period"}""", token)

    /**
     * The screen on top of the main navigation host, taken as the last of its child fragments.
     */
    private fun top(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment).childFragmentManager.fragments.last()

    /** Dashboard "more actions" sheet, then one of its rows. */
    private fun moreActions(main: MainActivity, row: Int) {
        // The button may not be shown yet when the dashboard opens, so it is waited for; the
        // sheet's row is waited for as well, since the dialog builds after the click.
        waitUntil { main.findViewById<View>(R.id.btn_more_actions)?.isShown == true }
        main.findViewById<View>(R.id.btn_more_actions).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(row) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(row).performClick()
    }

    /** A sheet the screen on top shows in its own fragment manager. */
    private fun childSheet(main: MainActivity, tag: String): View {
        lateinit var sheet: DialogFragment
        // sheet is set inside the wait condition when the tag matches, and the sheet counts only
        // once its view exists.
        waitUntil { (top(main).childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.also { sheet = it }?.view != null }
        return sheet.requireView()
    }

    /**
     * Fills the name and amount through their included layouts on the create form and returns the
     * form's view.
     */
    private fun form(main: MainActivity, name: String, amount: String): View {
        val form = screen(main, R.id.createSalesTargetFragment)
        form.findViewById<View>(R.id.form_name).findViewById<EditText>(R.id.edit_text_title).setText(name)
        form.findViewById<View>(R.id.target_Amount).findViewById<EditText>(R.id.amount_edittext).setText(amount)
        return form
    }

    /**
     * Moves the picker ahead of today by ahead units. For example, 6 with the default unit gives
     * the date six days on, and 1 with Calendar.YEAR gives the same day next year.
     */
    private fun pickDate(form: View, button: Int, ahead: Int, unit: Int = Calendar.DAY_OF_MONTH) {
        form.findViewById<View>(button).performClick()
        val day = Calendar.getInstance().apply { add(unit, ahead) }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { true }
    }

    /**
     * Waits until the current SweetAlert dialog is of the given type, then returns it so the
     * caller can read its text.
     */
    private fun confirm(type: Int): SweetAlertDialog {
        waitUntil { dialog().alertType == type }
        return dialog()
    }

    @Test
    fun theOwnerSetsAWeeklyTarget() {
        val token = loggedInOwner()
        launchMain().onActivity { main ->
            moreActions(main, R.id.add_target)
            val form = form(main, "December push", "150000")
            // The period field is clicked twice before the sheet tagged payment_method is read;
            // item 1 is chosen, and the stored WEEKLY period confirms which option that is.
            form.findViewById<View>(R.id.target_period).performClick()
            form.findViewById<View>(R.id.target_period).performClick()
            childSheet(main, "payment_method").findViewById<ListView>(R.id.sheet_list).performItemClick(null, 1, 1)
            // Start today and end six days on, so the stored dates lie six days apart.
            pickDate(form, R.id.btn_start_date, 0)
            pickDate(form, R.id.btn_end_date, 6)
            form.findViewById<View>(R.id.btn_start_setting_goals).performClick()
            assertEquals("Sales target added successfully", confirm(SweetAlertDialog.SUCCESS_TYPE).contentText)
        }
        val stored = targets(token).single()
        assertEquals("December push", stored["name"].asString)
        assertEquals(150000, stored["target_amount"].asInt)
        assertEquals("WEEKLY", stored["period"].asString)
        // Span in days from the stored instants, end minus start over 86,400,000 ms; six days
        // gives 6.0, and 0.01 allows for any time-of-day difference.
        val days = (java.time.Instant.parse(stored["end_date"].asString).toEpochMilli() -
                java.time.Instant.parse(stored["start_date"].asString).toEpochMilli()) / 86_400_000.0
        assertEquals(6.0, days, 0.01)
    }

    @Test
    fun aTargetNeedsAnAmountAndASaveTheServerRefusesShowsTheErrorDialog() {
        val token = loggedInOwner()
        launchMain().onActivity { main ->
            moreActions(main, R.id.add_target)
            // Name and amount are left empty, the end date is set a year ahead, and its label is
            // checked in dd MMM, yyyy form.
            val form = form(main, "", "")
            pickDate(form, R.id.btn_end_date, 1, Calendar.YEAR)
            val yearAhead = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time
            assertEquals(SimpleDateFormat("dd MMM, yyyy", Locale.US).format(yearAhead),
                form.findViewById<TextView>(R.id.btn_end_date).text.toString())
            form.findViewById<View>(R.id.btn_start_setting_goals).performClick()
            // An empty amount is refused on the form with its own message.
            assertEquals("Kindly enter the sales target amount", confirm(SweetAlertDialog.ERROR_TYPE).contentText)
            dialog().dismiss()
            // A lone dot passes that check but ends in the generic error dialog.
            form.findViewById<View>(R.id.target_Amount).findViewById<EditText>(R.id.amount_edittext).setText(".")
            form.findViewById<View>(R.id.btn_start_setting_goals).performClick()
            assertEquals("An error occured, please try again later", confirm(SweetAlertDialog.ERROR_TYPE).contentText)
            dialog().dismiss()
            // With 5000 the save is still refused; the button stays visible and nothing is stored.
            form.findViewById<View>(R.id.target_Amount).findViewById<EditText>(R.id.amount_edittext).setText("5000")
            form.findViewById<View>(R.id.btn_start_setting_goals).performClick()
            assertEquals("An error occured, please try again later", confirm(SweetAlertDialog.ERROR_TYPE).contentText)
            assertEquals(View.VISIBLE, form.findViewById<View>(R.id.btn_start_setting_goals).visibility)
        }
        assertTrue(targets(token).isEmpty())
    }

    @Test
    fun theTargetsListShowsProgressFromRecordedSales() {
        val token = loggedInOwner()
        target(token, "Daily bread", 20000)
        // A 5,000 sale against a 20,000 daily target gives 5000 / 20000 = 25 percent, which is
        // what the row's circle must show.
        call("POST", "transactions", """{"total":5000,"payment_method":"Cash"}""", token)
        launchMain().onActivity { main ->
            moreActions(main, R.id.show_all_goals)
            val row = row(screen(main, R.id.salesTargets).findViewById(R.id.recyclerView), "Daily bread")
            assertEquals("₦5,000.00", row.findViewById<TextView>(R.id.current_sales_amount).text.toString())
            assertEquals("₦20,000.00 per Day", row.findViewById<TextView>(R.id.target_Amount).text.toString())
            assertEquals(25, row.findViewById<NojaProgressCircular>(R.id.progress).progressCircular.progress)
        }
    }

    @Test
    fun theOwnerEditsOneTargetAndDeletesAnother() {
        val token = loggedInOwner()
        // Keeps this target's id to confirm that the edit changed the same record and did not add
        // a new one.
        val edited = target(token, "Daily bread", 20000)["data"].asJsonObject["salesTarget"].asJsonObject["id"].asInt
        target(token, "Weekly cakes", 90000, "WEEKLY")
        launchMain().onActivity { main ->
            moreActions(main, R.id.show_all_goals)
            row(screen(main, R.id.salesTargets).findViewById(R.id.recyclerView), "Daily bread").performClick()
            childSheet(main, "EditDeleteBottomSheet").findViewById<View>(R.id.container_edit).performClick()
            val form = screen(main, R.id.createSalesTargetFragment)
            assertEquals("Daily bread", form.findViewById<View>(R.id.form_name).findViewById<EditText>(R.id.edit_text_title).text.toString())
            // A dot amount fails first, and the form stays open for the corrected amount.
            form.findViewById<View>(R.id.target_Amount).findViewById<EditText>(R.id.amount_edittext).setText(".")
            form.findViewById<View>(R.id.btn_start_setting_goals).performClick()
            assertEquals("An error occured, please try again later", confirm(SweetAlertDialog.ERROR_TYPE).contentText)
            dialog().dismiss()
            form.findViewById<View>(R.id.target_Amount).findViewById<EditText>(R.id.amount_edittext).setText("25000")
            form.findViewById<View>(R.id.btn_start_setting_goals).performClick()
            // Confirming the success dialog leads back to the list, where the second target is
            // then opened and deleted.
            confirm(SweetAlertDialog.SUCCESS_TYPE).findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()

            row(screen(main, R.id.salesTargets).findViewById(R.id.recyclerView), "Weekly cakes").performClick()
            childSheet(main, "EditDeleteBottomSheet").findViewById<View>(R.id.container_delete).performClick()
            // Deletion is confirmed through a platform AlertDialog rather than SweetAlert, by its
            // positive button.
            waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { targets(token).size == 1 }
        }
        val left = targets(token).single()
        assertEquals(edited, left["id"].asInt)
        assertEquals(25000, left["target_amount"].asInt)
        assertEquals("Daily bread", left["name"].asString)
    }

    /** The Account page's sales-target reminders switch, slid as a finger does. */
    private fun flip(main: MainActivity) {
        // Opens the Account tab and waits for the switch to be shown before flipping it.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
        waitUntil { main.findViewById<View>(R.id.switch_target)?.isShown == true }
        main.findViewById<SwitchButton>(R.id.switch_target).toggle(false)
    }

    @Test
    fun dailyNotificationsAskForATargetThenForSalesUntilTheAccountSwitchStopsThem() {
        val token = loggedInOwner()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Formats each scheduled alarm's trigger time as HH:mm in the default time zone, so a
        // trigger at 08:00 local time reads 08:00.
        fun alarmAt() = alarms.scheduledAlarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }
            .let { c -> "%02d:%02d".format(c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE]) } }
        launchMain().onActivity { main ->
            val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            // The first flip turns the target notifications on; the flip at the end turns them off
            // again.
            flip(main)
            tabs.selectedItemId = R.id.dashboardFragment
            // With no target yet, a single daily alarm is set for 08:00.
            waitUntil { alarmAt() == listOf("08:00") }
            val create = alarms.scheduledAlarms.single()
            assertEquals(AlarmManager.INTERVAL_DAY, create.interval)
            assertTrue(create.triggerAtTime > System.currentTimeMillis())
            // Sends the alarm's PendingIntent as the system would at its time; the result must be
            // the prompt to create a target.
            create.operation!!.send()
            waitUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
            val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            assertEquals("Create daily or weekly Sales Target", shown.extras.getString("android.text"))

            // Once a target exists, leaving and reopening the dashboard moves the alarm to 20:00.
            target(token, "Daily bread", 20000)
            tabs.selectedItemId = R.id.moreFragment
            tabs.selectedItemId = R.id.dashboardFragment
            waitUntil { alarmAt() == listOf("20:00") }

            flip(main)
            // Flipping the switch back removes every scheduled alarm.
            waitUntil { alarms.scheduledAlarms.isEmpty() }
        }
    }

    @Test
    fun aTargetPickedForATaskComesBackToTheTask() {
        val token = loggedInOwner()
        // addEmployee returns the employee's id, which is used for the tasks endpoint at the end.
        val employee = addEmployee(token, "Ngozi Eze", "+2348031112222")
        val bread = target(token, "Daily bread", 20000)["data"].asJsonObject["salesTarget"].asJsonObject["id"].asInt
        launchMain().onActivity { main ->
            fromAccount(main, R.id.tv_manage_employee)
            row(screen(main, R.id.myEmployeeFragment).findViewById(R.id.recycler_employee), "Ngozi Eze").performClick()
            screen(main, R.id.employeeDetailFragment).findViewById<View>(R.id.btn_add_task).performClick()
            screen(main, R.id.createTaskFragment).findViewById<View>(R.id.btn_add_item).performClick()
            // From the task form the associate sheet opens the targets list; tapping a row returns
            // to the form with that target as an item.
            screen(main, R.id.associateTaskBottomSheet).findViewById<View>(R.id.btn_sales_target).performClick()
            row(screen(main, R.id.salesTargets).findViewById(R.id.recyclerView), "Daily bread").performClick()
            val form = screen(main, R.id.createTaskFragment)
            // row() waits until the item is shown, so this confirms that the picked target came
            // back to the form.
            row(form.findViewById(R.id.recycler_task), "Target #Daily bread")
            form.type(R.id.edit_task_title, "Push the bread target")
            form.type(R.id.edit_task_description, "Sell 20,000 today")
            form.findViewById<View>(R.id.btn_create_task).performClick()
            screen(main, R.id.tasksFragment)
        }
        // The employee's single task must hold a single item linked to the picked target by model
        // name and id.
        val item = call("GET", "business/users/$employee/tasks", token = token)["data"].asJsonObject["employee_tasks"]
            .asJsonArray.single().asJsonObject["items"].asJsonArray.single().asJsonObject
        assertEquals("sales_target", item["associate_model_name"].asString)
        assertEquals(bread, item["associate_model_id"].asInt)
    }
}
