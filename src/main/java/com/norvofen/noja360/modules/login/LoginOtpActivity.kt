/*
 * Runs the code-entry step of phone login. The number arrives in the "phone" extra, and the
 * entered code goes to LoginViewModel.verifyLoginOtp. Two LiveData streams then decide what
 * happens: otpResponseObserver carries a status code that picks the next screen, while
 * errorObserver re-enables the input and shows the message. A single CountDownTimer, held in
 * timer, gates the resend link; it is cancelled before each restart and in onDestroy.
 */
package com.norvofen.noja360.modules.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.norvofen.noja360.MainActivity
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.LoginOtpBinding
import com.norvofen.noja360.helpers.showToast
import com.norvofen.noja360.models.userprofile.User
import com.norvofen.noja360.modules.biometrics.PinActivity
import com.norvofen.noja360.modules.business_information.BusinessInformationActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Second login step: the code sent to the phone. A full code is verified at once; a 200 answer
 * opens the app (behind the PIN lock when the user has one) or, for a user with several
 * businesses, the business picker; a 201 answer (no business yet) opens business registration.
 */
class LoginOtpActivity : AppCompatActivity() {
    private lateinit var binding: LoginOtpBinding
    private val loginViewModel: LoginViewModel by viewModel()
    private val userPreferences: UserPreferences by inject()
    private var timer: CountDownTimer? = null
    /**
     * Empty when the extra is missing, and still sent as is to both the resend and the verify
     * call.
     */
    private lateinit var phone: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        phone = intent.getStringExtra("phone").orEmpty()
        binding.otpPhoneNumber.text = phone
        binding.progressBar.visibility = View.GONE

        binding.otpCodeInput.doAfterTextChanged {
            // Verification starts on its own only when the text reaches exactly OTP_LENGTH
            // characters, e.g. on the sixth digit; a shorter code needs the keyboard's Done
            // action.
            if (it?.length == OTP_LENGTH) verify()
        }
        // Returns true, consuming the action, only for IME_ACTION_DONE; other actions fall through
        // to the default handling.
        binding.otpCodeInput.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) verify() }
        }
        binding.tvResendCode.setOnClickListener {
            loginViewModel.getLoginOtp(phone)
            // The countdown restarts at once and disables the link again for RESEND_AFTER_MS,
            // whatever the outcome of the new request.
            startTimer()
        }

        loginViewModel.otpResponseObserver.observe(this) { code ->
            binding.progressBar.visibility = View.GONE
            // Any other code only hides the progress bar. The multi-business case reads
            // loginResponseData, which the view model must already hold when it posts 200.
            when {
                code == 201 -> openBusinessInformation(null)
                // A user with two businesses goes to the picker with the user attached; with one
                // business or none, a 200 opens the app.
                code == 200 && loginViewModel.loginResponseData.user.businesses.size > 1 ->
                    openBusinessInformation(loginViewModel.loginResponseData.user)
                code == 200 -> openApp()
            }
        }
        loginViewModel.errorObserver.observe(this) { message ->
            binding.progressBar.visibility = View.GONE
            // The input was disabled by verify, so it is enabled again here to allow another
            // attempt.
            binding.otpCodeInput.isEnabled = true
            binding.otpCodeInput.error = message
            showToast(message)
        }
        startTimer()
    }

    private fun verify() {
        val code = binding.otpCodeInput.text.toString().trim()
        // A blank code after trimming never reaches the server; only the field error is set.
        if (code.isEmpty()) {
            binding.otpCodeInput.error = "Enter the code we sent you"
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        // Stays disabled until a response or an error arrives, so the code cannot change during
        // the request.
        binding.otpCodeInput.isEnabled = false
        // Launched in lifecycleScope, so the call is cancelled if the activity is destroyed first.
        lifecycleScope.launch { loginViewModel.verifyLoginOtp(Verification(phone, code)) }
    }

    private fun openApp() {
        // With the lock on, the PIN screen opens in PIN_LOCK mode instead of going straight to
        // MainActivity.
        val next = if (userPreferences.isLockEnabled) {
            Intent(this, PinActivity::class.java).putExtra(PinActivity.PIN_INTENT, PinActivity.PIN_LOCK)
        } else {
            Intent(this, MainActivity::class.java)
        }
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the next screen cannot
        // return to login.
        startActivity(next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /** No user: register a first business; a user with several businesses picks one (SelectBusinessFragment). */
    private fun openBusinessInformation(user: User?) {
        val next = Intent(this, BusinessInformationActivity::class.java)
        // With null, no "user" extra is set at all.
        if (user != null) next.putExtra("user", user)
        startActivity(next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    private fun startTimer() {
        // Cancelling the previous countdown first keeps only one running on the same views.
        timer?.cancel()
        binding.tvResendCode.isEnabled = false
        // Ticks every second; with 42,300 ms left the label reads "Resend in 42s" because the
        // integer division truncates.
        timer = object : CountDownTimer(RESEND_AFTER_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text = "Resend in ${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.tvTimer.text = ""
                binding.tvResendCode.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the countdown so its callbacks do not touch views after the activity is gone.
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val OTP_LENGTH = 6
        const val RESEND_AFTER_MS = 60_000L
    }
}
