/*
 * Tests the Customers tab, the new-customer form, the details pages, importing from the phone's
 * contacts and call log, the customer selector and the local Room cache. Most tests seed
 * customers, products, groups or transactions through call, open MainActivity with withMain, drive
 * views found through nested fragment hosts, then check the backend's records. RowsProvider,
 * registered under the contacts or call-log authority, serves fixed MatrixCursor rows from its
 * companion map. Two tests step outside the screens: one saves through CustomerDao taken from
 * Koin, the other restarts the Koin graph and closes the backend's HttpServer through reflection
 * so that the tab must read from Room.
 */
package com.norvofen.noja360

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.CallLog
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.norvofen.noja360.data.customers.CustomerDao
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customerselector.CustomerSelectorActivity
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.time.Duration
import java.util.concurrent.Executor
import kotlin.concurrent.thread
import nojabackend.Backend
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import com.norvofen.noja360.modules.customers.NewCustomerFragment
import com.norvofen.noja360.modules.customers.fragments.CustomerDetailsFragment
import com.norvofen.noja360.modules.customers.fragments.CustomersFragment
import com.norvofen.nojacontactpicker.ui.NojaContactPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomersTest : AppTest() {

    /**
     * The email is sent as an empty string; the returned object carries the new customer's id.
     */
    private fun addCustomer(token: String, name: String, mobile: String): JsonObject =
        call("POST", "customers", """{"name":"$name","mobile":"$mobile","email":""}""", token)["data"].asJsonObject["customer"].asJsonObject

    /**
     * Read fresh on each call, so waits that poll it see the app's later writes.
     */
    private fun customers(token: String) = call("GET", "customers", token = token)["data"].asJsonObject["business_customers"].asJsonArray
        .map { it.asJsonObject }

    /**
     * Full-screen destinations such as the form and the details replace the home host here, which
     * is why tests compare this fragment's type.
     */
    private fun mainFragment(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.fragment_main)!!.childFragmentManager.primaryNavigationFragment!!

    /** The Customers tab, opened from the bottom navigation. */
    private fun openCustomers(main: MainActivity): CustomersFragment {
        // Setting the selected item navigates like a tap; the tab attaches later, so the wait
        // re-reads the hosts until the tab is a CustomersFragment.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.customersFragment2
        lateinit var tab: Fragment
        waitUntil {
            tab = mainFragment(main).childFragmentManager.findFragmentById(R.id.fragment_home)!!.childFragmentManager.primaryNavigationFragment!!
            tab is CustomersFragment
        }
        return tab as CustomersFragment
    }

    /**
     * Reads only rows laid out as children, in on-screen order; rows scrolled off screen are not
     * included.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.customer_name).text.toString()
    }

    /**
     * Lets call sites name the view type once, as find<EditText>(id).
     */
    private fun <T : View> View.find(id: Int): T = findViewById(id)

    @Test
    fun theTabListsTheCustomersByNameAndTheSearchBarFiltersThem() {
        val token = loggedInOwner()
        addCustomer(token, "Zainab Musa", "08030000001")
        addCustomer(token, "Bola Ade", "08030000002")
        addCustomer(token, "Chidi Obi", "08030000003")
        withMain { main ->
            val view = openCustomers(main).requireView()
            val list = view.find<RecyclerView>(R.id.customerRecycler)
            waitUntil { list.childCount == 3 }
            assertEquals(listOf("Bola Ade", "Chidi Obi", "Zainab Musa"), rows(list))
            view.find<View>(R.id.buttonSearch).performClick()
            // The lowercase query still matches the one capitalised name, so the filter ignores
            // case.
            view.find<EditText>(R.id.search_bar).setText("zai")
            waitUntil { list.childCount == 1 }
            assertEquals(listOf("Zainab Musa"), rows(list))
        }
    }

    @Test
    fun withNoCustomersTheEmptyViewShows() {
        loggedInOwner()
        withMain { main ->
            val view = openCustomers(main).requireView()
            waitUntil { view.find<View>(R.id.customerEmptyView).visibility == View.VISIBLE }
            assertEquals(0, view.find<RecyclerView>(R.id.customerRecycler).adapter!!.itemCount)
        }
    }

    @Test
    fun aCustomerAddedByTheFormIsSavedAndListed() {
        val token = loggedInOwner()
        // Registers RowsProvider at the contacts authority; with no rows stored for it, queries
        // return null.
        Robolectric.buildContentProvider(RowsProvider::class.java).create("com.android.contacts")
        // Only reading is granted, so the add-to-phone click below runs without contacts write
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS) // reading only, not writing
        withMain { main ->
            openCustomers(main).requireView().find<View>(R.id.buttonAddContact).performClick()
            // The add button opens a dialog whose entry leads to the form.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.llAddNewCustomer).performClick()
            waitUntil { mainFragment(main) is NewCustomerFragment }
            val form = mainFragment(main).requireView()
            form.find<EditText>(R.id.customer_name).setText("Ngozi Eze")
            form.find<EditText>(R.id.customer_mobile).setText("08031112222")
            form.find<EditText>(R.id.customer_email).setText("ngozi@example.com")
            form.find<View>(R.id.btn_add_to_phone).performClick()
            form.find<View>(R.id.btn_create_customer).performClick()
            // Leaving the form is the sign that the save request has finished.
            waitUntil { mainFragment(main) !is NewCustomerFragment }
            assertTrue(ShadowToast.showedToast("customer added successfully"))
            val saved = customers(token).single()
            assertEquals("Ngozi Eze", saved["name"].asString)
            assertEquals("ngozi@example.com", saved["email"].asString)
            // Reopening the tab shows the new customer in the list too.
            val list = openCustomers(main).requireView().find<RecyclerView>(R.id.customerRecycler)
            waitUntil { list.childCount == 1 }
            assertEquals(listOf("Ngozi Eze"), rows(list))
        }
    }

    @Test
    fun contactsPickedFromThePhoneAreSavedAsCustomers() {
        val token = loggedInOwner()
        // Three phone contacts with id, name and number columns; the first number has spaces.
        RowsProvider.rows["com.android.contacts"] = MatrixCursor(arrayOf("contact_id", "display_name", "data1")).apply {
            addRow(arrayOf<Any>(1L, "Emeka Nwosu", "0803 444 5555"))
            addRow(arrayOf<Any>(2L, "Funke Bello", "08036667777"))
            addRow(arrayOf<Any>(3L, "Garba Ali", "08038889999"))
        }
        Robolectric.buildContentProvider(RowsProvider::class.java).create("com.android.contacts")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        withMain { main ->
            val customersTab = openCustomers(main)
            customersTab.requireView().find<View>(R.id.buttonAddContact).performClick()
            // The import entry starts the contact picker activity, taken from the queue below.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.llImportFromPhone).performClick()
            val pick = awaitStarted(main)
            assertEquals(NojaContactPickerActivity::class.java.name, pick.component!!.className)
            val picker = Robolectric.buildActivity(NojaContactPickerActivity::class.java, pick).setup().get()
            val contacts = picker.findViewById<RecyclerView>(com.norvofen.nojacontactpicker.R.id.recycler_view)
            waitUntil { contacts.childCount == 3 }
            // The first and third contacts are picked, the second left out.
            contacts.getChildAt(0).performClick()
            contacts.getChildAt(2).performClick()
            // once the rows' photos have loaded, Done is still on screen
            waitUntil { (0 until contacts.childCount).all { contacts.getChildAt(it).findViewById<ImageView>(com.norvofen.nojacontactpicker.R.id.contact_image).drawable != null } }
            val done = picker.findViewById<View>(com.norvofen.nojacontactpicker.R.id.submit_button)
            // The Done button's bottom edge must lie inside the window's height, or a user could
            // not reach it.
            val at = IntArray(2).also { done.getLocationInWindow(it) }
            assertTrue("Done at ${at[1]}, ${done.height} px high", done.height > 0 && at[1] + done.height <= picker.window.decorView.height)
            done.performClick()
            assertTrue(picker.isFinishing)
            val result = shadowOf(picker)
            // The picker's result is delivered to MainActivity by hand, as the system would.
            shadowOf(main).receiveResult(pick, result.resultCode, result.resultIntent)
            waitUntil { customers(token).size == 2 }
            // The spaced number 0803 444 5555 is stored as 08034445555, and only the two picked
            // contacts are saved.
            assertEquals(setOf("Emeka Nwosu:08034445555", "Garba Ali:08038889999"),
                customers(token).map { it["name"].asString + ":" + it["mobile"].asString }.toSet())
            val list = customersTab.requireView().find<RecyclerView>(R.id.customerRecycler)
            // The tab's list also shows both imported customers.
            waitUntil { list.childCount == 2 }
        }
    }

    /** Opens the details of the customer named [name] from the Customers tab. */
    private fun openDetails(main: MainActivity, name: String): CustomerDetailsFragment {
        val list = openCustomers(main).requireView().find<RecyclerView>(R.id.customerRecycler)
        waitUntil { rows(list).contains(name) }
        // The row is chosen by an exact match on the shown name.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.find<TextView>(R.id.customer_name).text == name }
        row.find<View>(R.id.customer_list_con).performClick()
        // The details page replaces the home host, so it is detected through mainFragment.
        waitUntil { mainFragment(main) is CustomerDetailsFragment }
        return mainFragment(main) as CustomerDetailsFragment
    }

    @Test
    fun editingACustomerSavesTheNewDetails() {
        val token = loggedInOwner()
        val id = addCustomer(token, "Halima Sule", "08035550000")["id"].asInt
        withMain { main ->
            val details = openDetails(main, "Halima Sule")
            val toolbar = details.requireView().find<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            // The options entry is fired through the toolbar's menu, which opens the dialog
            // holding the edit entry.
            toolbar.menu.performIdentifierAction(R.id.menu_options, 0)
            waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.edit_customer) != null }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.edit_customer).performClick()
            waitUntil { mainFragment(main) is NewCustomerFragment }
            val form = mainFragment(main).requireView()
            assertEquals("Halima Sule", form.find<EditText>(R.id.customer_name).text.toString())
            form.find<EditText>(R.id.customer_name).setText("Halima Sule-Bello")
            form.find<View>(R.id.btn_create_customer).performClick()
            // Saving an edit asks for confirmation in a SweetAlertDialog, whose confirm button
            // sends the change.
            val confirm = ShadowDialog.getLatestDialog() as cn.pedant.SweetAlert.SweetAlertDialog
            confirm.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
            waitUntil { customers(token).single()["name"].asString == "Halima Sule-Bello" }
            // The id is unchanged, so the edit updated the customer instead of adding one.
            assertEquals(id, customers(token).single()["id"].asInt)
        }
    }

    @Test
    fun theDetailsShowTheHeaderTransactionsAndSummary() {
        val token = loggedInOwner()
        val customer = addCustomer(token, "Ife Ojo", "08037770000")["id"].asInt
        val product = call("POST", "product", """{"name":"Rice","price":2500,"description":"bag","type":"Product"}""", token)["data"]
            .asJsonObject["product"].asJsonObject["id"].asInt
        call("POST", "transactions", """{"customerId":$customer,"customer_id":$customer,"payment_method":"Cash","total":5000,
            "discount":0,"shipping_fee":0,"purchase_date":"2024-05-01T10:00:00.000Z","products":[{"name":"Rice","price":2500,"id":$product,"quantity":2,"subTotal":5000,"type":"Product","description":"bag"}]}""", token)
        withMain { main ->
            val view = openDetails(main, "Ife Ojo").requireView()
            assertEquals("Ife Ojo", view.find<TextView>(R.id.customer_name).text.toString())
            // The initials take the first letter of each name, giving IO.
            assertEquals("IO", view.find<TextView>(R.id.customer_initials).text.toString())
            val pager = view.find<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
            // The first page has loaded once the text 10% appears in it.
            waitUntil { texts(view).contains("10%") }
            // The second page lists the customer's sales.
            pager.currentItem = 1
            val sales = view.find<RecyclerView>(R.id.recyclerTransactionHistory)
            waitUntil { sales.childCount == 1 }
            assertTrue(texts(sales).containsAll(listOf("Rice", "₦5,000.00")))
            // The third page is a summary: one transaction, 5,000 spent, two products bought from
            // the quantity, and an average of 5,000 divided by 1.
            pager.currentItem = 2
            waitUntil { view.find<TextView>(R.id.tv_transactions).text == "1" }
            assertEquals("₦5,000.00", view.find<TextView>(R.id.tv_total_spent).text.toString())
            assertEquals("2", view.find<TextView>(R.id.tv_products_bought).text.toString())
            assertEquals("₦5,000.00", view.find<TextView>(R.id.tv_average_order).text.toString())
        }
    }

    @Test
    fun theEngagementPageListsTheCallsWithTheCustomer() {
        val token = loggedInOwner()
        addCustomer(token, "Jide Bankole", "08031234567")
        RowsProvider.rows["call_log"] = MatrixCursor(arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION)).apply {
            // The number in international form still matches the customer's local number.
            addRow(arrayOf<Any>("+2348031234567", CallLog.Calls.OUTGOING_TYPE, 1714557600000L, 65))
            // A call from another number is left out, which is why two rows are expected.
            addRow(arrayOf<Any>("08099990000", CallLog.Calls.INCOMING_TYPE, 1714561200000L, 30))
            addRow(arrayOf<Any>("08031234567", CallLog.Calls.MISSED_TYPE, 1714564800000L, 0))
        }
        Robolectric.buildContentProvider(RowsProvider::class.java).create("call_log")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        withMain { main ->
            val calls = openDetails(main, "Jide Bankole").requireView().find<RecyclerView>(R.id.recycler_call_log)
            // Two rows: the outgoing call and the missed one.
            waitUntil { calls.childCount == 2 }
            assertEquals(listOf("Outgoing call, 65 s", "Missed call, 0 s"),
                (0 until 2).map { calls.getChildAt(it).find<TextView>(R.id.textView16).text.toString() })
        }
    }

    @Test
    fun theCustomerSelectorReturnsTheChosenCustomerToTheGroupList() {
        val token = loggedInOwner()
        val member = addCustomer(token, "Lola Ajayi", "08030001111")["id"].asInt
        addCustomer(token, "Musa Danjuma", "08030002222")
        val group = call("POST", "customers/groups", """{"name":"VIP","description":"best"}""", token)["data"].asJsonObject["group"].asJsonObject["id"].asInt
        // Only the first customer is put into the group.
        call("POST", "customers/groups/$group/customers", """{"customerId":[$member]}""", token)
        withMain { main ->
            val view = openCustomers(main).requireView()
            val chips = view.find<RecyclerView>(R.id.recyclerGroups)
            // Two chips show, and the group's chip is at index 1.
            waitUntil { chips.childCount == 2 }
            assertEquals("VIP", chips.getChildAt(1).find<TextView>(R.id.tvName).text.toString())
            // Tapping the group chip narrows the list to its members.
            chips.getChildAt(1).performClick()
            val list = view.find<RecyclerView>(R.id.customerRecycler)
            waitUntil { rows(list) == listOf("Lola Ajayi") }
            // In a group's view the add button starts the customer selector, taken from the queue
            // below.
            view.find<View>(R.id.buttonAddContact).performClick()
            val pick = awaitStarted(main)
            val selector = Robolectric.buildActivity(CustomerSelectorActivity::class.java, pick).setup().get()
            val choices = selector.find<RecyclerView>(R.id.recyclerView)
            waitUntil { choices.childCount == 2 }
            val musa = (0 until 2).map { choices.getChildAt(it) }.first { it.find<TextView>(R.id.customer_name).text == "Musa Danjuma" }
            // A long press selects a row and shows the save toolbar.
            longPress(choices, musa)
            assertEquals(View.VISIBLE, selector.find<View>(R.id.flSaveToolbar).visibility)
            selector.find<View>(R.id.buttonSave).performClick()
            assertTrue(selector.isFinishing)
            shadowOf(main).receiveResult(pick, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
            // After the result the group lists both members.
            waitUntil { rows(list) == listOf("Lola Ajayi", "Musa Danjuma") }
        }
    }

    @Test
    fun theSelectorKeepsTheChosenCustomerWhenTheSearchNarrowsTheList() {
        val token = loggedInOwner()
        addCustomer(token, "Lola Ajayi", "08030001111")
        addCustomer(token, "Musa Danjuma", "08030002222")
        // Built without an intent, so the selector runs without a launching screen.
        val selector = Robolectric.buildActivity(CustomerSelectorActivity::class.java).setup().get()
        val choices = selector.find<RecyclerView>(R.id.recyclerView)
        waitUntil { choices.childCount == 2 }
        longPress(choices, (0 until 2).map { choices.getChildAt(it) }.first { it.find<TextView>(R.id.customer_name).text == "Lola Ajayi" })
        selector.find<EditText>(R.id.searchEditText).setText("Musa")
        waitUntil { choices.childCount == 1 }
        // The one row left after the search is not the chosen one, so its check mark is hidden.
        assertEquals(View.GONE, choices.getChildAt(0).find<View>(R.id.imageCheck).visibility)
        selector.find<View>(R.id.buttonSave).performClick()
        // The result holds an array of Customer under the extra Data.
        val chosen = shadowOf(selector).resultIntent.getSerializableExtra("Data") as Array<*>
        assertEquals(listOf("Lola Ajayi"), chosen.map { (it as Customer).name })
    }

    @Test
    fun customersSavedLocallyWithTheDefaultIdEachKeepTheirOwnRow() {
        val dao = GlobalContext.get().get<CustomerDao>()
        var names = emptyList<String?>()
        // The DAO is used on a separate thread that is joined before the assert, so names is set
        // by then.
        thread {
            for (name in listOf("Kemi Adeyemi", "Ngozi Eze")) {
                dao.saveCustomer(Customer(name = name, callLogs = emptyList(), invoices = emptyList(), reminders = emptyList()))
            }
            // blockingGet waits for the query, so the names are read after both saves.
            names = dao.getAllCustomers().blockingGet().map { it.name }
        }.join()
        assertEquals(listOf("Kemi Adeyemi", "Ngozi Eze"), names)
    }

    private fun <T : View> Activity.find(id: Int): T = findViewById(id)

    /** Presses [row] of [list] for longer than the long-press timeout. */
    private fun longPress(list: RecyclerView, row: View) {
        // row.left and row.top are in the list's coordinates, so the point is the row's centre as
        // the list sees it.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        // Both events share this down time, so they form one gesture.
        val start = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        // Advances the main looper's clock past the long-press timeout, so the long-press callback
        // fires before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        list.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // Idles once, so work posted by the long press runs before the caller checks the screen.
        waitUntil { true }
    }

    @Test
    fun whileTheStandInIsStoppedTheTabShowsTheListCachedInRoom() {
        val token = loggedInOwner()
        addCustomer(token, "Kemi Adeyemi", "08032223333")
        withMain { main ->
            val list = openCustomers(main).requireView().find<RecyclerView>(R.id.customerRecycler)
            waitUntil { list.childCount == 1 }
        }
        // The app starts again (a new process: the objects in memory are gone, the database stays);
        // a customer added meanwhile makes it ask the stand-in, which is not there.
        stopKoin()
        app.onCreate()
        // Forces the tab to ask the backend, which then refuses the connection.
        UserPreferences(app).shouldFetchCustomers = true
        whileStandInStopped {
            withMain { main ->
                val list = openCustomers(main).requireView().find<RecyclerView>(R.id.customerRecycler)
                waitUntil { list.childCount == 1 }
                assertEquals(listOf("Kemi Adeyemi"), rows(list))
            }
        }
    }

    /** Runs [block] while the stand-in's port refuses connections, then serves on it again. */
    private fun whileStandInStopped(block: () -> Unit) {
        // Backend keeps its HttpServer in a private field, read and replaced here through
        // reflection.
        val server = Backend::class.java.getDeclaredField("server").apply { isAccessible = true }
        // The address is kept so the new server binds the same port, the one in the app's base
        // URL.
        val address = (server.get(backend) as HttpServer).address
        (server.get(backend) as HttpServer).stop(0)
        // The finally makes sure the server is started again even if the block fails, so later
        // tests still reach it.
        try {
            block()
        } finally {
            // Backend's private handle method is reused as the handler for every path.
            val handle = Backend::class.java.getDeclaredMethod("handle", HttpExchange::class.java).apply { isAccessible = true }
            // The new server runs on Backend's own executor, as the old one did.
            val pool = Backend::class.java.getDeclaredField("pool").apply { isAccessible = true }.get(backend) as Executor
            // Storing the new server in the field lets later use of Backend reach the running one.
            server.set(backend, HttpServer.create(address, 0).apply {
                createContext("/") { handle.invoke(backend, it) }
                executor = pool
                start()
            })
        }
    }
}

/** A content provider serving fixed rows, standing in for the phone's contacts and call log. */
class RowsProvider : ContentProvider() {
    /**
     * Rows are keyed by URI authority and shared by every instance, so a test sets them before
     * registering the provider.
     */
    companion object { val rows = mutableMapOf<String, MatrixCursor>() }
    override fun onCreate() = true
    /**
     * Projection, selection, arguments and sort are ignored; the same cursor is rewound to before
     * its first row, so each query reads from the start. An authority with no rows gets null.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? =
        rows[uri.authority]?.also { it.moveToPosition(-1) }
    /**
     * Writes change nothing: insert returns no URI, and delete and update report zero rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
