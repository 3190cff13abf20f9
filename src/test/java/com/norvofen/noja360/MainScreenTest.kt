/*
 * Robolectric tests of the main screen, covering its bottom-navigation tabs, the dashboard's data
 * and empty states, the starter cards, the quick actions and session expiry. The screen nests two
 * navigation hosts: the activity's fragment_main graph, and a fragment_home host inside it that
 * owns the tabs. `tabHost` and `tabs` reach the inner host, while
 * `findNavController(R.id.fragment_main)` gives the outer one. Data is seeded through `call`
 * before `launchMain`, and the dashboard text is then awaited, since it loads after the screen
 * opens.
 */
package com.norvofen.noja360

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvofen.noja360.modules.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen, its tabs, the dashboard and session expiry. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    /** The host of the bottom-navigation tabs (nav_graph_home). */
    private fun tabHost(main: MainActivity): NavHostFragment =
        main.supportFragmentManager.findFragmentById(R.id.fragment_main)!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.fragment_home) as NavHostFragment

    /**
     * The tabs' NavController, whose current destination is the selected tab.
     */
    private fun tabs(main: MainActivity): NavController = tabHost(main).navController

    /**
     * Waits until the dashboard's stats view exists, then returns its root view so that `texts`
     * can search the whole screen.
     */
    private fun dashboard(main: MainActivity): View {
        waitUntil { main.findViewById<View>(R.id.stat_customers) != null }
        return main.findViewById<View>(R.id.stat_customers).rootView
    }

    @Test
    fun afterLoginTheMainScreenOpensOnTheDashboardAndTheTabsSwitch() {
        loggedInOwner()
        launchMain().onActivity { main ->
            assertEquals(R.id.navFragment, main.findNavController(R.id.fragment_main).currentDestination!!.id)
            assertEquals(R.id.dashboardFragment, tabs(main).currentDestination!!.id)
            val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            // Each tab is selected in turn. The list ends on the dashboard, so the loop leaves the
            // screen where it began.
            for (tab in listOf(R.id.moreFragment, R.id.customersFragment2, R.id.transactionHistoryFragment2, R.id.dashboardFragment)) {
                bar.selectedItemId = tab
                waitUntil { true }
                assertEquals(tab, tabs(main).currentDestination!!.id)
            }
        }
    }

    @Test
    fun theDashboardShowsTheBusinessData() {
        val token = loggedInOwner()
        // The tasks endpoint is keyed by the logged-in business user's id.
        val businessUser = BaseApplication.sessionManager.businessInfo.business_user.id
        val chidi = call("POST", "customers", """{"name":"Chidi Okafor","mobile":"+2348030000001"}""", token)
        call("POST", "customers", """{"name":"Ngozi Bello","mobile":"+2348030000002"}""", token)
        val chidiId = chidi["data"].asJsonObject["customer"].asJsonObject["id"].asInt
        // One sale for one customer, so one customer has grossed more than the other.
        call("POST", "transactions", """{"customer_id":$chidiId,"total":5000}""", token)
        // The task and reminder get future dates.
        call("POST", "business/users/$businessUser/tasks", """{"title":"Restock the shelves","due_date":"2099-01-01"}""", token)
        call("POST", "reminders", """{"title":"Call Chidi","date":"2099-01-01T10:00:00.000Z"}""", token)
        call("POST", "target", """{"name":"June sales","target_amount":100000,"period":"MONTHLY"}""", token)

        launchMain().onActivity { main ->
            val screen = dashboard(main)
            // The two customers created above should give a count of "2".
            waitUntil { main.findViewById<TextView>(R.id.stat_customers).text == "2" }
            waitUntil { main.findViewById<View>(R.id.container_reminder).isShown }
            // The single reminder created above should give a count of "1".
            assertEquals("1", main.findViewById<TextView>(R.id.tv_reminder_count).text.toString())
            waitUntil { main.findViewById<View>(R.id.section_follow_up).isShown }
            waitUntil { main.findViewById<View>(R.id.target_data_con).isShown }
            assertFalse(main.findViewById<View>(R.id.empty_target_con).isShown)
            waitUntil { texts(screen).containsAll(listOf("Call Chidi", "Restock the shelves", "June sales", "Follow up your best customers", "Add a product")) }
            // the top-grossing customer, topped up with the low-grossing one (shown in random order)
            waitUntil { main.findViewById<RecyclerView>(R.id.follow_up_recycler_view).adapter!!.itemCount == 2 }
        }
    }

    @Test
    fun anEmptyDashboardShowsItsEmptyStates() {
        loggedInOwner()
        launchMain().onActivity { main ->
            val screen = dashboard(main)
            // With no data, the target empty state shows and the tasks container stays hidden.
            waitUntil { main.findViewById<TextView>(R.id.stat_customers).text == "0" }
            waitUntil { main.findViewById<View>(R.id.empty_target_con).isShown && !main.findViewById<View>(R.id.container_tasks).isShown }
            waitUntil { "Add your first customer" in texts(screen) }
            assertFalse(main.findViewById<View>(R.id.container_reminder).isShown)
            assertFalse(main.findViewById<View>(R.id.section_follow_up).isShown)
        }
    }

    @Test
    fun aStarterCardWithoutActionsKeepsNoButtonsOfTheCardShownBefore() {
        val token = loggedInOwner()
        // Removes the actions from the seeded product starter card before launch, so that card has
        // no buttons.
        seed()["starterCards"].asJsonObject["product"].asJsonObject.remove("actions")
        val scenario = launchMain()
        scenario.onActivity { main ->
            val cards = dashboard(main).findViewById<RecyclerView>(R.id.recycler_starter_cards)
            // The first card, which has a button, is shown first.
            waitUntil { texts(cards).containsAll(listOf("Add your first customer", "Add now")) }
        }
        // The first customer is added elsewhere; back on the app, the product card takes the first card's view.
        call("POST", "customers", """{"name":"Chidi Okafor","mobile":"+2348030000001"}""", token)
        // Dropping to CREATED and back to RESUMED stands for leaving the app and returning to it.
        scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
        scenario.onActivity { main ->
            val cards = main.findViewById<RecyclerView>(R.id.recycler_starter_cards)
            waitUntil { "Add a product" in texts(cards) }
            // The product card has no actions, so the earlier card's "Add now" button must not
            // remain shown.
            assertFalse("Add now" in texts(cards))
        }
    }

    @Test
    fun theQuickActionsAndTheMoreActionsSheetOpenTheirScreens() {
        loggedInOwner()
        launchMain().onActivity { main ->
            dashboard(main)
            val nav = main.findNavController(R.id.fragment_main)
            // Each button navigates the outer graph. Back then returns to the tab container, and
            // the more-actions button reappearing marks the dashboard's views as rebuilt.
            for ((button, screen) in listOf(R.id.btn_products to R.id.productListFragment, R.id.btn_manage_invoice to R.id.invoicesFragment,
                    R.id.manage_reminders to R.id.remindersFragment, R.id.btn_add_transaction to R.id.productSoldFragment)) {
                main.findViewById<View>(button).performClick()
                assertEquals(screen, nav.currentDestination!!.id)
                main.onBackPressedDispatcher.onBackPressed()
                waitUntil { main.findViewById<View>(R.id.btn_more_actions) != null }
            }
            main.findViewById<View>(R.id.btn_add_customer).performClick()
            // Add customer opens a plain dialog, and its add-new option goes to the new-customer
            // screen.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.llAddNewCustomer).performClick()
            assertEquals(R.id.newCustomerFragment, nav.currentDestination!!.id)
            main.onBackPressedDispatcher.onBackPressed()
            waitUntil { main.findViewById<View>(R.id.btn_more_actions) != null }
            main.findViewById<View>(R.id.btn_more_actions).performClick()
            waitUntil { true }
            val dashboardFragment = tabHost(main).childFragmentManager.primaryNavigationFragment!!
            // The more-actions sheet is a DialogFragment tagged "More actions" in the dashboard
            // fragment's child manager.
            val sheet = dashboardFragment.childFragmentManager.findFragmentByTag("More actions") as DialogFragment
            sheet.dialog!!.findViewById<View>(R.id.view_transactions).performClick()
            assertEquals(R.id.transactionHistoryFragment, nav.currentDestination!!.id)
            // One back press returns from the transactions screen to the tab container, and a
            // second finishes the activity.
            main.onBackPressedDispatcher.onBackPressed()
            assertEquals(R.id.navFragment, nav.currentDestination!!.id)
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(main.isFinishing)
        }
    }

    @Test
    fun anExpiredSessionLogsTheUserOutToTheLoginForm() {
        loggedInOwner()
        // The stored token is replaced before launch. The assertions below expect the launch to
        // end on the login form with a toast.
        BaseApplication.sessionManager.userToken = "noja_expired"
        launchMain().onActivity { main ->
            assertEquals(LoginActivity::class.java.name, awaitStarted(main).component!!.className)
            assertTrue(ShadowToast.showedToast("You need to login to continue!"))
            assertTrue(main.isFinishing)
        }
        // The session must be cleared once the scenario ends.
        assertFalse(BaseApplication.sessionManager.isLoggedIn)
    }
}
