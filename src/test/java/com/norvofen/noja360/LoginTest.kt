/*
 * Robolectric tests of phone-number login and of what happens to the session afterwards.
 * `requestCode` fills the login form, checks that the OTP screen's intent was started, and
 * launches that screen as its own scenario. The other tests cover a wrong code, an empty number,
 * recreation after the OTP screen has opened, and a notification tapped after logout, which must
 * route to the login screen.
 */
package com.norvofen.noja360

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.RemoteMessage
import com.norvofen.noja360.modules.login.LoginActivity
import com.norvofen.noja360.modules.login.LoginOtpActivity
import com.norvofen.noja360.services.NojaFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    /**
     * The owner is registered under this international form, while the tests type local forms of
     * the same number and look up the code by this one.
     */
    private val phone = "+2348012345678"

    /** Enters the number on the login form and opens the code screen the app asks for. */
    private fun requestCode(number: String): ActivityScenario<Activity> {
        // The captured intent is launched after the login scenario's block ends, as a separate
        // scenario.
        lateinit var otpScreen: android.content.Intent
        launchApp().onActivity { login ->
            login.findViewById<EditText>(R.id.phone_number_input).setText(number)
            login.findViewById<Button>(R.id.login_btn).performClick()
            otpScreen = awaitStarted(login)
        }
        assertEquals(LoginOtpActivity::class.java.name, otpScreen.component!!.className)
        return ActivityScenario.launch(otpScreen)
    }

    @Test
    fun theRightCodeLogsTheOwnerInAndOpensTheApp() {
        registerOwner(phone, "Ada Stores")
        requestCode("08012345678").onActivity { otp ->
            otp.findViewById<EditText>(R.id.otp_code_input).setText(backend.otpFor(phone))
            assertEquals(MainActivity::class.java.name, awaitStarted(otp).component!!.className)
            val session = BaseApplication.sessionManager
            assertTrue(session.isLoggedIn)
            assertTrue(session.userToken.isNotEmpty())
            assertEquals("Ada Stores", session.businessInfo.name)
            assertFalse(session.isEmployee)
        }
    }

    @Test
    fun aWrongCodeIsRefused() {
        // The number is entered with neither the leading zero nor the country code.
        requestCode("8012345678").onActivity { otp ->
            val wrong = if (backend.otpFor(phone) == "000000") "111111" else "000000"
            val input = otp.findViewById<EditText>(R.id.otp_code_input)
            input.setText(wrong)
            // The refusal shows up as an error on the input, and no activity starts afterwards.
            waitUntil { input.error != null }
            assertEquals("Oops! Failed to validate OTP please try again", input.error.toString())
            assertNull(nextStarted(otp))
            assertFalse(BaseApplication.sessionManager.isLoggedIn)
        }
    }

    @Test
    fun turningThePhoneAfterTheCodeScreenOpensNeitherReopensItNorHidesTheButton() {
        val scenario = launchApp()
        scenario.onActivity { login ->
            login.findViewById<EditText>(R.id.phone_number_input).setText("08012345678")
            login.findViewById<Button>(R.id.login_btn).performClick()
            assertEquals(LoginOtpActivity::class.java.name, awaitStarted(login).component!!.className)
        }
        // After recreation, the OTP screen must not be started a second time and the login button
        // must still be visible.
        scenario.recreate().onActivity { login ->
            waitUntil { true }
            assertNull(nextStarted(login))
            assertTrue(login.findViewById<Button>(R.id.login_btn).isShown)
        }
    }

    @Test
    fun anEmptyPhoneNumberIsRefused() {
        launchApp().onActivity { login ->
            assertTrue(login is LoginActivity)
            // With the field left empty, the click sets an error on the field and starts nothing.
            login.findViewById<Button>(R.id.login_btn).performClick()
            assertEquals("Phone Number Required", login.findViewById<EditText>(R.id.phone_number_input).error.toString())
            assertNull(nextStarted(login))
        }
    }

    @Test
    fun aNotificationTappedAfterLogoutOpensTheLoginScreen() {
        loggedInOwner(phone)
        // The service receives a message whose bundle holds only notification keys. The test then
        // expects exactly one notification to have been posted.
        Robolectric.buildService(NojaFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Happy new month")
        }))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The intent that tapping the notification would send.
        val tap = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        // Logout happens after the notification is posted, so the tap arrives with no session.
        BaseApplication.sessionManager.logUserOut()
        ActivityScenario.launch<MainActivity>(tap).use { opened ->
            assertEquals(Lifecycle.State.DESTROYED, opened.state)
            assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }
}
