/*
 * Login entry screen that sends an existing session straight on to the PIN lock or the main
 * screen, and otherwise collects a phone number to request a one-time code. A click builds the
 * number from the chosen dialling code and the input, switches to the loading state, sets
 * awaitingOtpResponse and calls getLoginOtp. The apiResponse observer reacts only while that flag
 * is set. It clears the flag, restores the button and opens LoginOtpActivity when
 * userLoginModel.code is 200. onCreate also fills the country picker, shows the version and
 * subscribes to a messaging topic.
 */
package com.norvofen.noja360.modules.login

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.MainActivity
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseActivity
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.ActivityLoginBinding
import com.norvofen.noja360.helpers.CountryCodeParser
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.CountryCodeModel
import com.norvofen.noja360.modules.biometrics.PinActivity
import com.norvofen.noja360.modules.user.UserProfileViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity(), AdapterView.OnItemClickListener {
  private lateinit var binding: ActivityLoginBinding
  private val loginViewModel: LoginViewModel by viewModel()
  private val userPreferences: UserPreferences by inject()
  private val sessionManager: SessionManager by inject()
  private var phoneNumber: String = ""
  private var awaitingOtpResponse = false
  val userProfileViewModel: UserProfileViewModel by viewModel()
  lateinit var countryCodeModel: CountryCodeModel

  override fun getViewModel(): BaseViewModel = loginViewModel

  override fun renderDataState() {
    TODO("not implemented")
  }

  override fun renderErrorState() {
    TODO("not implemented")
  }

  override fun layoutFile(): Int = R.layout.activity_login

  override fun layoutView(): View {
    binding = ActivityLoginBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)


    //  Implement colored text in Login Screen
    val tvLoginScreenText = SpannableString("easier")
    tvLoginScreenText.setSpan(
      ForegroundColorSpan(
        ContextCompat.getColor(
          this,
          R.color.blue_primary
        )
      ), 0, tvLoginScreenText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Appends the colored word after whatever title text the layout already holds.
    binding.tvLoginTitle.append(tvLoginScreenText)

    // finish() does not end onCreate, so for a logged-in user the rest of the setup below still
    // runs before the activity closes.
    if (sessionManager.isLoggedIn) {
      if (userPreferences.isLockEnabled) {
        startActivity(
          Intent(
            this,
            PinActivity::class.java
          ).apply { putExtra("pin_intent", "pin_lock") })
        finish()
      } else {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
      }
    }

    //Set progressbar
    progressBar = binding.progressBar
    // GONE is the idle state that toggleLoading tests to decide which way to flip.
    progressBar?.visibility = View.GONE

    // A response to a pending request flips the loading state back, so each login request must cause
    // exactly one emission or the button and spinner end up swapped.
    loginViewModel.apiResponse.observe(this) {
      // A fresh observer, for example after recreation, receives LiveData's latest value at once;
      // the flag starts false, so that stale result is ignored instead of flipping the loading
      // state.
      if (!awaitingOtpResponse) return@observe
      awaitingOtpResponse = false
      toggleLoading()
      processOtpResponse()
    }

    binding.loginBtn.setOnClickListener {
      //Input Validation
      if (binding.phoneNumberInput.text.toString().isEmpty()) {
        binding.phoneNumberInput.error = "Phone Number Required"
        binding.phoneNumberInput.requestFocus()
        return@setOnClickListener
      }

      // Plain concatenation with no separator, so the picker text must already carry the full
      // dialling prefix.
      phoneNumber = binding.tvSpinner.text
          .toString() + (Utility.formatPhoneNumber(binding.phoneNumberInput.text.toString()))
      toggleLoading()
      awaitingOtpResponse = true
      loginViewModel.getLoginOtp(phoneNumber)
    }
    setUpSpinner()
    addVersion()
    subscribeToTopic()
  }

  override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

  private fun setUpSpinner() {
    try {
      // If parsing throws, countryCodeModel stays uninitialized and the click listener below is
      // never set, so the picker does nothing.
      countryCodeModel = CountryCodeParser().toObject(this)

      binding.spinner.setOnClickListener {
        val countryList = countryCodeModel.countryCodes.map { it.toString() }.toTypedArray()
        val builder = AlertDialog.Builder(this)
        // which indexes countryList, built from countryCodes in the same order, so it maps back to
        // the matching entry.
        builder.setItems(countryList) { dialog: DialogInterface, which: Int ->
          binding.tvSpinner.text = countryCodeModel.countryCodes[which].diallingCode
        }
        builder.create().show()
      }
    } catch (e: java.lang.Exception) {
      print(e)
    }
  }

  private fun toggleLoading() {
    // If progressBar is null the test is false, so the else branch runs and only ever shows the
    // button.
    if (progressBar?.visibility == View.GONE) {
      progressBar?.visibility = View.VISIBLE
      binding.loginBtn.visibility = View.GONE
    } else {
      progressBar?.visibility = View.GONE
      binding.loginBtn.visibility = View.VISIBLE
    }
  }


  private fun processOtpResponse() {
    // Any code other than 200 only shows the toast; the user stays here to retry.
    if (loginViewModel.userLoginModel.code == 200) {
      openOtpScreen()
    } else {
      toast("Couldn't send you a VERIFICATION CODE")
    }
  }

  private fun openOtpScreen() {
    // The number is stored before navigating; this activity is not finished, so Back returns to
    // it.
    userPreferences.userPhone = phoneNumber
    val intent = Intent(this, LoginOtpActivity::class.java)
    intent.putExtra("phone", phoneNumber)
    startActivity(intent)

  }

  // Set app version to textView
  private fun addVersion() {
    val currentVersion = "2.5"
    // The same literal goes into the session manager and onto the screen.
    BaseApplication.sessionManager.version = currentVersion
    binding.tvVersion.text = currentVersion
  }

  //Subscribe to a topic
  private fun subscribeToTopic() {
    // This runs on every onCreate, so the subscription is requested again each time.
    Firebase.messaging.subscribeToTopic("noja-all")
  }
}
