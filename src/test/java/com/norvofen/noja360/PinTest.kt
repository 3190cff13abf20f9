/*
 * Runs the PIN lock flows under Robolectric: setting a PIN from the Account page, unlocking with
 * it or a fingerprint, and the reset after three wrong PINs. Each test starts from a logged-in
 * owner, then launches the intent another activity started and drives its PIN field. Biometric
 * prompts are answered through Robolectric's shadows. Outcomes are checked in the backend's user
 * record, the session and UserPreferences.
 */
package com.norvofen.noja360

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.modules.biometrics.PinActivity
import com.norvofen.noja360.modules.login.LoginActivity
import com.suke.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** PIN set-up, unlock with the PIN or a fingerprint, wrong PINs and the reset of a forgotten one. */
@RunWith(RobolectricTestRunner::class)
class PinTest : AppTest() {

    /**
     * Makes the shadow BiometricManager report that authentication is possible; tests call it
     * before launching the PIN screen whenever they answer a fingerprint prompt.
     */
    private fun fingerprintReady() =
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

    private fun fingerprintAccepted() {
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitUntil { true }
    }

    /**
     * Reads the logged-in user's record by the session's user id, exposing the pin and pin_active
     * fields kept by the server.
     */
    private fun user(token: String) = call("GET", "user/${BaseApplication.sessionManager.user.id}", token = token)["data"]
        .asJsonObject["user"].asJsonObject

    /** An owner whose PIN is active on the server and on this device; the launcher then opens the lock. */
    private fun lockedOwner(pin: String): Pair<String, Intent> {
        val token = loggedInOwner()
        // The PIN is activated on the server and also saved locally with the lock enabled, so both
        // agree. Building LoginActivity then yields the intent it starts, which the tests launch
        // as the lock.
        call("PATCH", "user/${BaseApplication.sessionManager.user.id}/activate-pin", """{"pin":"$pin"}""", token)
        UserPreferences(app).apply { isLockEnabled = true; userPinCode = pin }
        return token to awaitStarted(Robolectric.buildActivity(LoginActivity::class.java).create().get())
    }

    @Test
    fun theOwnerSetsUpAPinFromTheAccountPage() {
        val token = loggedInOwner()
        lateinit var setup: Intent
        launchMain().onActivity { main ->
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
            waitUntil { main.findViewById<View>(R.id.switch_lock) != null }
            main.findViewById<SwitchButton>(R.id.switch_lock).toggle(false)
            setup = awaitStarted(main)
        }
        assertEquals(PinActivity.PIN_SETUP, setup.getStringExtra(PinActivity.PIN_INTENT))
        assertFalse(UserPreferences(app).isLockEnabled) // not before a PIN is saved
        fingerprintReady()
        ActivityScenario.launch<Activity>(setup).onActivity { pin ->
            waitUntil { pin.findViewById<View>(R.id.edit_pin_code)?.isShown == true }
            val field = pin.findViewById<EditText>(R.id.edit_pin_code)
            field.setText("0123")
            // NEXT submits the first entry, and the heading must switch to the confirm-PIN text
            // before the same 0123 is typed again and sent with DONE.
            field.onEditorAction(EditorInfo.IME_ACTION_NEXT)
            assertEquals(app.getString(R.string.confirm_pin_setup), pin.findViewById<TextView>(R.id.tv_welcome_back).text.toString())
            field.setText("0123")
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // Because fingerprintReady ran before launch, completing setup brings up a fingerprint
            // prompt that must be accepted before MainActivity starts.
            fingerprintAccepted()
            assertEquals(MainActivity::class.java.name, awaitStarted(pin).component!!.className)
        }
        assertEquals("0123", user(token)["pin"].asString)
        assertTrue(user(token)["pin_active"].asBoolean)
        assertTrue(UserPreferences(app).isLockEnabled)
        assertEquals("0123", UserPreferences(app).userPinCode)
    }

    @Test
    fun theLockOpensWithThePinOrAFingerprint() {
        val (_, lock) = lockedOwner("0123")
        assertEquals(PinActivity.PIN_LOCK, lock.getStringExtra(PinActivity.PIN_INTENT))
        ActivityScenario.launch<Activity>(lock).onActivity { pin ->
            waitUntil { pin.findViewById<View>(R.id.edit_pin_code)?.isShown == true }
            assertTrue(pin.findViewById<TextView>(R.id.tv_welcome_back).text.endsWith("Ada Stores"))
            // Four digits unlock without any editor action; the right PIN alone starts
            // MainActivity.
            pin.findViewById<EditText>(R.id.edit_pin_code).setText("0123")
            assertEquals(MainActivity::class.java.name, awaitStarted(pin).component!!.className)
        }
        fingerprintReady()
        ActivityScenario.launch<Activity>(lock).onActivity { pin ->
            fingerprintAccepted()
            assertEquals(MainActivity::class.java.name, awaitStarted(pin).component!!.className)
        }
    }

    @Test
    fun threeWrongPinsOfferAResetThatLogsOutAndClearsThePin() {
        val (token, lock) = lockedOwner("0123")
        fingerprintReady()
        ActivityScenario.launch<Activity>(lock).onActivity { pin ->
            waitUntil { pin.findViewById<View>(R.id.edit_pin_code)?.isShown == true }
            val field = pin.findViewById<EditText>(R.id.edit_pin_code)
            val desc = pin.findViewById<TextView>(R.id.tv_pin_desc)
            val errorColor = app.getColor(R.color.red_error)
            // The first two wrong PINs only turn the field red and keep the normal description;
            // the field is emptied before each next try.
            repeat(2) {
                field.setText("9999")
                waitUntil { field.currentTextColor == errorColor }
                assertEquals(app.getString(R.string.pin_desc), desc.text.toString())
                field.setText("")
            }
            // The third wrong PIN switches the description to the limit text, and no activity is
            // started.
            field.setText("9999")
            waitUntil { desc.text.toString() == app.getString(R.string.pin_text_error_limit) }
            assertNull(nextStarted(pin))

            // The reset link is the ClickableSpan in the description whose covered text is Reset
            // my PIN; single() fails unless exactly one span matches.
            val reset = (desc.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single { s -> it.substring(it.getSpanStart(s), it.getSpanEnd(s)) == "Reset my PIN" } }
            reset.onClick(desc)
            // The reset sheet first asks for verification, then offers Continue; both steps are
            // advanced with the same button_verify.
            waitUntil { pin.supportFragmentManagerTexts().contains("Verify Me") }
            pin.clickSheetButton()
            fingerprintAccepted()
            waitUntil { pin.supportFragmentManagerTexts().contains("Continue") }
            pin.clickSheetButton()
            assertEquals(LoginActivity::class.java.name, awaitStarted(pin).component!!.className)
        }
        // After the reset the server keeps an empty, inactive pin, the session is logged out and
        // the local lock is off.
        assertEquals("", user(token)["pin"].asString)
        assertFalse(user(token)["pin_active"].asBoolean)
        assertFalse(BaseApplication.sessionManager.isLoggedIn)
        assertFalse(UserPreferences(app).isLockEnabled)
    }

    /** Texts of the reset sheet, shown in its own dialog window. */
    private fun Activity.supportFragmentManagerTexts(): List<String> =
        sheet()?.let { texts(it) } ?: emptyList()

    private fun Activity.sheet(): View? =
        (this as PinActivity).supportFragmentManager.findFragmentById(R.id.fragment_main)!!
            .childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .lastOrNull()?.dialog?.window?.decorView

    private fun Activity.clickSheetButton() {
        sheet()!!.findViewById<Button>(R.id.button_verify).performClick()
        waitUntil { true }
    }
}
