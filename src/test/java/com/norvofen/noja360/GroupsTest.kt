/*
 * Robolectric tests of customer groups, driven from the Customers tab's Groups button through the
 * list, details and rename screens. Because each screen is started by an intent, the helpers
 * capture that intent and build the next activity from it with Robolectric. Each test pairs a UI
 * step with a backend read through `call` to confirm what was saved. Both tests also turn the
 * phone while a dialog or sheet is open and check that it does not survive the turn.
 */
package com.norvofen.noja360

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvofen.noja360.modules.customers.SelectCustomerBottomSheet
import com.norvofen.noja360.modules.customers.dialogs.DialogCreateGroup
import com.norvofen.noja360.modules.customers.fragments.CustomersFragment
import com.norvofen.noja360.modules.groups.GroupDetailsActivity
import com.norvofen.noja360.modules.groups.GroupListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GroupsTest : AppTest() {

    /**
     * Creates a customer through the API and returns its id, read from `data.customer.id`.
     */
    private fun addCustomer(token: String, name: String, mobile: String) =
        call("POST", "customers", """{"name":"$name","mobile":"$mobile"}""", token)["data"].asJsonObject["customer"].asJsonObject["id"].asInt

    /**
     * Fetches the owner's groups as a list of JSON objects, one object per group.
     */
    private fun groups(token: String) = call("GET", "customers/groups", token = token)["data"].asJsonObject["groups"].asJsonArray.map { it.asJsonObject }

    /**
     * Returns the names of a group's members, in backend order, read from each entry's
     * `businessCustomer.name`.
     */
    private fun members(token: String, group: Int) =
        call("GET", "customers/groups/$group/customers", token = token)["data"].asJsonObject["customers"].asJsonArray
            .map { it.asJsonObject["businessCustomer"].asJsonObject["name"].asString }

    /**
     * Lets the expected view type be given at the call site in place of a cast.
     */
    private fun <T : View> Activity.find(id: Int): T = findViewById(id)

    /** The groups screen, as the Customers tab's Groups button opens it. */
    private fun openGroups(): GroupListActivity {
        lateinit var groups: GroupListActivity
        // Both the returned activity and the tab are assigned inside callbacks, which is why they
        // are declared as lateinit.
        withMain { main ->
            main.find<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.customersFragment2
            lateinit var tab: Fragment
            waitUntil {
                // The current tab sits two navigation hosts deep: the activity's fragment_main
                // host, then the fragment_home host inside its primary fragment. The loop repeats
                // until the tab switch has landed on CustomersFragment.
                val home = main.supportFragmentManager.findFragmentById(R.id.fragment_main)!!.childFragmentManager.primaryNavigationFragment!!
                tab = home.childFragmentManager.findFragmentById(R.id.fragment_home)!!.childFragmentManager.primaryNavigationFragment!!
                tab is CustomersFragment
            }
            tab.requireView().findViewById<View>(R.id.buttonGroups).performClick()
            // setup() drives the activity built from the captured intent through create, start and
            // resume, so its views are ready to use.
            groups = Robolectric.buildActivity(GroupListActivity::class.java, awaitStarted(main)).setup().get()
        }
        return groups
    }

    /** Opens the group named [name] from the groups screen. */
    private fun openGroup(groups: GroupListActivity, name: String): GroupDetailsActivity {
        val list = groups.find<RecyclerView>(R.id.recyclerView)
        // Waits until a row with this exact title is attached; the first such row is then clicked.
        waitUntil { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text == name } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title).text == name }.performClick()
        // The details activity is built from the intent that the click started.
        return Robolectric.buildActivity(GroupDetailsActivity::class.java, awaitStarted(groups)).setup().get()
    }

    @Test
    fun aGroupIsCreatedListedOpenedAndRenamed() {
        val token = loggedInOwner()
        var groups = openGroups()
        groups.find<View>(R.id.buttonCreateNewGroup).performClick()
        waitUntil { groups.supportFragmentManager.fragments.any { it is DialogCreateGroup } }
        groups = turn(groups) // the phone is turned with the dialog open: it closes, and is opened again
        // After the turn, no group dialog should remain.
        waitUntil { groups.supportFragmentManager.fragments.none { it is DialogCreateGroup } }
        val list = groups.find<RecyclerView>(R.id.recyclerView)
        // With no groups, the empty image shows and the adapter holds zero items.
        waitUntil { groups.find<View>(R.id.imageEmpty).visibility == View.VISIBLE && list.adapter!!.itemCount == 0 }
        groups.find<View>(R.id.buttonCreateNewGroup).performClick()
        // A plain Dialog is used here, so it is read through ShadowDialog instead of the fragment
        // manager.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etGroupName).setText("Weekend buyers")
        dialog.findViewById<EditText>(R.id.etGroupDescription).setText("Saturday market")
        dialog.findViewById<View>(R.id.buttonCreateGroup).performClick()
        waitUntil { list.childCount == 1 }
        assertEquals("Weekend buyers", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, groups.find<View>(R.id.imageEmpty).visibility)
        // The description is not shown in the list, so it is checked on the backend's single
        // group.
        assertEquals("Saturday market", groups(token).single()["description"].asString)

        val details = openGroup(groups, "Weekend buyers")
        assertEquals("Weekend buyers", details.find<TextView>(R.id.tvGroupName).text.toString())
        // A new group has no members, so the details screen shows its empty view.
        waitUntil { details.find<View>(R.id.customerEmptyView).visibility == View.VISIBLE }
        details.find<View>(R.id.buttonUpdate).performClick()
        // Waits for a dialog other than the create dialog, meaning the rename dialog has opened.
        waitUntil { ShadowDialog.getLatestDialog() != dialog }
        val rename = ShadowDialog.getLatestDialog()
        // The rename dialog reuses the create layout, prefilled with the current name.
        assertEquals("Weekend buyers", rename.findViewById<EditText>(R.id.etGroupName).text.toString())
        rename.findViewById<EditText>(R.id.etGroupName).setText("Saturday buyers")
        rename.findViewById<View>(R.id.buttonCreateGroup).performClick()
        // A successful rename finishes the details screen and shows an "Updated" toast, and the
        // backend holds the new name.
        waitUntil { details.isFinishing }
        assertEquals("Updated", ShadowToast.getTextOfLatestToast())
        assertEquals("Saturday buyers", groups(token).single()["name"].asString)
    }

    @Test
    fun theCustomerPickedInTheSharedSheetJoinsTheGroup() {
        val token = loggedInOwner()
        addCustomer(token, "Musa Danjuma", "08030002222")
        addCustomer(token, "Ada Obi", "08030003333")
        // The group is created through the API, so the screens must load it from the backend.
        val group = call("POST", "customers/groups", """{"name":"VIP"}""", token)["data"].asJsonObject["group"].asJsonObject["id"].asInt
        var details = openGroup(openGroups(), "VIP")
        details.find<View>(R.id.buttonAddCustomer).performClick()
        // The customer picker is a bottom sheet added under the tag "customer".
        waitUntil { details.supportFragmentManager.findFragmentByTag("customer") is SelectCustomerBottomSheet }
        details = turn(details) // the phone is turned with the sheet open: it closes, and is opened again
        waitUntil { details.supportFragmentManager.findFragmentByTag("customer") == null }
        details.find<View>(R.id.buttonAddCustomer).performClick()
        waitUntil { details.supportFragmentManager.findFragmentByTag("customer") is SelectCustomerBottomSheet }
        val sheet = (details.supportFragmentManager.findFragmentByTag("customer") as SelectCustomerBottomSheet).requireView()
        val choices = sheet.findViewById<RecyclerView>(R.id.customer_recycler)
        // Both seeded customers are listed before any search text is entered.
        waitUntil { choices.childCount == 2 }
        // "mus" matches only one customer; "zzz" matches none and shows the empty state. The
        // filter is then set back to "mus" so that one row can be picked.
        sheet.findViewById<EditText>(R.id.et_search).setText("mus")
        waitUntil { choices.childCount == 1 }
        assertEquals("Musa Danjuma", choices.getChildAt(0).findViewById<TextView>(R.id.customer_name).text.toString())
        sheet.findViewById<EditText>(R.id.et_search).setText("zzz")
        waitUntil { sheet.findViewById<View>(R.id.tv_empty_state).visibility == View.VISIBLE }
        sheet.findViewById<EditText>(R.id.et_search).setText("mus")
        waitUntil { choices.childCount == 1 }
        choices.getChildAt(0).findViewById<View>(R.id.customer_list_con).performClick()
        // Picking the row adds that customer to the group on the backend, with no further
        // confirmation step.
        waitUntil { members(token, group) == listOf("Musa Danjuma") }
        val shown = details.find<RecyclerView>(R.id.recycler_customer)
        waitUntil { shown.childCount == 1 }
        assertEquals("Musa Danjuma", shown.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        // Once a member exists, the empty view is no longer visible.
        assertTrue(details.find<View>(R.id.customerEmptyView).visibility != View.VISIBLE)
    }
}
