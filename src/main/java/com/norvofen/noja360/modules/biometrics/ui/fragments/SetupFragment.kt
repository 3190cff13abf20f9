/*
 * Runs a two-step PIN creation screen: the user types a PIN, then types it again to confirm, and
 * the keyboard action decides which step runs. A matching PIN goes through a strong-biometric
 * prompt when BiometricUtil reports the device ready, and otherwise straight to the view model.
 * The view model's response decides the outcome. On success, the PIN and lock flag are written to
 * UserPreferences and MainActivity restarts as a fresh task. On an error response or a failed
 * fingerprint, setup starts over. newPin carries the first entry through to the later save, so the
 * first step must run before confirmation or saving.
 */
package com.norvofen.noja360.modules.biometrics.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.MainActivity
import com.norvofen.noja360.R
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.FragmentSetupBinding
import com.norvofen.noja360.modules.biometrics.ui.viewModels.BiometricViewModel
import com.norvofen.noja360.modules.biometrics.util.BiometricUtil
import com.norvofen.noja360.network.ResponseStatus
import java.util.concurrent.Executor
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetupFragment : Fragment(R.layout.fragment_setup) {

    private var _binding: FragmentSetupBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    private val viewModel: BiometricViewModel by viewModel()

    private lateinit var userPreferences: UserPreferences
    /**
     * Set by the first entry, then read by the confirmation check and by savePin.
     */
    private lateinit var newPin: String

    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var executor: Executor
    private lateinit var promptInfo: PromptInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onViewCreated calls setupNewPin.
        userPreferences = UserPreferences(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNewPin()
    }

    private fun setupNewPin() {
        // Any stored value other than an empty string only turns the lock on, and the entry
        // handler is set up only in the other case.
        if (userPreferences.userPinCode != ""){
            userPreferences.isLockEnabled = true
        } else{
            val confirmPinText = getString(R.string.confirm_pin_setup)
            // Each (re)start of setup asks for the first entry.
            binding.tvWelcomeBack.text = "Create a PIN"

            // The first entry stores the PIN, the second entry confirms it
            binding.editPinCode.setOnEditorActionListener { _, _, _ ->
                when (binding.editPinCode.imeOptions) {
                    // The branch is chosen by the field's current imeOptions, not by the action id
                    // passed in. The field switches to DONE after the first entry and back to NEXT
                    // after confirmation.
                    EditorInfo.IME_ACTION_NEXT -> {
                        newPin = binding.editPinCode.text.toString()
                        binding.tvWelcomeBack.text = confirmPinText
                        binding.editPinCode.text.clear()
                        // From here, the next editor action runs the confirmation branch.
                        binding.editPinCode.imeOptions = EditorInfo.IME_ACTION_DONE
                        true
                    }
                    EditorInfo.IME_ACTION_DONE -> {
                        // Example: a first entry of 1234 and a second of 1243 do not match, so the
                        // field is cleared, a toast is shown and setup restarts with the title
                        // reset.
                        if (newPin == binding.editPinCode.text.toString()) {
                            // When biometrics are not ready, a matching PIN is sent without the
                            // fingerprint confirmation.
                            if (BiometricUtil.isBiometricReady(requireContext()))
                                showBiometricPrompt()
                            else
                                savePin()
                        }else{
                            binding.editPinCode.text.clear()
                            Toast.makeText(requireContext(), "Pin does not match, try again", Toast.LENGTH_SHORT).show()
                            setupNewPin()
                        }

                        // Reset in both outcomes so the next entry counts as a first entry again;
                        // returning true consumes the action.
                        binding.editPinCode.imeOptions = EditorInfo.IME_ACTION_NEXT
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun showBiometricPrompt() {
        // Using the main executor runs the callbacks on the main thread, where they show toasts
        // and change views.
        executor = ContextCompat.getMainExecutor(requireContext())
        val title = "Confirm Using Your Fingerprint"
        val subtitle = "You can use your fingerprint to confirm making payments through this app."
        val description = ""
        val negativeButtonText = "Use Password"

        promptInfo = setBiometricPromptInfo(
            title = title,
            subtitle = subtitle,
            description = description,
            negativeButtonText = negativeButtonText,
        )

        // An error, which androidx also reports when the negative button is pressed, only shows a
        // toast. A success saves the PIN, and an unrecognized fingerprint restarts setup.
        val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Toast.makeText(
                    requireContext(),
                    "Authentication error: $errString", Toast.LENGTH_SHORT
                ).show()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                savePin()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Toast.makeText(
                    requireContext(),
                    "Authentication failed, Please try again", Toast.LENGTH_SHORT
                ).show()
                setupNewPin()
            }
        }

        // Hosting the prompt with the fragment ties it to this fragment's lifecycle.
        biometricPrompt = BiometricPrompt(this, executor, biometricCallback)
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Sends the confirmed PIN; it is kept on this device only after the server reports success.
     */
    private fun savePin() {
        // The request is sent before the observer is attached, so handling relies on
        // responseLoaded emitting to the new observer.
        viewModel.activatePin(id = BaseApplication.sessionManager.user.id, pin = newPin)
        // The observer of an earlier attempt is replaced, so each response is handled once.
        viewModel.responseLoaded.removeObservers(viewLifecycleOwner)
        viewModel.responseLoaded.observe(viewLifecycleOwner) {
            // The status is read from the view model rather than from the emitted value.
            when(viewModel.responseStatus) {
                ResponseStatus.SUCCESS -> {
                    userPreferences.isLockEnabled = true
                    userPreferences.userPinCode = newPin
                    val easyPaymentsBiometric =
                        Intent(requireActivity(), MainActivity::class.java)
                    // Together these flags start MainActivity as the root of a new task and clear
                    // the activities that were in it.
                    easyPaymentsBiometric.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(easyPaymentsBiometric)
                }

                ResponseStatus.ERROR -> {
                    Toast.makeText(requireContext(), "Failed, Please try again", Toast.LENGTH_SHORT).show()
                    // The progress bar shown for LOADING is hidden again before setup restarts.
                    binding.progressBar.visibility = View.INVISIBLE

                    setupNewPin()
                }

                ResponseStatus.LOADING -> {
                    // Any other status is ignored.
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    private fun setBiometricPromptInfo(
        title: String,
        subtitle: String,
        description: String,
        negativeButtonText: String
    ): PromptInfo {
        // Only strong biometrics are allowed, and no device credential is allowed, so androidx
        // requires the negative button text set here.
        return PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setNegativeButtonText(negativeButtonText)
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
    }

}
