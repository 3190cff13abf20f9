package com.norvofen.noja360

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.firebase.sessions.SessionLifecycleService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.modules.login.LoginResponseData
import com.google.gson.JsonParser
import nojabackend.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: one backend stand-in per test JVM (NetworkService keeps its base URL for
 * the JVM's life), emptied before each test; each test starts the app afresh.
 */
abstract class AppTest {
    companion object {
        init {
            // A plain JVM has no default handler, so Crashlytics' handler ends the JVM on any uncaught
            // exception (e.g. Firebase Sessions' client binding under Robolectric, in the background).
            // One on the main thread (e.g. an Rx error nobody handles) fails the test, as it kills the
            // app on a phone; one in the background is reported.
            Thread.setDefaultUncaughtExceptionHandler { t, e ->
                if (t === Looper.getMainLooper().thread) throw e
                System.err.println("Uncaught in $t: $e")
            }
        }

        val backend: Backend by lazy {
            Backend.start(0, null).also { System.setProperty("noja360.api.url", it.baseUrl()) }
        }
    }

    @Before
    fun resetBackend() {
        backend.reset()
    }

    /** Creates the manifest's content providers (the SDKs start from them), as the system does on a phone. */
    @Before
    fun startProviders() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /**
     * Hands the Firebase sessions client its service's binder, as the system does (Robolectric alone
     * connects it to none, and the client's next message then fails on a Firebase thread).
     */
    @Before
    fun bindServices() {
        val service = Robolectric.buildService(SessionLifecycleService::class.java).create().get()
        val intent = Intent(app, SessionLifecycleService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(intent.component, service.onBind(intent))
    }

    /** Screens launchApp and launchMain started, closed after the test (see stopApp). */
    private val launched = mutableListOf<ActivityScenario<*>>()

    @After
    fun stopApp() {
        // A screen left open keeps its view models and bus subscriptions: a request still running
        // (e.g. MainActivity's business refresh) would otherwise land in the next test's session,
        // and its SessionExpired listener would log the next test's user out.
        launched.forEach { it.close() }
        // SharedPreferences.apply() writes on a background thread; let it finish before the
        // test's data directory is deleted.
        Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null)
        stopKoin()
    }

    val app: BaseApplication get() = ApplicationProvider.getApplicationContext()

    /** Starts the manifest's launcher activity, as the home screen would. */
    fun launchApp(): ActivityScenario<Activity> =
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).also { launched += it }

    /** Runs the main looper until [done] holds, letting background calls finish meanwhile. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** Calls the backend stand-in directly, as another device or the business owner's earlier session would. */
    fun call(method: String, path: String, json: String? = null, token: String? = null): JsonObject {
        val request = Request.Builder().url(backend.baseUrl() + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("Authorization", "Bearer $token")
        OkHttpClient().newCall(request.build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /** A user who has logged in once and registered a business; returns the session token. */
    fun registerOwner(phone: String = "+2348012345678", business: String = "Ada Stores"): String {
        call("GET", "auth/otp?phone=${phone.replace("+", "%2B")}")
        val login = call("POST", "auth/login", """{"phone":"$phone","otp":"${backend.otpFor(phone)}"}""")
        val token = login["data"].asJsonObject["token"].asString
        call("POST", "auth/register", """{"business_name":"$business","business_registered":true}""", token)
        return token
    }

    /**
     * A logged-in owner of [business]: the backend knows them, and the app holds the session a
     * 200 login saves (LoginViewModel.verifyLoginOtp). Returns the session token.
     */
    fun loggedInOwner(phone: String = "+2348012345678", business: String = "Ada Stores"): String {
        registerOwner(phone, business)
        call("GET", "auth/otp?phone=${phone.replace("+", "%2B")}")
        val login = call("POST", "auth/login", """{"phone":"$phone","otp":"${backend.otpFor(phone)}"}""")
        val data = Gson().fromJson(login["data"], LoginResponseData::class.java)
        BaseApplication.sessionManager.saveUserLogin(data.token, data.activeBusiness, data.user)
        UserPreferences(app).saveUserSettings(data.user)
        return data.token
    }

    /** Starts the app with a stored session: the launcher routes to MainActivity, which is then started. */
    fun launchMain(firstLogin: Boolean = false): ActivityScenario<MainActivity> {
        UserPreferences(app).isFirstLogin = firstLogin
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val login = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).create().get()
        val main = awaitStarted(login)
        check(main.component!!.className == MainActivity::class.java.name) { "launcher started $main" }
        return ActivityScenario.launch<MainActivity>(main).also { launched += it; waitUntil { true } }
    }

    /** The main screen (started with a stored session) for [block], closed afterwards so that nothing of it outlives the test. */
    fun withMain(block: (MainActivity) -> Unit) = launchMain().use { scenario -> scenario.onActivity { block(it) } }

    /** The next activity the app asked to start, if any, without taking it off the queue. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).peekNextStartedActivity()

    /** Waits for the next activity the app starts and takes it off the queue. */
    fun awaitStarted(from: Activity): Intent {
        var started: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /** [screen] (built with Robolectric.buildActivity) rebuilt as when the phone is turned; returns the new instance. */
    fun <T : Activity> turn(screen: T): T {
        screen.recreate()
        waitUntil { screen.isDestroyed }
        @Suppress("UNCHECKED_CAST")
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it.javaClass == screen.javaClass } as T
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view under [root] that shows exactly [text], if one is shown. */
    protected fun viewWithText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** Every fragment [fm] holds, nested ones included (published for the tests' inline helpers). */
    @PublishedApi
    internal fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /** The stand-in's seed data (what outside services supply), for a test to change until the next reset. */
    protected fun seed(): JsonObject {
        val store = Backend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        return store.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(store) as JsonObject
    }

    /** The business's transactions, as the backend stand-in holds them. */
    protected fun transactions(token: String) =
        call("GET", "transactions", token = token)["data"].asJsonObject["transactions"].asJsonArray.map { it.asJsonObject }
}
