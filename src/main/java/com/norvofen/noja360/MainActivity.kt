/*
 * Hosts the main screen and reacts to app-wide RxBus events: call and message requests that carry
 * a mobile number, session expiry, and a bank connection result that it publishes back onto the
 * bus. onCreate subscribes to the bus and registers the business info observer. Only with a
 * logged-in session does it then fetch business info, route a push intent and log an app-open
 * event. After each business info refresh, checkPushToken fetches a Firebase token when none is
 * stored, saves it through the business view model on an IO coroutine and subscribes to a topic.
 * Every path that finds no usable session marks it logged out and moves to LoginActivity.
 */
package com.norvofen.noja360

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.IntentExtras
import com.norvofen.noja360.helpers.showToast
import com.norvofen.noja360.modules.annoucement.ui.NewAnnouncementViewModel
import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import com.norvofen.noja360.modules.login.LoginActivity
import com.norvofen.noja360.modules.transaction.autotransactions.AutoTransactionsActivity
import com.norvofen.noja360.modules.transaction.viewModels.TransactionViewModel
import com.garnefen.widget.handlers.OkraHandler
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {
    private var TAG: String = "MAINACTIVITY: "
    private lateinit var callNumberDisposable: Disposable
    private lateinit var messageNumberDisposable: Disposable
    lateinit var sessionExpired: Disposable
    lateinit var updateSessionBusinessDisposable: Disposable
    /**
     * The scope runs on the IO dispatcher and is used by saveToken. It has no link to the activity
     * lifecycle and is not cancelled in onDestroy.
     */
    private var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val sessionManager: SessionManager by inject()

    val customerViewModel: CustomersListViewModel by viewModel()
    val transactionViewModel: TransactionViewModel by viewModel()

    private val businessViewModel: BusinessInformationViewModel by viewModel()
    private val featureViewModel: NewAnnouncementViewModel by viewModel()

    val REQUEST_CALL_PERMISSION = 305
    val REQUEST_SMS_PERMISSION = 306

    /**
     * Holds the last number received from a call or message event. An event with a null mobile
     * stores an empty string, which the call and message helpers turn into a toast instead of an
     * intent.
     */
    var mobile: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        callNumberDisposable = RxBus.listen(RxEvent.CallNumberEvent::class.java).subscribe {
            mobile = it.mobile.orEmpty()
            // If permission is missing, hasCallPermission shows the prompt and no call is placed
            // for this event.
            if (hasCallPermission()) {
                callNumber()
            }
        }
        // Unlike calling, messaging checks no permission. It opens a messaging chooser addressed
        // to the stored number.
        messageNumberDisposable = RxBus.listen(RxEvent.MessageNumberEvent::class.java).subscribe {
            mobile = it.mobile.orEmpty()
            messageNumber()
        }
        // These subscriptions are set in onCreate and are disposed in onDestroy.
        sessionExpired = RxBus.listen(RxEvent.SessionExpired::class.java)
            .subscribe {
                showToast("You need to login to continue!")
                navigateToLogin()
            }

        // The observer is registered before fetchBusinessInfo below, and each refresh runs
        // checkPushToken.
        registerObservers()

        // A notification tapped after logout opens this screen with no stored user or business,
        // which its screens read: go to login instead (finishing here skips onStart).
        if (!sessionManager.isLoggedIn) return navigateToLogin()

        businessViewModel.fetchBusinessInfo()

        checkCurrentVersion()

        handlePushMessageIntent(intent)

        logAppOpenedEvent()
    }

    private fun registerObservers() {
        businessViewModel.onBusinessInfoRefreshed.observe(this) {
            checkPushToken()
        }
    }

    /**
     * Intents that reach an existing instance go through the same push routing as onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handlePushMessageIntent(intent)
    }

    override fun onDestroy() {
        // All three subscriptions are assigned in onCreate before its early return, so each
        // lateinit is set by the time it is disposed here.
        callNumberDisposable.dispose()
        messageNumberDisposable.dispose()
        sessionExpired.dispose()
        super.onDestroy()
    }

    private fun handlePushMessageIntent(intent: Intent?) {
        // Only the value "transactions-suggestion" opens a screen. A null intent, missing extras
        // or any other value does nothing.
        val targetScreen = intent?.extras?.getString(IntentExtras.NOTIFICATION_SCREEN)

        if (targetScreen == "transactions-suggestion") {
            startActivity(Intent(this, AutoTransactionsActivity::class.java))
        }
    }

    private fun callNumber() {
        if (mobile.isNotEmpty()) {
            // For mobile "123" this dials tel:123 directly, which needs CALL_PHONE to be granted.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${mobile}"))
            startActivity(intent)
        } else {
            Toast.makeText(this, "mobile number is not available", Toast.LENGTH_LONG).show()
        }
    }

    private fun messageNumber() {
        if (mobile.isNotEmpty()) {
            // The action is replaced by ACTION_SENDTO on the next line. With a URI such as
            // smsto:123, the apps that handle it are offered in a chooser titled "Chat".
            val intent = Intent(Intent.ACTION_VIEW)
            intent.action = Intent.ACTION_SENDTO
            intent.data = Uri.parse("smsto:${mobile}")
            startActivity(Intent.createChooser(intent, "Chat"))
        } else {
            Toast.makeText(this, "mobile number is not available", Toast.LENGTH_LONG).show()
        }
    }

    private fun hasCallPermission(): Boolean {
        // Below API 23 permissions are granted at install time, so the check is skipped and true
        // is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_DENIED) {
                val permissions = ArrayList<String>()
                permissions.add(Manifest.permission.CALL_PHONE)
                // Returns false right after asking, because the user's answer arrives
                // asynchronously and the caller cannot act on it here.
                requestPermissions(
                    permissions.toTypedArray(),
                    REQUEST_CALL_PERMISSION
                )
                return false
            }
        }
        return true
    }

    private fun hasMessagePermission(): Boolean {
        return if (checkSelfPermission(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_DENIED) {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.SEND_SMS)
            requestPermissions(
                permissions.toTypedArray(),
                REQUEST_SMS_PERMISSION
            )
            false
        } else {
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the Okra bank connection widget
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // handler.successful must be exactly true, so a null handler or a false result
                // publishes nothing.
                val handler = data!!.getSerializableExtra("okraHandler") as OkraHandler?
                if (handler?.successful == true) {
                    RxBus.publish(RxEvent.BankConnectedEvent())
                }
            }
        }
    }

    /**
     * Check if a firebase push token is available. If one isn't available, fetch a new one,
     * save it and subscribe the user to the general topic
     */
    private fun checkPushToken() {
        // check if device push token is available
        val shouldRefreshPushToken = try {
            // A null anywhere in this chain throws and is treated as a broken session: the
            // exception is recorded and the user is sent to login. A null or empty pushToken means
            // a new token is needed.
            sessionManager.businessInfo.business_user.pushToken.isNullOrEmpty()
        } catch (exception: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            navigateToLogin()
            return
        }

        if (!shouldRefreshPushToken) return

        // Tags crash reports with the user id, for example "user-42", but only when a new token is
        // being fetched.
        Firebase.crashlytics.setUserId("user-${sessionManager.businessInfo.business_user.id}")

        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) { return@OnCompleteListener }
            // Failed tasks and null tokens are dropped. The topic subscription below is requested
            // straight away and does not wait for this listener.
            task.result?.let { token -> saveToken(token) }
        })
        subscribeToTopic()
    }

    private fun saveToken(token: String) {
        val body = mutableMapOf<String, Any>(
            "pushToken" to token
        )
        // updateBusinessUser runs off the main thread, and any exception it throws is printed and
        // otherwise ignored.
        coroutineScope.launch(Dispatchers.IO) {
            try {
                businessViewModel.updateBusinessUser(body)
            } catch (err: Exception) {
                err.printStackTrace()
            }
        }
    }

    private fun navigateToLogin() {
        // Clears the local flag and then logs out through the application-wide session manager.
        // finish removes this screen so that back does not return to it.
        sessionManager.isLoggedIn = false
        BaseApplication.sessionManager.logUserOut()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun logAppOpenedEvent() {
        // Logs a custom app-open event through the Facebook app events logger each time onCreate
        // passes the login check.
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("userOpenedNoja")
    }

    private fun subscribeToTopic() {
        // Subscribes the device to the "noja-all" topic after each token request, whatever that
        // request's result.
        Firebase.messaging.subscribeToTopic("noja-all")
    }

    private fun checkCurrentVersion() {
    }
}
