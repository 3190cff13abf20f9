/*
 * Tests of how the launcher routes by the stored session and lock setting, and of the business
 * form flow: registering a first business, choosing among several and editing one step by step.
 * logInWithCode goes through the login and code screens for real, using the backend's code for the
 * phone, and hands back the intent the code screen started. Because Robolectric only records
 * started activities, each test relaunches that intent itself and reads the next one through
 * awaitStarted or startedFrom. After each flow the tests read the business back from the server
 * with call and compare it with the session, so the UI, the stored session and the backend are all
 * checked. formOf reaches the current step of the business form's own navigation host.
 */
package com.norvofen.noja360

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.modules.biometrics.PinActivity
import com.norvofen.noja360.modules.business_information.BusinessInformationActivity
import com.norvofen.noja360.modules.login.LoginActivity
import com.norvofen.noja360.modules.survey.NewSurveyDialog
import com.norvofen.nojacontactpicker.ui.NojaContactPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Launcher routing, business registration, choice and editing, the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest : AppTest() {
    /**
     * The login screen is given this number without its country prefix, while backend.otpFor is
     * asked with the full number, so the two must name the same user.
     */
    private val phone = "+2348012345678"

    /** Logs in through the app's login and code screens; returns the screen the code screen opened. */
    private fun logInWithCode(): Intent {
        // Both intents are set inside scenario callbacks, hence lateinit.
        lateinit var next: Intent
        lateinit var otpScreen: Intent
        launchApp().onActivity { login ->
            login.findViewById<EditText>(R.id.phone_number_input).setText("8012345678")
            login.findViewById<Button>(R.id.login_btn).performClick()
            // The code screen is only recorded as started, so it is launched from this intent in
            // the next step.
            otpScreen = awaitStarted(login)
        }
        ActivityScenario.launch<Activity>(otpScreen).onActivity { otp ->
            otp.findViewById<EditText>(R.id.otp_code_input).setText(backend.otpFor(phone))
            next = awaitStarted(otp)
        }
        return next
    }

    /**
     * The result type comes from the call site, so view<Button>(…) needs no cast.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** The fragment the business form flow shows. */
    private fun formOf(activity: Activity): Fragment =
        (activity as BusinessInformationActivity).supportFragmentManager
            .findFragmentById(R.id.fragment_business_form_flow)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * The holder exists only after the list has laid out that position, so the click waits for it.
     */
    private fun RecyclerView.clickItem(position: Int) {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Returns the class name of the next started activity, failing if it has no component.
     */
    private fun startedFrom(activity: Activity): String = awaitStarted(activity).component!!.className

    @Test
    fun theLauncherRoutesByTheStoredSession() {
        // With no stored session the launcher stays on LoginActivity and starts nothing.
        launchApp().onActivity { assertTrue(it is LoginActivity); assertNull(nextStarted(it)) }

        loggedInOwner(phone)
        // With a session and the lock enabled, a freshly created LoginActivity sends the user to
        // PinActivity in lock mode.
        UserPreferences(app).isLockEnabled = true
        val locked = awaitStarted(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        assertEquals(PinActivity::class.java.name, locked.component!!.className)
        assertEquals(PinActivity.PIN_LOCK, locked.getStringExtra(PinActivity.PIN_INTENT))

        UserPreferences(app).isLockEnabled = false
        // The same session with the lock off goes straight to MainActivity.
        val open = awaitStarted(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        assertEquals(MainActivity::class.java.name, open.component!!.className)
    }

    @Test
    fun aNewUserRegistersABusinessAndReachesTheMainScreen() {
        val next = logInWithCode()
        assertEquals(BusinessInformationActivity::class.java.name, next.component!!.className)
        // A user without a business is sent to the form with no "user" extra, which shows the
        // registration step.
        assertFalse(next.hasExtra("user"))
        ActivityScenario.launch<Activity>(next).onActivity { form ->
            val button = form.view<Button>(R.id.button_continue)
            assertEquals("Proceed to dashboard", button.text.toString())
            // card_no marks the business as unregistered, which the server record below confirms
            // through isRegistered.
            form.view<View>(R.id.card_no).performClick()
            form.view<EditText>(R.id.edit_business_name).setText("Bola Foods")
            assertTrue(button.isEnabled)
            button.performClick()
            assertEquals(MainActivity::class.java.name, startedFrom(form))
        }
        val session = BaseApplication.sessionManager
        assertTrue(session.isLoggedIn)
        // The server's business record is checked as well as the session's copy, so both the
        // request and the stored session are covered.
        val business = call("GET", "business", token = session.userToken)["data"].asJsonObject["business"].asJsonObject
        assertEquals("Bola Foods", business["name"].asString)
        assertFalse(business["isRegistered"].asBoolean)
        assertEquals("Bola Foods", session.businessInfo.name)
    }

    @Test
    fun registrationNeedsANameAndAFailedOneStaysOnTheForm() {
        ActivityScenario.launch<Activity>(logInWithCode()).onActivity { form ->
            val button = form.view<Button>(R.id.button_continue)
            form.view<View>(R.id.card_yes).performClick()
            // Continue stays disabled until a name is entered.
            assertFalse(button.isEnabled)
            form.view<EditText>(R.id.edit_business_name).setText("Bola Foods")
            form.view<EditText>(R.id.edit_business_name).setText("")
            // Clearing the name disables Continue again, so the button follows the text rather
            // than a one-time entry.
            assertFalse(button.isEnabled)

            form.view<EditText>(R.id.edit_business_name).setText("Bola Foods")
            backend.reset() // the user the code screen logged in is gone: the registration fails
            button.performClick()
            // The error is shown as text on screen, and nothing is started.
            waitUntil { "Login Error! Try again" in texts(form.window.decorView) }
            assertNull(nextStarted(form))
            // A failed registration also leaves no stored session.
            assertFalse(BaseApplication.sessionManager.isLoggedIn)
        }
    }

    @Test
    fun aUserWithSeveralBusinessesPicksOne() {
        // Registering a second business for the same owner makes the form open on the business
        // choice list.
        val token = registerOwner(phone, "Ada Stores")
        call("POST", "auth/register", """{"business_name":"Bola Foods","business_registered":false}""", token)
        val next = logInWithCode()
        assertEquals(BusinessInformationActivity::class.java.name, next.component!!.className)
        ActivityScenario.launch<Activity>(next).onActivity { form ->
            val list = formOf(form).requireView().findViewById<RecyclerView>(R.id.recycler_select_business)
            waitUntil { list.adapter!!.itemCount == 2 }
            // The list order is not assumed: both names are read and the matching position is
            // tapped.
            val names = (0..1).map { list.clickItemText(it) }
            list.clickItem(names.indexOf("Ada Stores"))
            assertEquals(MainActivity::class.java.name, startedFrom(form))
        }
        // The chosen business ends up in both the session and the server's current business.
        assertEquals("Ada Stores", BaseApplication.sessionManager.businessInfo.name)
        val business = call("GET", "business", token = BaseApplication.sessionManager.userToken)["data"].asJsonObject
        assertEquals("Ada Stores", business["business"].asJsonObject["name"].asString)
    }

    /**
     * Reads the tv_name text of the item at position once its holder is bound; it performs no
     * click.
     */
    private fun RecyclerView.clickItemText(position: Int): String {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString()
    }

    @Test
    fun theOwnerEditsTheBusinessThroughEveryStep() {
        loggedInOwner(phone, "Ada Stores")
        lateinit var edit: Intent
        launchMain().onActivity { main ->
            main.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
            waitUntil { main.findViewById<View>(R.id.button_edit) != null }
            main.view<View>(R.id.button_edit).performClick()
            edit = awaitStarted(main)
        }
        // The edit button opens the form in update mode, which starts on the name step with
        // Continue instead of the dashboard button.
        assertEquals("update", edit.getStringExtra("business"))
        ActivityScenario.launch<Activity>(edit).onActivity { form ->
            fun shown(id: Int) = waitUntil { formOf(form).view?.findViewById<View>(id)?.isShown == true }
            shown(R.id.edit_business_name)
            val name = formOf(form).requireView().findViewById<EditText>(R.id.edit_business_name)
            assertEquals("Ada Stores", name.text.toString())
            name.setText("Ada Superstores")
            formOf(form).requireView().findViewById<Button>(R.id.button_continue).apply { assertEquals("Continue", text.toString()) }.performClick()

            shown(R.id.recycler_industries)
            val industries = formOf(form).requireView().findViewById<RecyclerView>(R.id.recycler_industries)
            // Waits for both the adapter count and laid-out children, so item 1 can be tapped.
            waitUntil { industries.adapter!!.itemCount > 1 && industries.childCount > 1 }
            // The business has no industry yet: Continue waits for one to be tapped.
            assertFalse(formOf(form).requireView().findViewById<Button>(R.id.button_continue).isEnabled)
            industries.clickItem(1)
            formOf(form).requireView().findViewById<Button>(R.id.button_continue).performClick()

            shown(R.id.card_one)
            // Going back from the employee step must rebuild the industry list in full; the count
            // is compared with the server's industry list.
            formOf(form).requireView().findViewById<View>(R.id.tv_back).performClick()
            shown(R.id.recycler_industries)
            val all = call("GET", "business-industry")["data"].asJsonArray.size()
            val again = formOf(form).requireView().findViewById<RecyclerView>(R.id.recycler_industries)
            waitUntil { again.adapter!!.itemCount == all }
            again.clickItem(1)
            formOf(form).requireView().findViewById<Button>(R.id.button_continue).performClick()

            shown(R.id.card_one)
            // card_one is stored as the OneToSix employee count, checked below.
            formOf(form).requireView().findViewById<View>(R.id.card_one).performClick()
            formOf(form).requireView().findViewById<Button>(R.id.button_continue).performClick()

            shown(R.id.edit_email_address)
            val page = formOf(form).requireView()
            page.findViewById<EditText>(R.id.edit_business_address).setText("12 Broad Street, Lagos")
            val email = page.findViewById<EditText>(R.id.edit_email_address)
            email.setText("ada@")
            page.findViewById<EditText>(R.id.edit_instagram_handle).setText("adastores")
            page.findViewById<Button>(R.id.button_done).performClick()
            // An incomplete email sets an error on the field and the form starts nothing.
            assertTrue(email.error != null)
            assertNull(nextStarted(form))
            email.setText("hello@adastores.ng")
            page.findViewById<Button>(R.id.button_done).performClick()
            assertEquals(MainActivity::class.java.name, startedFrom(form))
        }
        val business = call("GET", "business", token = BaseApplication.sessionManager.userToken)["data"].asJsonObject["business"].asJsonObject
        // The expected id is the server's industry at index 1, matching the position tapped, so
        // this relies on the list keeping the server's order.
        val industryId = call("GET", "business-industry")["data"].asJsonArray[1].asJsonObject["id"].asInt
        assertEquals("Ada Superstores", business["name"].asString)
        assertEquals(industryId, business["industryId"].asInt)
        assertEquals("OneToSix", business["numOfEmployees"].asString)
        assertEquals("12 Broad Street, Lagos", business["address"].asString)
        assertEquals("hello@adastores.ng", business["email"].asString)
        assertEquals("adastores", business["instagram"].asString)

        launchMain().onActivity { main ->
            main.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
            // A new main screen shows the edited name on the Account page, read from the updated
            // session.
            waitUntil { main.findViewById<TextView>(R.id.tv_business)?.text == "Ada Superstores" }
        }
    }

    @Test
    fun theWelcomeScreenShowsOnceAndLeadsOn() {
        loggedInOwner(phone)
        // firstLogin makes the main screen open on the welcome destination.
        launchMain(firstLogin = true).onActivity { main ->
            val nav = main.findNavController(R.id.fragment_main)
            assertEquals(R.id.welcomeFragment, nav.currentDestination!!.id)
            // Showing the welcome screen clears the first-login flag, so later launches skip it.
            assertFalse(UserPreferences(app).isFirstLogin)

            main.view<View>(R.id.button_add_from_phone_customer).performClick()
            // Adding from the phone opens the contact picker activity.
            assertEquals(NojaContactPickerActivity::class.java.name, startedFrom(main))

            main.view<View>(R.id.btn_create_now).performClick()
            waitUntil { true }
            val welcome = (main.supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment!!
            // The survey dialog is added under the "Survey" tag to the welcome fragment's parent
            // manager.
            assertTrue(welcome.parentFragmentManager.findFragmentByTag("Survey") is NewSurveyDialog)

            main.view<View>(R.id.btn_get_started).performClick()
            // Get started leaves the welcome screen for navFragment.
            assertEquals(R.id.navFragment, nav.currentDestination!!.id)
        }
        launchMain(firstLogin = true).onActivity { main ->
            main.view<View>(R.id.button_add_new_form_customer).performClick()
            assertEquals(R.id.newCustomerFragment, main.findNavController(R.id.fragment_main).currentDestination!!.id)
        }
    }
}
