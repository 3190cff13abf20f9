/*
 * Robolectric tests of the follow-up screens, run against a backend that the helpers `call`,
 * `customer` and `loggedInOwner` seed before the main screen opens. Each test seeds customers and
 * sales first, then drives the UI from the dashboard's "see all" link into the follow-up pager and
 * its high-priority page. From there the tests cover the split into high and low priority, the
 * call and chat buttons on a row, the long-press quick-action sheet that hands off to the reminder
 * form, and sending a survey. Backend state is read again through `call` to confirm what the UI
 * did.
 */
package com.norvofen.noja360

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.tabs.TabLayout
import com.norvofen.noja360.modules.followup.FollowUpBottomSheet
import com.norvofen.noja360.modules.followup.FollowUpHighFragment
import com.norvofen.noja360.modules.followup.FollowUpLowFragment
import com.norvofen.noja360.modules.followup.FollowUpsFragment
import com.norvofen.noja360.modules.followup.send_survey.ShareSurveyBottomSheet
import com.norvofen.noja360.modules.reminder.CreateReminderActivity
import com.norvofen.noja360.modules.reminder.fragments.CreateReminderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FollowUpsTest : EngageTest() {

    /**
     * Posts one transaction with an empty product list, linking the given customer id to a total.
     */
    private fun sale(token: String, customer: Int, total: Int) =
        call("POST", "transactions", """{"customer_id":$customer,"total":$total,"products":[]}""", token)

    /** Ada spent most, Bola a little, Chidi nothing yet. */
    private fun customersWithSales(): String {
        val token = loggedInOwner()
        sale(token, customer(token, "Ada Obi", "08031112222"), 5000)
        sale(token, customer(token, "Bola Ade", "08031113333"), 200)
        customer(token, "Chidi Eze", "08031114444")
        return token
    }

    /**
     * Clicks the dashboard's see-all link, then waits in two steps: first for the follow-up pager
     * among the navigation fragments, then for the high-priority page in that pager's child
     * manager.
     */
    private fun MainActivity.highPriority(): FollowUpHighFragment {
        findViewById<View>(R.id.follow_up_see_all).performClick()
        val screen = awaitFragment<FollowUpsFragment> { navFragments() }
        return awaitFragment { screen.childFragmentManager }
    }

    /**
     * Reads only the rows the RecyclerView has attached, in screen order, so a caller must wait
     * until the expected rows are laid out.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.customer_name).text.toString() }

    private fun rowOf(page: androidx.fragment.app.Fragment, name: String): View = row(page.requireView(), name)

    @Test
    fun theTabsShowHighAndLowPriorityCustomers() {
        customersWithSales()
        launchMain().onActivity { main ->
            val high = main.highPriority()
            val highList = high.requireView().findViewById<RecyclerView>(R.id.follow_up_high_recycler_view)
            // The two customers with sales are expected here, with the 5000 spender listed before
            // the 200 one.
            waitUntil { names(highList).size == 2 }
            assertEquals(listOf("Ada Obi", "Bola Ade"), names(highList))
            // Tab index 1 is the low-priority page, which is reached through the parent pager's
            // TabLayout.
            high.requireParentFragment().requireView().findViewById<TabLayout>(R.id.follow_up_tab_layout).getTabAt(1)!!.select()
            // The low page is a sibling of the high page, so it is found in the high page's parent
            // manager.
            val low = awaitFragment<FollowUpLowFragment> { high.parentFragmentManager }
            // The low page reuses the high page's RecyclerView id.
            val lowList = low.requireView().findViewById<RecyclerView>(R.id.follow_up_high_recycler_view)
            waitUntil { names(lowList).isNotEmpty() }
            // Only the customer with no sale is expected in the low-priority list.
            assertEquals(listOf("Chidi Eze"), names(lowList))
        }
    }

    @Test
    fun aRowCallsOrChatsWithTheCustomer() {
        customersWithSales()
        launchMain().onActivity { main ->
            val high = main.highPriority()
            val row = rowOf(high, "Ada Obi")
            // The row is tapped by its name before any of its buttons is used.
            tap(row, "Ada Obi")
            row.findViewById<View>(R.id.call_btn).performClick()
            // Without CALL_PHONE the first click only yields a permission request, and nothing
            // else is started after it.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", awaitStarted(main).action)
            assertNull(nextStarted(main))
            // Once the permission is granted, the same button starts a direct ACTION_CALL to the
            // customer's number.
            shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
            row.findViewById<View>(R.id.call_btn).performClick()
            val call = awaitStarted(main)
            assertEquals(Intent.ACTION_CALL, call.action)
            assertEquals("tel:08031112222", call.dataString)
            row.findViewById<View>(R.id.btn_chat).performClick()
            // Chat opens a chooser wrapping an ACTION_SENDTO with an smsto: URI. The inner intent
            // is read through the deprecated getParcelableExtra, hence the suppression.
            val chooser = awaitStarted(main)
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val chat = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SENDTO, chat.action)
            assertEquals("smsto:08031112222", chat.dataString)
        }
    }

    @Test
    fun theQuickActionsSheetSetsAReminderForTheCustomer() {
        val token = customersWithSales()
        // Assigned inside onActivity and read after that block ends, so that the reminder screen
        // can be launched as a separate scenario.
        lateinit var remind: Intent
        launchMain().onActivity { main ->
            rowOf(main.highPriority(), "Ada Obi").performLongClick()
            val sheet = awaitFragment<FollowUpBottomSheet> { main.navFragments() }
            assertNotNull(viewWithText(sheet.requireView(), "Ada Obi"))
            sheet.requireView().findViewById<View>(R.id.qwk_action_remind).performClick()
            remind = awaitStarted(main)
        }
        assertEquals(CreateReminderActivity::class.java.name, remind.component!!.className)
        ActivityScenario.launch<CreateReminderActivity>(remind).onActivity { screen ->
            val form = screen.await<CreateReminderFragment>()
            // The form opens with the customer already selected from the intent.
            assertEquals("Ada Obi", form.binding.selectCustomerCon.text.toString())
            form.save("Call Ada", "About the order", 9, 30)
            // After saving, the backend should hold exactly one reminder, linked to this customer,
            // and the screen then finishes on its own.
            waitUntil { reminders(token).isNotEmpty() }
            assertEquals("Ada Obi", reminders(token).single()["customer"].asJsonObject["name"].asString)
            waitUntil { screen.isFinishing }
        }
    }

    @Test
    fun aSurveyIsSentToAFollowUpCustomer() {
        val token = customersWithSales()
        // Creates a survey with no questions through the API and keeps its id from
        // `data.survey.id`, so that the sent count can be checked later.
        val survey = call("POST", "survey", """{"title":"Service check","description":"How did we do?","surveyQuestions":[]}""", token)["data"]
            .asJsonObject["survey"].asJsonObject["id"].asInt
        val scenario = launchMain()
        scenario.onActivity { main ->
            val high = main.highPriority()
            val row = rowOf(high, "Ada Obi")
            tap(row, "Ada Obi")
            row.findViewById<View>(R.id.send_survey).performClick()
            awaitFragment<ShareSurveyBottomSheet> { high.childFragmentManager }
        }
        scenario.recreate() // the phone is turned with the sheet open: it closes, and is opened again
        scenario.onActivity { main ->
            val high = awaitFragment<FollowUpHighFragment> { main.navFragments() }
            // After recreation the sheet must be gone before the row is used again.
            waitUntil { allFragments(high.childFragmentManager).none { it is ShareSurveyBottomSheet } }
            val row = rowOf(high, "Ada Obi")
            tap(row, "Ada Obi")
            row.findViewById<View>(R.id.send_survey).performClick()
            val sheet = awaitFragment<ShareSurveyBottomSheet> { high.childFragmentManager }
            // Picking the survey, confirming "Done", waiting for the backend's total_sent to reach
            // 1 and then confirming "Successful" should leave the sheet detached.
            tap(sheet.requireView(), "Service check")
            confirmAlert("Done")
            waitUntil { call("GET", "surveyResponse/survey/$survey", token = token)["data"].asJsonObject["total_sent"].asInt == 1 }
            confirmAlert("Successful")
            waitUntil { !sheet.isAdded }
        }
    }
}
