package com.norvofen.noja360

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.norvofen.noja360.modules.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest : AppTest() {
    @Test
    fun launcherShowsTheLoginForm() {
        launchApp().onActivity { activity ->
            assertTrue(activity is LoginActivity)
            assertEquals("+234", activity.findViewById<TextView>(R.id.tv_spinner).text.toString())
            assertTrue(activity.findViewById<EditText>(R.id.phone_number_input).isShown)
            assertTrue(activity.findViewById<Button>(R.id.login_btn).isShown)
        }
    }
}
