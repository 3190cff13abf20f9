/*
 * Covers employee tasks on MainActivity. As the owner, tests seed employees, customers and tasks
 * through the business API. They reach the task list from the dashboard's quick menu or from an
 * employee's detail screen. They check rows, search, status filters, the option sheet's complete
 * and delete actions, and what the server stores. After each sheet closes, screen(main, id) is
 * called again with the list's destination, so later steps read the view that is current. One test
 * shifts the default time zone and restores it in finally, since that setting holds for the whole
 * JVM.
 */
package com.norvofen.noja360

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TasksTest : StaffTest() {
    /**
     * The employee's mobile is reused so a test can later log in as her with loggedInAs.
     */
    private val ngozi = "+2348031112222"

    /**
     * Each task gets the same due date and time and no items; priority is low unless given. The
     * new task's id comes back from data.id.
     */
    private fun task(token: String, employee: Int, title: String, priority: String = "low"): Int =
        call("POST", "business/users/$employee/tasks", """{"title":"$title","description":"Do it","due_date":"2030-01-15","due_time":"10:00","priority":"$priority","items":[]}""", token)["data"].asJsonObject["id"].asInt

    private fun tasksOf(token: String, employee: Int): List<JsonObject> =
        call("GET", "business/users/$employee/tasks", token = token)["data"].asJsonObject["employee_tasks"].asJsonArray.map { it.asJsonObject }

    /** Dashboard quick menu -> Tasks; returns the task list. */
    private fun tasksScreen(main: MainActivity): View {
        // The quick-menu button may not be laid out yet, so the test waits for it. The ?. treats a
        // missing view as not shown.
        waitUntil { main.findViewById<View>(R.id.btn_tasks)?.isShown == true }
        main.findViewById<View>(R.id.btn_tasks).performClick()
        return screen(main, R.id.tasksFragment)
    }

    /** Picks [option] on the sheet the list's [button] opens. */
    private fun pick(main: MainActivity, list: View, button: Int, sheet: Int, option: Int) {
        list.findViewById<View>(button).performClick()
        screen(main, sheet).findViewById<View>(option).performClick()
        // The list is awaited again after the sheet closes, so the next step acts on it.
        screen(main, R.id.tasksFragment)
    }

    /**
     * Only the texts inside the task list count, so the search bar and filter labels are never
     * matched.
     */
    private fun shown(list: View) = texts(laidOut(list.findViewById(R.id.recycler_task)))

    @Test
    fun theOwnerGivesAnEmployeeAHighPriorityTaskAboutACustomer() {
        val zone = TimeZone.getDefault()
        // A phone five hours ahead of UTC: the due day picked there is the day the list shows.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"))
        try {
            givesAHighPriorityTask()
        } finally {
            // Restoring in finally keeps the changed zone from reaching other tests, even when
            // this one fails.
            TimeZone.setDefault(zone)
        }
    }

    private fun givesAHighPriorityTask() {
        val token = loggedInOwner()
        val employee = addEmployee(token, "Ngozi Eze", ngozi)
        val bola = call("POST", "customers", """{"name":"Bola Ade","mobile":"08051234567"}""", token)["data"].asJsonObject["customer"].asJsonObject["id"].asInt
        launchMain().onActivity { main ->
            fromAccount(main, R.id.tv_manage_employee)
            row(screen(main, R.id.myEmployeeFragment).findViewById(R.id.recycler_employee), "Ngozi Eze").performClick()
            screen(main, R.id.employeeDetailFragment).findViewById<View>(R.id.btn_add_task).performClick()
            var form = screen(main, R.id.createTaskFragment)
            form.findViewById<View>(R.id.btn_priority).performClick()
            screen(main, R.id.taskPriorityBottomSheet).findViewById<View>(R.id.btn_high).performClick()
            form = screen(main, R.id.createTaskFragment)
            form.findViewById<View>(R.id.btn_add_item).performClick()
            screen(main, R.id.associateTaskBottomSheet).findViewById<View>(R.id.btn_customer).performClick()
            form = screen(main, R.id.createTaskFragment)
            // The form fragment is taken from the navigation host, because the customer picker is
            // its child under the tag "customer".
            val createTask = (main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment)
                .childFragmentManager.fragments.last()
            lateinit var picker: DialogFragment
            // The wait stores the picker through also and ends only once its view exists.
            waitUntil { (createTask.childFragmentManager.findFragmentByTag("customer") as DialogFragment?)?.also { picker = it }?.view != null }
            row(picker.requireView().findViewById(R.id.customer_recycler), "Bola Ade").findViewById<View>(R.id.customer_list_con).performClick()
            // Finding the customer's row in the form's list checks that the pick became a task
            // item.
            row(form.findViewById(R.id.recycler_task), "Bola Ade")
            form.type(R.id.edit_task_title, "Call Bola about the order")
            form.type(R.id.edit_task_description, "Confirm the delivery date")
            form.findViewById<View>(R.id.select_date_container).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { true }
            form.findViewById<View>(R.id.select_time_container).performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(0, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { true }
            form.findViewById<View>(R.id.btn_create_task).performClick()

            val task = row(screen(main, R.id.tasksFragment).findViewById(R.id.recycler_task), "Call Bola about the order")
            assertTrue(texts(task).toString(), texts(task).any { it.startsWith("Tue 15 Jan, ") })
        }
        val stored = tasksOf(token, employee).single()
        assertEquals("Call Bola about the order", stored["title"].asString)
        assertEquals("high", stored["priority"].asString)
        val item = stored["items"].asJsonArray.single().asJsonObject
        assertEquals("customer", item["associate_model_name"].asString)
        assertEquals(bola, item["associate_model_id"].asInt)
    }

    @Test
    fun theOwnerSeesEveryTaskSearchesAndFiltersThem() {
        val token = loggedInOwner()
        val ngoziId = addEmployee(token, "Ngozi Eze", ngozi)
        val emeka = addEmployee(token, "Emeka Obi", "+2348039998888")
        task(token, ngoziId, "Restock the shelves")
        val done = task(token, emeka, "Count the cash")
        // Completing the second task splits the two. Pending shows only the first, completed only
        // the second, and all shows both.
        call("PATCH", "business/tasks/$done", """{"completed":true}""", token)
        launchMain().onActivity { main ->
            var list = tasksScreen(main)
            row(list.findViewById(R.id.recycler_task), "Count the cash")
            assertTrue(shown(list).containsAll(listOf("Restock the shelves", "Count the cash", "Ngozi Eze", "Emeka Obi")))

            list.findViewById<View>(R.id.button_search).performClick()
            list.findViewById<EditText>(R.id.search_bar).setText("cash")
            waitUntil { "Restock the shelves" !in shown(list) }
            assertTrue("Count the cash" in shown(list))
            list.findViewById<EditText>(R.id.search_bar).setText("")

            pick(main, list, R.id.btn_sort, R.id.filterTasksBottomSheet, R.id.btn_pending)
            // The list is looked up again after each sheet, so later checks read the current view.
            list = screen(main, R.id.tasksFragment)
            waitUntil { "Count the cash" !in shown(list) }
            assertEquals("Pending", list.findViewById<TextView>(R.id.btn_status).text.toString())
            assertTrue("Restock the shelves" in shown(list))
            pick(main, list, R.id.btn_sort, R.id.filterTasksBottomSheet, R.id.btn_completed)
            list = screen(main, R.id.tasksFragment)
            waitUntil { "Restock the shelves" !in shown(list) && "Count the cash" in shown(list) }
            pick(main, list, R.id.btn_sort, R.id.filterTasksBottomSheet, R.id.btn_all)
            list = screen(main, R.id.tasksFragment)
            waitUntil { shown(list).containsAll(listOf("Restock the shelves", "Count the cash")) }
        }
    }

    @Test
    fun anEmployeeSeesOnlyTheirOwnTasks() {
        val token = loggedInOwner()
        val mine = task(token, addEmployee(token, "Ngozi Eze", ngozi), "Restock the shelves")
        // done, so the dashboard's pending-task pager stays empty
        call("PATCH", "business/tasks/$mine", """{"completed":true}""", token)
        task(token, addEmployee(token, "Emeka Obi", "+2348039998888"), "Count the cash")
        // From here on, the app runs as the employee, not the owner.
        loggedInAs(ngozi)
        launchMain().onActivity { main ->
            val list = tasksScreen(main)
            row(list.findViewById(R.id.recycler_task), "Restock the shelves")
            // The other employee's task is absent, and the employee's own name is not shown on her
            // rows, unlike the owner's view.
            assertFalse("Count the cash" in shown(list))
            assertFalse("Ngozi Eze" in shown(list))
        }
    }

    @Test
    fun theOwnerCompletesOneTaskAndDeletesAnother() {
        val token = loggedInOwner()
        val employee = addEmployee(token, "Ngozi Eze", ngozi)
        task(token, employee, "Restock the shelves")
        task(token, employee, "Count the cash")
        launchMain().onActivity { main ->
            for ((title, option) in listOf("Restock the shelves" to R.id.tv_mark_completed, "Count the cash" to R.id.tv_delete_task)) {
                val list = tasksScreen(main)
                row(list.findViewById(R.id.recycler_task), title).findViewById<View>(R.id.taskCon).performClick()
                screen(main, R.id.taskOptionBottomSheet).findViewById<View>(option).performClick()
                // The first confirm accepts the warning. The alert then turns into a success
                // alert, whose confirm closes it.
                dialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
                waitUntil { dialog().alertType == SweetAlertDialog.SUCCESS_TYPE }
                dialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
                // Popping back to the dashboard lets the next pass reach the list again through
                // the quick menu.
                nav(main).popBackStack()
            }
        }
        val left = tasksOf(token, employee).single()
        assertEquals("Restock the shelves", left["title"].asString)
        assertTrue(left["completed"].asBoolean)
    }

    @Test
    fun aConfirmedTaskActionIsNotAskedAgainWhenTheScreenIsRebuilt() {
        val token = loggedInOwner()
        task(token, addEmployee(token, "Ngozi Eze", ngozi), "Restock the shelves")
        // use closes the scenario when the block ends, even on failure.
        launchMain().use { scenario ->
            scenario.onActivity { main ->
                row(tasksScreen(main).findViewById(R.id.recycler_task), "Restock the shelves").findViewById<View>(R.id.taskCon).performClick()
                screen(main, R.id.taskOptionBottomSheet).findViewById<View>(R.id.tv_mark_completed).performClick()
                dialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
                waitUntil { dialog().alertType == SweetAlertDialog.SUCCESS_TYPE }
                dialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
            }
            // ShadowDialog keeps every dialog shown so far in the test, so an unchanged count
            // means the rebuilt screen raised none.
            val dialogs = ShadowDialog.getShownDialogs().size
            scenario.recreate() // e.g. the phone is turned
            scenario.onActivity { main ->
                screen(main, R.id.tasksFragment)
                waitUntil { true }
                assertEquals(dialogs, ShadowDialog.getShownDialogs().size) // no new "complete this task?" warning
            }
        }
    }
}
