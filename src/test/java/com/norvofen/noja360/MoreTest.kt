/*
 * Tests of the More tab, driven from the bottom navigation into its settings pager, checking
 * navigation destinations, started intents, dialogs and the stored session. onMorePage is the
 * common entry: it switches tabs, waits for the pager, turns to the page and waits for a view only
 * that page shows, then runs the test body. The feedback tests capture the intent the More page
 * starts and relaunch FeedbackActivity from it, since Robolectric only records started activities.
 * The referral test walks from the links list to the new link screen and its bonus sheet, checking
 * that bonus rows follow selection in both directions.
 */
package com.norvofen.noja360

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.norvofen.noja360.custom_views.NojaReferrals
import com.norvofen.noja360.modules.annoucement.ui.NewAnnouncementViewModel
import com.norvofen.noja360.modules.feedback.ui.FeedbackActivity
import com.norvofen.noja360.modules.login.LoginActivity
import com.norvofen.noja360.modules.webView.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The More tab (account, links, feedback), what's new and the referral link builder. */
@RunWith(RobolectricTestRunner::class)
class MoreTest : AppTest() {

    /** Opens the More tab on [page] (0 Account, 1 More) and runs [block] with the main screen. */
    private fun onMorePage(page: Int, block: (MainActivity) -> Unit) {
        launchMain().onActivity { main ->
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
            // The pager only exists once the tab's fragment is inflated, so setting currentItem
            // straight after the tab switch would hit a null view.
            waitUntil { main.findViewById<ViewPager>(R.id.settings_pager) != null }
            main.findViewById<ViewPager>(R.id.settings_pager).currentItem = page
            // tv_phone marks the Account page and tv_faq the More page; isShown is checked rather
            // than mere presence because a ViewPager can keep the neighbouring page inflated.
            waitUntil { main.findViewById<View>(if (page == 0) R.id.tv_phone else R.id.tv_faq)?.isShown == true }
            block(main)
        }
    }

    /** The dialog shown over the tabs (nav_graph_home). */
    private fun tabDialog(main: MainActivity): DialogFragment =
        main.supportFragmentManager.findFragmentById(R.id.fragment_main)!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.fragment_home)!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()

    @Test
    fun theAccountPageShowsTheOwnerLeadsToEmployeesAndLogsOut() {
        loggedInOwner("+2348012345678", "Ada Stores")
        onMorePage(0) { main ->
            assertEquals("+2348012345678", main.findViewById<TextView>(R.id.tv_phone).text.toString())
            assertEquals("Ada Stores", main.findViewById<TextView>(R.id.tv_business).text.toString())
            val nav = main.findNavController(R.id.fragment_main)
            // Each pair is a row and the destination it must open; popping back and waiting for
            // the logout button again returns to the Account page before the next row is clicked.
            for ((entry, screen) in listOf(R.id.tv_add_employee to R.id.addEmployeeFragment, R.id.tv_manage_employee to R.id.myEmployeeFragment)) {
                main.findViewById<View>(entry).performClick()
                assertEquals(screen, nav.currentDestination!!.id)
                nav.popBackStack()
                waitUntil { main.findViewById<View>(R.id.logout_btn)?.isShown == true }
            }
            main.findViewById<View>(R.id.logout_btn).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Logging out starts the login screen and finishes the main screen rather than keeping
            // it in the back stack.
            assertEquals(LoginActivity::class.java.name, awaitStarted(main).component!!.className)
            assertTrue(main.isFinishing)
        }
        // Checked after the scenario callback, once the confirmed logout has cleared the session.
        assertFalse(BaseApplication.sessionManager.isLoggedIn)
    }

    @Test
    fun theMorePageOpensHelpFaqAboutTermsAndPrivacy() {
        loggedInOwner()
        onMorePage(1) { main ->
            for ((row, url) in listOf(R.id.tv_get_help to R.string.url_contact, R.id.tv_faq to R.string.url_faq,
                    R.id.tv_about_title to R.string.url_about, R.id.tv_terms_service to R.string.url_tos, R.id.tv_privacy to R.string.url_privacy)) {
                // Each row starts WebViewActivity with its URL resource as the "Data" extra,
                // checked against the next started intent.
                main.findViewById<View>(row).performClick()
                val page = awaitStarted(main)
                assertEquals(WebViewActivity::class.java.name, page.component!!.className)
                assertEquals(app.getString(url), page.getStringExtra("Data"))
            }
            // The started intent is only recorded, so WebViewActivity is launched here with the
            // same extra to check that its WebView actually loads that URL.
            ActivityScenario.launch<Activity>(Intent(app, WebViewActivity::class.java).putExtra("Data", app.getString(R.string.url_faq)))
                .onActivity { web -> assertEquals(app.getString(R.string.url_faq), shadowOf(web.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl) }
        }
    }

    private fun openFeedback(): Intent {
        // Assigned inside the scenario callback, so it cannot be a val initialised at declaration.
        lateinit var feedback: Intent
        onMorePage(1) { main ->
            main.findViewById<View>(R.id.tv_feedback).performClick()
            feedback = awaitStarted(main)
        }
        // Checked outside the callback so the caller receives a verified FeedbackActivity intent
        // to launch.
        assertEquals(FeedbackActivity::class.java.name, feedback.component!!.className)
        return feedback
    }

    /**
     * Selects one card from each choice group, fills both text fields and submits; shared by the
     * success and failure tests so they differ only in backend state.
     */
    private fun Activity.fillFeedback() {
        findViewById<View>(R.id.card_happy).performClick()
        findViewById<View>(R.id.card_use_normal).performClick()
        findViewById<EditText>(R.id.edit_feature).setText("Stock alerts")
        findViewById<EditText>(R.id.edit_improve).setText("Faster invoices")
        findViewById<View>(R.id.button_submit).performClick()
    }

    @Test
    fun feedbackIsSentAndThanked() {
        loggedInOwner()
        ActivityScenario.launch<FeedbackActivity>(openFeedback()).onActivity { feedback ->
            feedback.fillFeedback()
            // Submission answers asynchronously, so the test waits for a dialog fragment whose
            // dialog is actually showing before reading it.
            waitUntil { feedback.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
            // single() fails the test if the thank-you sheet is missing or shown twice.
            val sheet = feedback.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            assertTrue("Thank you" in texts(sheet.requireView()))
            sheet.requireView().findViewById<View>(R.id.button_done).performClick()
            // Done on the thank-you sheet closes the whole feedback screen.
            assertTrue(feedback.isFinishing)
        }
    }

    @Test
    fun aFailedFeedbackSendIsReported() {
        loggedInOwner()
        ActivityScenario.launch<FeedbackActivity>(openFeedback()).onActivity { feedback ->
            backend.reset() // the session is gone: the server refuses the feedback
            feedback.fillFeedback()
            // A refused send is reported only as a toast.
            waitUntil { ShadowToast.showedToast("An Error occurred, Try again!") }
            // No thank-you sheet is added and the screen stays open, so the user can submit again.
            assertTrue(feedback.supportFragmentManager.fragments.none { it is DialogFragment })
            assertFalse(feedback.isFinishing)
        }
    }

    @Test
    fun whatsNewListsTheFeaturesOfTheStandIn() {
        loggedInOwner()
        launchMain().onActivity { main ->
            waitUntil { main.findViewById<View>(R.id.stat_customers) != null }
            // clickMenuItem returns true only when the activity handled the menu item.
            assertTrue(shadowOf(main).clickMenuItem(R.id.action_whats_new))
            waitUntil { true }
            // tabDialog walks from the main NavHost through the primary tab fragment and
            // fragment_home's child manager; single() fails unless exactly one dialog fragment is
            // there.
            val sheet = tabDialog(main)
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.feature_recycler_view)
            // Two items, matching the two feature titles checked on the next line.
            waitUntil { list.adapter!!.itemCount == 2 }
            waitUntil { texts(list).containsAll(listOf("Employee tasks", "Bank transactions")) }
        }
    }

    @Test
    fun whatsNewTakesAnAnswerWithNoFeaturesAsFetchedAndListsNone() {
        loggedInOwner()
        // The features answer is replaced by an empty array before the main screen is launched.
        seed().add("features", JsonArray())
        launchMain().onActivity { main ->
            waitUntil { main.findViewById<View>(R.id.stat_customers) != null }
            assertTrue(shadowOf(main).clickMenuItem(R.id.action_whats_new))
            waitUntil { true }
            val sheet = tabDialog(main)
            // The sheet's own view model: a throw while showing the answer would turn it into a failed fetch.
            val fetched = ViewModelProvider(sheet)[NewAnnouncementViewModel::class.java].onAnnouncementsFetched
            // The fetched flag is true only when the answer was taken as a success, so an empty
            // list reached by a failed fetch does not pass.
            waitUntil { fetched.value == true }
            // An empty features array gives an adapter with zero items.
            assertEquals(0, sheet.requireView().findViewById<RecyclerView>(R.id.feature_recycler_view).adapter!!.itemCount)
        }
    }

    @Test
    fun theReferralBuilderShowsTheChosenBonuses() {
        loggedInOwner()
        onMorePage(0) { main ->
            main.findViewById<View>(R.id.card_referral).performClick()
            val nav = main.findNavController(R.id.fragment_main)
            // The referral card navigates within fragment_main to the referral links list.
            assertEquals(R.id.referralLinksFragment, nav.currentDestination!!.id)
            waitUntil { main.findViewById<View>(R.id.btn_new_referral_link) != null }
            main.findViewById<View>(R.id.btn_new_referral_link).performClick()
            assertEquals(R.id.newReferralFragment, nav.currentDestination!!.id)
            waitUntil { main.findViewById<View>(R.id.add_refferal_bonus) != null }
            main.findViewById<View>(R.id.add_refferal_bonus).performClick()
            main.findViewById<View>(R.id.add_refferal_bonus).performClick()
            waitUntil { true }
            val builder = main.supportFragmentManager.findFragmentById(R.id.fragment_main)!!.childFragmentManager.primaryNavigationFragment!!
            // The bonus sheet is found by its "New Referral" tag in the builder fragment's child
            // manager; the cast throws if it is not there.
            val sheet = builder.childFragmentManager.findFragmentByTag("New Referral") as DialogFragment
            val discount = sheet.requireView().findViewById<NojaReferrals>(R.id.referral_discount)
            discount.performClick()
            // Tapping a bonus card in the sheet flips it to STATE_SELECTED.
            assertEquals(NojaReferrals.STATE_SELECTED, discount.state)
            val section = builder.requireView().findViewById<View>(R.id.referral_bonus_section)
            // Filtering on the title shows it appears in the bonus section exactly once, not
            // repeated.
            assertEquals(listOf(discount.title!!), texts(section).filter { it == discount.title })
            sheet.requireView().findViewById<NojaReferrals>(R.id.referral_free_shipping).performClick()
            // A second bonus is added next to the first rather than replacing it.
            assertTrue(texts(section).containsAll(listOf(discount.title!!, sheet.requireView()
                .findViewById<NojaReferrals>(R.id.referral_free_shipping).title!!)))
            // Tapping a selected card again deselects it and removes its row from the section.
            discount.performClick()
            assertFalse(discount.title!! in texts(section))
            // The deselection also clears slot 1 of the fragment's shared referral_bonus.
            assertNull(NewReferralFragment.referral_bonus[1])
        }
    }
}
