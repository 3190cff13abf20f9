/*
 * Checks the dashboard search against backend data created first: two customers, one survey and
 * two reminders. It starts SearchActivity from the intent MainActivity fires for the search menu
 * item and submits a query. It then reads the texts of each ViewPager tab through that tab's
 * fragment. Matches must appear, one customer and one reminder must be filtered out, and the tabs
 * must be titled Customers, Surveys, Reminders in that order.
 */
package com.norvofen.noja360

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import com.norvofen.noja360.modules.search.SearchActivity
import com.norvofen.noja360.modules.search.SearchCustomerListFragment
import com.norvofen.noja360.modules.search.SearchReminderListFragment
import com.norvofen.noja360.modules.search.SearchSurveyListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest : AppTest() {

    @Test
    fun theDashboardSearchFindsCustomersSurveysAndReminders() {
        val token = loggedInOwner()
        call("POST", "customers", """{"name":"Ada Obi","mobile":"08030003333"}""", token)
        call("POST", "customers", """{"name":"Bayo Lawal","mobile":"08030004444"}""", token)
        call("POST", "survey", """{"title":"Ada's feedback","description":"after delivery"}""", token)
        call("POST", "reminders", """{"title":"Call Ada","description":"about the order","date":"2030-01-05T10:00:00.000Z"}""", token)
        call("POST", "reminders", """{"title":"Restock","description":"rice","date":"2030-01-06T10:00:00.000Z"}""", token)
        withMain { main ->
            shadowOf(main).clickMenuItem(R.id.action_search)
            // The menu click only records an intent, so SearchActivity is built by hand from the
            // intent awaitStarted returns for main.
            val search = Robolectric.buildActivity(SearchActivity::class.java, awaitStarted(main)).setup().get()
            // The query is lower case, yet Ada Obi and Call Ada are both expected, so the match
            // here does not depend on case.
            search.findViewById<SearchView>(R.id.searchView).setQuery("ada", true)
            val pager = search.findViewById<ViewPager>(R.id.viewPager)
            /** The texts of the tab at [position], shown by a [kind] fragment. */
            fun page(position: Int, kind: Class<out Fragment>): List<String> {
                // Selecting the tab and letting it settle gives its fragment a view; the fragment
                // is then found by class among the activity's fragments.
                pager.currentItem = position
                waitUntil { true }
                return texts(search.supportFragmentManager.fragments.first { kind.isInstance(it) }.requireView())
            }
            // A single customer row means Bayo Lawal was filtered out.
            waitUntil { search.findViewById<RecyclerView>(R.id.customer_recycler).childCount == 1 }
            assertTrue(page(0, SearchCustomerListFragment::class.java).contains("Ada Obi"))
            assertTrue(page(1, SearchSurveyListFragment::class.java).contains("Ada's feedback"))
            val reminders = page(2, SearchReminderListFragment::class.java)
            assertTrue(reminders.toString(), reminders.contains("Call Ada") && !reminders.contains("Restock"))
            assertEquals(listOf("Customers", "Surveys", "Reminders"), (0 until 3).map { pager.adapter!!.getPageTitle(it).toString() })
        }
    }
}
