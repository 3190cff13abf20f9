/*
 * Holds the staff-screen helpers and the employee tests that use them. StaffTest reaches screens
 * the way a user does. It selects the More tab and a row, then waits on the nav host's current
 * destination and on its top fragment's view. It lays out RecyclerViews so their rows can be found
 * by text, and it creates and logs in employees through the backend. EmployeesTest adds an
 * employee through the form, checks the form's refusals, and opens an employee's details, info,
 * customers and records.
 */
package com.norvofen.noja360

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.modules.login.LoginResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Helpers of the employees, tasks and targets tests (issues 10, 12): reaching screens the way a user does. */
abstract class StaffTest : AppTest() {

    /**
     * Every screen helper goes through the controller of the nav host in fragment_main; the cast
     * fails if that container holds no NavHostFragment.
     */
    fun nav(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment).navController

    /** The screen (or sheet) on top of the main host once it has its view. */
    fun screen(main: MainActivity, destination: Int): View {
        waitUntil { nav(main).currentDestination?.id == destination }
        lateinit var top: Fragment
        waitUntil {
            // The last child of the nav host's fragment manager is taken as the newest screen, and
            // the loop retries until that fragment has a view, so callers never get a fragment
            // without one.
            top = (main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment)
                .childFragmentManager.fragments.last()
            top.view != null
        }
        // A dialog fragment such as a bottom sheet draws in its own window, so that window's decor
        // view is returned; any other fragment, or a dialog with no window, falls back to
        // requireView().
        return (top as? DialogFragment)?.dialog?.window?.decorView ?: top.requireView()
    }

    /** More tab, then a row of the Account page, as the owner taps them. */
    fun fromAccount(main: MainActivity, row: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
        waitUntil { main.findViewById<View>(row)?.isShown == true }
        main.findViewById<View>(row).performClick()
    }

    fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Lays the list out (a test's window has no frames) so its rows exist. */
    fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        // Exact specs of 1080 by 4000 pixels give the list a fixed size; only rows that fit in
        // that area become children that row() can search.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** Waits for the list to show a row holding [text] and returns it. */
    fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        // A timeout inside waitUntil is rethrown as an AssertionError listing the texts the list
        // did show, its adapter's item count and whether it is shown, with the original failure
        // kept as its cause.
        runCatching {
            waitUntil {
                laidOut(list)
                // The list is laid out again on each try because data reaching the adapter after
                // the previous pass produces no new children until the next layout.
                found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
                found != null
            }
        }.onFailure { throw AssertionError("no row \"$text\" in ${texts(list)} (${list.adapter?.itemCount} items, shown ${list.isShown})", it) }
        return found!!
    }

    fun dialog(): SweetAlertDialog {
        // ShadowDialog keeps only the latest dialog, so this waits until that one is a showing
        // SweetAlertDialog and returns it; an older dialog behind it is not seen.
        waitUntil { (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as SweetAlertDialog
    }

    /** The owner adds an employee through the backend; returns their business-user id. */
    fun addEmployee(token: String, name: String, phone: String) =
        call("POST", "business/users", """{"fullName":"$name","mobile":"$phone","roleId":3,"roleTitle":"Sales Rep","email":"ngozi@example.com","address":"4 Ring Road"}""", token)["data"].asJsonObject["id"].asInt

    /** [phone] logs in with the code the backend sends, on another device. */
    fun login(phone: String): LoginResponseData {
        // The OTP request comes first so the backend holds a code for the phone; the plus sign is
        // sent as %2B because a raw + in a query string reads as a space.
        call("GET", "auth/otp?phone=${phone.replace("+", "%2B")}")
        val login = call("POST", "auth/login", """{"phone":"$phone","otp":"${backend.otpFor(phone)}"}""")
        return Gson().fromJson(login["data"], LoginResponseData::class.java)
    }

    /** [phone] has logged in on this device (as LoginViewModel.verifyLoginOtp saves it); returns the token. */
    fun loggedInAs(phone: String): String {
        val data = login(phone)
        BaseApplication.sessionManager.saveUserLogin(data.token, data.activeBusiness, data.user)
        UserPreferences(app).saveUserSettings(data.user)
        return data.token
    }
}

@RunWith(RobolectricTestRunner::class)
class EmployeesTest : StaffTest() {

    @Test
    fun theOwnerAddsAnEmployeeWithANewPositionAndSeesThemListed() {
        val token = loggedInOwner()
        launchMain().onActivity { main ->
            fromAccount(main, R.id.tv_add_employee)
            var form = screen(main, R.id.addEmployeeFragment)
            form.type(R.id.edit_full_name, "Ngozi Eze")
            form.type(R.id.edit_phone_number, "08031112222")
            // The typed position and the picked category are separate: the stored roleTitle must
            // be this typed text, while roleId 3 comes from picking Sales Rep.
            form.type(R.id.edit_employee_position, "Head of Deliveries")
            form.findViewById<View>(R.id.btn_category).performClick()
            val positions = screen(main, R.id.employeePositionFragment)
            row(positions.findViewById(R.id.recycler_position), "Sales Rep").performClick()
            positions.findViewById<View>(R.id.btn_continue).performClick()
            form = screen(main, R.id.addEmployeeFragment)
            assertEquals("Sales Rep", form.findViewById<TextView>(R.id.tv_category).text.toString())
            form.findViewById<View>(R.id.btn_continue).performClick()

            val sheet = screen(main, R.id.employeeCreationBottomSheet)
            // The phone must appear in international form: 08031112222 loses its leading 0 and
            // gains +234, giving +2348031112222, the same value later asserted as stored.
            assertTrue(sheet.findViewById<TextView>(R.id.tv_desc).text.contains("+2348031112222"))
            sheet.findViewById<View>(R.id.btn_continue).performClick()
            val list = screen(main, R.id.myEmployeeFragment)
            val card = row(list.findViewById(R.id.recycler_employee), "Ngozi Eze")
            assertEquals("Ngozi Eze", card.findViewById<TextView>(R.id.tv_full_name).text.toString())
            assertEquals("Head of Deliveries", card.findViewById<TextView>(R.id.tv_positio).text.toString())
        }
        val stored = call("GET", "business/users", token = token)["data"].asJsonObject["business_users"].asJsonArray
            .map { it.asJsonObject }.single { it["fullName"].asString == "Ngozi Eze" }
        assertEquals("Head of Deliveries", stored["roleTitle"].asString)
        assertEquals(3, stored["roleId"].asInt)
        assertEquals("+2348031112222", stored["user"].asJsonObject["mobile"].asString)
    }

    @Test
    fun theEmployeeFormRefusesMissingFieldsAWrongEmailAndNoCategory() {
        val token = loggedInOwner()
        launchMain().onActivity { main ->
            fromAccount(main, R.id.tv_add_employee)
            val form = screen(main, R.id.addEmployeeFragment)
            form.findViewById<View>(R.id.btn_continue).performClick()
            assertTrue(form.findViewById<EditText>(R.id.edit_full_name).error != null)
            assertTrue(form.findViewById<EditText>(R.id.edit_phone_number).error != null)
            form.type(R.id.edit_full_name, "Ngozi Eze")
            form.type(R.id.edit_phone_number, "08031112222")
            form.type(R.id.edit_employee_position, "Cashier")
            form.type(R.id.edit_employee_email, "not-an-email")
            form.findViewById<View>(R.id.btn_continue).performClick()
            assertTrue(form.findViewById<EditText>(R.id.edit_employee_email).error != null)
            // The email is cleared so the only fault left is the missing category, which is
            // reported in a dialog rather than as a field error.
            form.type(R.id.edit_employee_email, "")
            form.findViewById<View>(R.id.btn_continue).performClick()
            assertEquals("Please select a category", dialog().contentText)
            assertEquals(R.id.addEmployeeFragment, nav(main).currentDestination?.id)
        }
        // One business user is listed after the refused attempts, so the form created no employee.
        assertEquals(1, call("GET", "business/users", token = token)["data"].asJsonObject["business_users"].asJsonArray.size())
    }

    @Test
    fun anEmployeesDetailsInfoCustomersAndRecordsOpenFromTheList() {
        val token = loggedInOwner()
        addEmployee(token, "Ngozi Eze", "+2348031112222")
        // Bola is created with the employee's own token and Chidi with the owner's, so the
        // employee's customer list must show Bola but not Chidi.
        call("POST", "customers", """{"name":"Bola Ade","mobile":"08051234567"}""", login("+2348031112222").token)
        call("POST", "customers", """{"name":"Chidi Obi","mobile":"08059999999"}""", token)
        launchMain().onActivity { main ->
            fromAccount(main, R.id.tv_manage_employee)
            val list = screen(main, R.id.myEmployeeFragment)
            row(list.findViewById(R.id.recycler_employee), "Ngozi Eze").performClick()
            var detail = screen(main, R.id.employeeDetailFragment)
            assertEquals("Ngozi Eze", detail.findViewById<TextView>(R.id.textView_title).text.toString())
            assertEquals("Sales Rep", detail.findViewById<TextView>(R.id.tv_employee_title).text.toString())

            detail.findViewById<View>(R.id.btn_info).performClick()
            val info = screen(main, R.id.employeeInfoFragment)
            assertEquals("+2348031112222", info.findViewById<EditText>(R.id.edit_phone).text.toString())
            assertEquals("ngozi@example.com", info.findViewById<EditText>(R.id.edit_email).text.toString())
            assertEquals("4 Ring Road", info.findViewById<EditText>(R.id.edit_address).text.toString())
            assertEquals("Ada Stores", info.findViewById<TextView>(R.id.toolbar_title).text.toString())

            nav(main).popBackStack()
            screen(main, R.id.employeeDetailFragment).findViewById<View>(R.id.btn_employee_customers).performClick()
            val customers = screen(main, R.id.employeeCustomersFragment).findViewById<RecyclerView>(R.id.customerRecycler)
            row(customers, "Bola Ade")
            assertFalse("Chidi Obi" in texts(customers))

            for ((button, destination) in listOf(
                R.id.btn_employee_invoices to R.id.invoicesFragment,
                R.id.btn_employee_products to R.id.productListFragment,
                R.id.btn_employee_transactions to R.id.transactionHistoryFragment
            )) {
                // With inclusive false, popBackStack returns to the detail page and keeps it, so
                // each record button is tapped from the same starting screen.
                nav(main).popBackStack(R.id.employeeDetailFragment, false)
                detail = screen(main, R.id.employeeDetailFragment)
                detail.findViewById<View>(button).performClick()
                screen(main, destination)
            }
        }
    }
}
