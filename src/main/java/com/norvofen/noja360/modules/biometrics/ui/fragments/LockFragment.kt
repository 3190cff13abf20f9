/*
 * Locks the app behind a four-digit PIN or a strong biometric check, and can log the user out
 * through a pin reset. When the view is created it shows the biometric prompt at once and watches
 * the PIN field. A fourth character sends the PIN to BiometricViewModel, and each responseLoaded
 * signal is read through responseStatus and routed to the PinLockEvent methods this fragment
 * implements. After three failed checks the description becomes a link that opens a reset bottom
 * sheet. That sheet's answers come back as "Verify" and "Success" flags in the current back-stack
 * entry's saved state. They lead to a second biometric prompt and then to a pin reset request,
 * after which the app restarts at LoginActivity.
 */
package com.norvofen.noja360.modules.biometrics.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.MainActivity
import com.norvofen.noja360.R
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.FragmentLockBinding
import com.norvofen.noja360.modules.biometrics.PinLockEvent
import com.norvofen.noja360.modules.biometrics.ui.viewModels.BiometricViewModel
import com.norvofen.noja360.modules.login.LoginActivity
import com.norvofen.noja360.network.ResponseStatus
import java.util.concurrent.Executor

class LockFragment : Fragment(R.layout.fragment_lock), PinLockEvent {
    private var _binding: FragmentLockBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreateView has inflated it.
     */
    private val binding get() = _binding!!
    private val biometricViewModel: BiometricViewModel by activityViewModels()
    private lateinit var userPreferences: UserPreferences
    private lateinit var sessionManager: SessionManager
    /**
     * PIN results are dispatched through this interface instead of direct calls, and onCreate
     * points it at this fragment.
     */
    private lateinit var pinLockEvent: PinLockEvent
    /**
     * Counts failed PIN checks for this fragment instance; onError stops incrementing once it
     * reaches 3.
     */
    private var errorCount = 0


    /**
     * These three are rebuilt on every showBiometricPrompt call, so the newest prompt replaces the
     * previous one.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both helpers need a context, which is available here but not while the fragment is being
        // constructed.
        userPreferences = UserPreferences(requireContext())
        sessionManager = SessionManager(requireContext())
        pinLockEvent = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Appends the business name to the layout's own text; because the binding is freshly
        // inflated, the name is added once per view.
        binding.tvWelcomeBack.text = "${binding.tvWelcomeBack.text} ${sessionManager.businessInfo.name}"
        binding.progressBar.visibility = View.GONE

        setupPinEditText()

        // The prompt opens without reset mode, so a biometric match goes straight to MainActivity;
        // the PIN field stays usable as the fallback.
        showBiometricPrompt()

        //biometrics
        val navBackStackEntry = findNavController()
        // Observed with the activity as owner, so this observer stays registered for the
        // activity's lifetime rather than the view's.
        biometricViewModel.authenticationSuccess?.observe(requireActivity()) {
            Toast.makeText(requireContext(), "Success", Toast.LENGTH_SHORT).show()
        }

        // When this flag in the entry's saved state turns true, the prompt reopens in reset mode,
        // so a match shows the success sheet instead of opening MainActivity.
        navBackStackEntry.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("Verify")
            ?.observe(viewLifecycleOwner) {
                if (it) {
                    showBiometricPrompt(true)

                }
            }

        // When this flag turns true, the session is marked logged out, and the pin is sent empty
        // and then switched off through the view model.
        navBackStackEntry.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("Success")
            ?.observe(viewLifecycleOwner) {
                if (it) {
                    sessionManager.isLoggedIn = false
                    biometricViewModel.activatePin(
                        BaseApplication.sessionManager.user.id,
                        ""
                    )
                    //switch pin to false
                    biometricViewModel.deactivatePin()
                    // Drops any observer left from an earlier PIN check, so only the reset
                    // handling below reacts to responses.
                    biometricViewModel.responseLoaded.removeObservers(viewLifecycleOwner)
                    biometricViewModel.responseLoaded.observe(viewLifecycleOwner) {
                        // Responses are ignored unless the view model marks them as belonging to a
                        // pin reset.
                        if (biometricViewModel.isResetPin) {

                            when (biometricViewModel.responseStatus) {
                                ResponseStatus.LOADING -> {
                                    binding.progressBar.visibility = View.VISIBLE
                                }
                                ResponseStatus.SUCCESS -> {
                                    // The local lock flag and stored pin are copied from the
                                    // returned user, so later launches read the reset state.
                                    userPreferences.isLockEnabled =
                                        biometricViewModel.userModel.user.pin_active
                                    userPreferences.userPinCode =
                                        biometricViewModel.userModel.user.pin
                                    requireActivity().let {
                                        val intent =
                                            Intent(requireActivity(), LoginActivity::class.java).apply {
                                                // NEW_TASK together with CLEAR_TASK ends the current
                                                // task, so Back cannot return to the lock screen.
                                                flags =
                                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            }

                                        startActivity(intent)

                                    }

                                }

                                ResponseStatus.ERROR -> {
                                    Toast.makeText(
                                        requireContext(),
                                        "Failed, Please connect to the internet",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    binding.progressBar.visibility = View.INVISIBLE
                                }
                                else -> {}
                            }
                        }
                    }

                }
            }


    }

    /**
     * Every edit restores the normal colours and description, which also replaces a reset link set
     * by onErrorLimit. A complete entry then triggers a check; for example, typing 1, 2, 3, 4
     * calls verifyPinCode with "1234".
     */
    private fun setupPinEditText() {
        binding.editPinCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvPinDesc.text = getString(R.string.pin_desc)

                binding.editPinCode.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.edit_text_selector
                )

                binding.editPinCode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_primary
                    )
                )

                s?.let {
                    // The check only runs at exactly four characters; the digits are sent as typed.
                    if (it.length == 4) {
                        verifyPinCode(binding.editPinCode.text.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }


    private fun verifyPinCode(pin: String) {
        // The request starts before the observer is attached. responseStatus is read from the view
        // model each time responseLoaded fires.
        biometricViewModel.verifyPin(sessionManager.user.id, pin)
        // The observer of the previous entry is replaced, so each response is handled once.
        biometricViewModel.responseLoaded.removeObservers(viewLifecycleOwner)
        biometricViewModel.responseLoaded.observe(viewLifecycleOwner) {
            when (biometricViewModel.responseStatus) {
                ResponseStatus.LOADING -> {
                    // The bar stays visible until an ERROR response; SUCCESS leaves the screen
                    // instead of hiding it.
                    binding.progressBar.visibility = View.VISIBLE
                }
                ResponseStatus.SUCCESS -> {
                    pinLockEvent.onSuccess()
                }
                ResponseStatus.ERROR -> {
                    pinLockEvent.onError()
                    // INVISIBLE keeps the bar's space in the layout, unlike the GONE set when the
                    // view is created.
                    binding.progressBar.visibility = View.INVISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * Opens MainActivity in a new task and clears this one, so the lock screen leaves the back
     * stack.
     */
    override fun onSuccess() {
        requireActivity().let {
            val intent =
                Intent(requireActivity(), MainActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }

            startActivity(intent)
        }
    }

    /**
     * Shows the field in red, then counts the failure. Errors 1 and 2 only increment. The third
     * raises errorCount to 3 and calls onErrorLimit, and every later error calls onErrorLimit
     * again without incrementing.
     */
    override fun onError() {
        binding.editPinCode.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.pin_error_bg
        )
        binding.editPinCode.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.red_error
            )
        )
        if (errorCount == 3) {
            pinLockEvent.onErrorLimit()
        } else {
            ++errorCount
            if (errorCount == 3) pinLockEvent.onErrorLimit()
        }
    }

    override fun onErrorLimit() {
        val tempText = getString(R.string.pin_text_error_limit)
        val textLink = SpannableString(tempText)
        // Only characters 92 to 104 of the resource text become clickable; setSpan throws if the
        // text is shorter than 104 characters.
        textLink.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showResetDialog()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is drawn bold in the primary blue without an underline.
                ds.isUnderlineText = false
                ds.linkColor = ContextCompat.getColor(requireActivity(), R.color.blue_primary)
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        }, 92, 104, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPinDesc.text = textLink
        // LinkMovementMethod lets the ClickableSpan receive taps; the highlight colour below sets
        // the tapped link's background to white.
        binding.tvPinDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPinDesc.highlightColor = Color.WHITE
    }

    private fun showResetDialog() {
        // Recorded in preferences before the bottom sheet opens, marking that a reset has begun.
        userPreferences.isPinReset = true
        val action = LockFragmentDirections.resetBottomSheetAction(
            "Reset Pin",
           "You will be ask to verify you identity using your\nphone fingerprint or facial verifications process\nbefore we can",
            R.drawable.ic_pin,
            "Verify Me"
        )
        findNavController().navigate(action)
    }


    /**
     * reset decides what a match does: false opens MainActivity in a fresh task, and true shows
     * the reset success sheet instead.
     */
    private fun showBiometricPrompt(reset: Boolean = false) {
        executor = ContextCompat.getMainExecutor(requireContext())

        promptInfo = setBiometricPromptInfo(
            title = "Confirm Using Your Fingerprint",
            subtitle = "You can use your fingerprint to confirm making payments through this app.",
            description = "",
            negativeText = "Use Password"
        )


        biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Errors, including a press of the Use Password button, only close the prompt and
                // leave the PIN field in use.
                super.onAuthenticationError(errorCode, errString)

            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                if (reset){
                    val action = LockFragmentDirections.resetBottomSheetAction(
                        "Success",
                       "You will be logged out now and you can set a\nnew pin once you log in with your existing\nphone number",
                        R.drawable.ic_pin_success,
                        "Continue"
                    )
                    findNavController().navigate(action)
                }else{
                    Toast.makeText(
                        requireContext(),
                        "Success",
                        Toast.LENGTH_SHORT
                    ).show()
                    val intent =
                        Intent(requireContext(), MainActivity::class.java).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }

                    startActivity(intent)
                }

            }

            // Reported for a biometric that does not match while the prompt stays open, so the
            // user can try again.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Toast.makeText(
                    requireContext(),
                    "Authentication failed",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        biometricPrompt.authenticate(promptInfo)

    }

    /**
     * When only BIOMETRIC_STRONG is allowed, the builder requires non-empty negative button text,
     * and build throws without it.
     */
    private fun setBiometricPromptInfo(
        title: String,
        subtitle: String,
        description: String,
        negativeText: String
    ): BiometricPrompt.PromptInfo {

        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setNegativeButtonText(negativeText)
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()

    }

}
