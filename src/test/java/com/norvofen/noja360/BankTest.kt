/*
 * Drives the bank-linking and suggested-transaction flows end to end: each test logs an owner in
 * through AppTest, sometimes links a bank by posting the backend's callback directly, opens
 * MainActivity with withMain, clicks through the Transactions tab, its options menu, the sync
 * sheet, the bank widget or AutoTransactionsActivity, then checks what the backend stored through
 * call. The private helpers walk the nested fragment hosts and poll with waitUntil, so each step
 * runs only once the screen it needs exists. Activities the app asks to start are taken from the
 * shadow queue with awaitStarted, built by hand, and their results handed back to MainActivity
 * with receiveResult.
 */
package com.norvofen.noja360

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garnefen.widget.OkraWidgetActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.JsonObject
import com.norvofen.noja360.bottom_sheets.LinkAutoTransactionCustomer
import com.norvofen.noja360.modules.customers.SelectCustomerBottomSheet
import com.norvofen.noja360.modules.transaction.autotransactions.AutoTransactionsActivity
import com.norvofen.noja360.modules.transaction.autotransactions.AutoTransactionsBottomSheet
import com.norvofen.noja360.modules.transaction.fragments.TransactionHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BankTest : AppTest() {

    /**
     * Fetched afresh on every call, so a waitUntil that polls it sees writes the app makes later.
     */
    private fun business(token: String): JsonObject = call("GET", "business", token = token)["data"].asJsonObject["business"].asJsonObject

    /** The bank linked as the widget's service would tell the stand-in. */
    private fun linkBank(token: String) = call("POST", "okra/transactions/callback?businessId=${business(token)["id"].asInt}", """{"customerId":"okra-c-1"}""")

    /** The Transactions tab, opened from the bottom navigation. */
    private fun openTransactions(main: MainActivity): TransactionHistoryFragment {
        // Setting the selected item navigates as a tap would; the tab is attached later, hence the
        // wait below.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.transactionHistoryFragment2
        lateinit var tab: Fragment
        // The chain is re-read on each poll because navigation replaces the fragments:
        // fragment_main's primary navigation fragment is the home host, and the primary navigation
        // fragment of its fragment_home host is the visible tab.
        waitUntil {
            val home = main.supportFragmentManager.findFragmentById(R.id.fragment_main)!!.childFragmentManager.primaryNavigationFragment!!
            tab = home.childFragmentManager.findFragmentById(R.id.fragment_home)!!.childFragmentManager.primaryNavigationFragment!!
            tab is TransactionHistoryFragment
        }
        // The cast holds because waitUntil only returned once the tab was a
        // TransactionHistoryFragment.
        return tab as TransactionHistoryFragment
    }

    /** The options menu of the Transactions tab, then its entry [entry]. */
    private fun transactionsMenu(main: MainActivity, entry: Int) {
        openTransactions(main)
        // The options item opens a dialog, and the entry is clicked in the newest dialog, so no
        // other dialog may open between these two lines.
        shadowOf(main).clickMenuItem(R.id.menu_options)
        ShadowDialog.getLatestDialog().findViewById<View>(entry).performClick()
    }

    /**
     * Finds the AutoTransactionsBottomSheet once it is attached, looking in both the host's parent
     * and child managers so it is found whichever manager shows it.
     */
    private fun syncSheet(host: Fragment): AutoTransactionsBottomSheet {
        lateinit var sheet: Fragment
        // The also assigns the sheet as a side effect only when one is found, so the lateinit is
        // set before the cast below.
        waitUntil { (host.parentFragmentManager.fragments + host.childFragmentManager.fragments).firstOrNull { it is AutoTransactionsBottomSheet }?.also { sheet = it } != null }
        return sheet as AutoTransactionsBottomSheet
    }

    /** Taps "connect bank" in the history's header row; the widget opens and the user taps [choice]. */
    private fun connectBank(main: MainActivity, choice: String): AutoTransactionsBottomSheet {
        // The connect button sits in a header row of the history list, so it exists only after the
        // adapter has bound that row.
        val history = openTransactions(main)
        val rows = history.requireView().findViewById<RecyclerView>(R.id.recyclerTransactionHistory)
        waitUntil { rows.findViewById<View>(R.id.btnStartAutoTransactions) != null }
        rows.findViewById<View>(R.id.btnStartAutoTransactions).performClick()
        val sheet = syncSheet(history)
        // The sheet's view is created after the sheet is added; clicking before then would find no
        // button.
        waitUntil { sheet.view != null }
        sheet.requireView().findViewById<View>(R.id.btn_connect_bank).performClick()
        // awaitStarted removes the intent from the queue; the assert makes sure the button asked
        // for the bank widget and nothing else.
        val open = awaitStarted(main)
        assertEquals(OkraWidgetActivity::class.java.name, open.component!!.className)
        // setup runs create, start and resume so the widget's buttons are laid out before they are
        // searched.
        val widget = Robolectric.buildActivity(OkraWidgetActivity::class.java, open).setup().get()
        // The button is picked by its shown text among every Button in the widget's window.
        buttons(widget.window.decorView).first { it.text == choice }.performClick()
        // The widget finishing is the sign that it has set its result.
        waitUntil { widget.isFinishing }
        // The widget's result code and intent are delivered to MainActivity by hand, which routes
        // them to whoever launched the widget.
        shadowOf(main).receiveResult(open, shadowOf(widget).resultCode, shadowOf(widget).resultIntent)
        // An always-true condition idles the main looper once, so the result's handling runs
        // before the sheet is returned.
        waitUntil { true }
        return sheet
    }

    /**
     * Collects buttons depth first, in view-tree order.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun connectingABankFromTheHistoryRecordsTheLinkAndTheDailySyncTime() {
        val token = loggedInOwner()
        withMain { main ->
            val sheet = connectBank(main, "Link account")
            // `isJsonNull == false` is false both when the field is missing and when it is JSON
            // null, so the wait covers both until the time is written.
            waitUntil { business(token)["dailyTransactionSyncTime"]?.isJsonNull == false && !sheet.isAdded }
            assertEquals("20:00:00", business(token)["dailyTransactionSyncTime"].asString)
            assertTrue(business(token)["businessOkraId"].asString.isNotBlank())
            assertEquals(business(token)["businessOkraId"].asString, BaseApplication.sessionManager.businessInfo.businessOkraId)
        }
    }

    @Test
    fun aCancelledBankLinkRecordsNothing() {
        val token = loggedInOwner()
        withMain { main ->
            val sheet = connectBank(main, "Cancel")
            assertTrue(sheet.isAdded)
            // takeIf drops a JSON null before asString, which would throw on it; a missing, null
            // or blank id all pass.
            assertTrue(business(token)["businessOkraId"]?.takeIf { !it.isJsonNull }?.asString.isNullOrBlank())
            // A missing field falls back to true, so absent and JSON null both count as nothing
            // recorded.
            assertTrue(business(token)["dailyTransactionSyncTime"]?.isJsonNull ?: true)
        }
    }

    @Test
    fun withABankLinkedTheSyncingSheetUpdatesTheDailyTime() {
        val token = loggedInOwner()
        // Linked before launch, so the business the app loads already carries the link id.
        linkBank(token)
        withMain { main ->
            waitUntil { !BaseApplication.sessionManager.businessInfo.businessOkraId.isNullOrEmpty() }
            transactionsMenu(main, R.id.btnTransactionSyncing)
            val sheet = syncSheet(openTransactions(main))
            waitUntil { sheet.view != null }
            val view = sheet.requireView()
            // With a bank linked the sheet offers an update, and the time button shows the stored
            // 20:00:00 as 08:00 PM.
            assertEquals("Update bank sync time", view.findViewById<TextView>(R.id.btn_text).text.toString())
            assertEquals("08:00 PM", view.findViewById<TextView>(R.id.btn_time_picker).text.toString())
            view.findViewById<View>(R.id.btn_time_picker).performClick()
            view.findViewById<View>(R.id.btn_time_picker).performClick()
            // The picker is shown as a child fragment of the sheet under this tag.
            waitUntil { sheet.childFragmentManager.findFragmentByTag("time_picker_tag") != null }
            val picker = (sheet.childFragmentManager.findFragmentByTag("time_picker_tag") as MaterialTimePicker).requireDialog()
            // Switches the picker from the clock face to text entry, so hour and minute can be
            // typed.
            picker.findViewById<View>(R.id.material_timepicker_mode_button).performClick()
            waitUntil { true }
            // The hour and minute inputs are layouts around an EditText; edit digs the field out.
            edit(picker.findViewById(R.id.material_hour_text_input)).setText("9")
            edit(picker.findViewById(R.id.material_minute_text_input)).setText("30")
            picker.findViewById<View>(R.id.material_timepicker_ok_button).performClick()
            // Typing hour 9 and minute 30 keeps the PM of the start time, giving 09:30 PM.
            waitUntil { view.findViewById<TextView>(R.id.btn_time_picker).text == "09:30 PM" }
            view.findViewById<View>(R.id.btn_connect_bank).performClick()
            // The new time is only sent when the button is pressed: 09:30 PM is stored as
            // 21:30:00.
            waitUntil { business(token)["dailyTransactionSyncTime"]?.takeIf { !it.isJsonNull }?.asString == "21:30:00" }
        }
    }

    /**
     * Depth first: returns the view if it is an EditText, else the first one found in its
     * children; runCatching drops leaves that are not ViewGroups and subtrees with none, and first
     * throws if no child holds one.
     */
    private fun edit(view: View): EditText = if (view is EditText) view else
        (0 until (view as ViewGroup).childCount).mapNotNull { runCatching { edit(view.getChildAt(it)) }.getOrNull() }.first()

    /** Selects suggestion [row], saves it in the dialog and hands back the link-customer sheet that follows. */
    private fun saveSuggestion(screen: AutoTransactionsActivity, row: Int): Fragment {
        // row is a child position in the RecyclerView, that is, among rows laid out on screen, not
        // an adapter position.
        screen.findViewById<RecyclerView>(R.id.rv_auto_transactions).getChildAt(row).findViewById<View>(R.id.btn_select_transaction).performClick()
        // getLatestDialog may be null before the dialog opens, so the safe calls keep the wait
        // polling instead of throwing.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_save_transaction)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_save_transaction).performClick()
        lateinit var link: Fragment
        // The link sheet is recognised by the existing-customer button in its view, not by its
        // type.
        waitUntil { screen.supportFragmentManager.fragments.firstOrNull { it.view?.findViewById<View>(R.id.link_transaction_existing_customer) != null }?.also { link = it } != null }
        return link
    }

    @Test
    fun suggestedBankTransactionsAreSavedAsSalesAndLinkedToAnExistingOrANewCustomer() {
        val token = loggedInOwner()
        val customer = call("POST", "customers", """{"name":"Adaeze Okafor","mobile":"08030005555"}""", token)["data"].asJsonObject["customer"].asJsonObject["id"].asInt
        linkBank(token)
        withMain { main ->
            waitUntil { !BaseApplication.sessionManager.businessInfo.businessOkraId.isNullOrEmpty() }
            transactionsMenu(main, R.id.btnSuggestedTransactions)
            var screen = Robolectric.buildActivity(AutoTransactionsActivity::class.java, awaitStarted(main)).setup().get()
            // The seed gives three suggestions; the wait ends once all three rows are laid out.
            waitUntil { screen.findViewById<RecyclerView>(R.id.rv_auto_transactions).childCount == 3 }
            screen.findViewById<RecyclerView>(R.id.rv_auto_transactions).getChildAt(0).findViewById<View>(R.id.btn_select_transaction).performClick()
            // Selecting a suggestion shows the save dialog under the tag savTransaction.
            waitUntil { screen.supportFragmentManager.findFragmentByTag("savTransaction") != null }
            screen = turn(screen) // the phone is turned with the save dialog open: it closes, and is opened again
            waitUntil { screen.supportFragmentManager.findFragmentByTag("savTransaction") == null }
            val rows = screen.findViewById<RecyclerView>(R.id.rv_auto_transactions)
            waitUntil { rows.childCount == 3 }
            // Of the first row's shown texts, index 0 is the amount and index 2 the transfer
            // description; index 1 is skipped.
            assertEquals(listOf("₦25,000.00", "Transfer from Adaeze Okafor"), texts(rows.getChildAt(0)).filterIndexed { i, _ -> i == 0 || i == 2 })
            val existing = saveSuggestion(screen, 0)
            // Saving the 25,000 suggestion creates exactly one transaction with that total.
            assertEquals(25000.0, transactions(token).single()["total"].asDouble, 0.001)
            existing.requireView().findViewById<View>(R.id.link_transaction_existing_customer).performClick()
            // The customer list sheet holds one row, the customer created at the start.
            waitUntil { existing.childFragmentManager.findFragmentByTag("customer")?.view?.findViewById<RecyclerView>(R.id.customer_recycler)?.childCount == 1 }
            (existing.childFragmentManager.findFragmentByTag("customer") as SelectCustomerBottomSheet).requireView()
                .findViewById<RecyclerView>(R.id.customer_recycler).getChildAt(0).findViewById<View>(R.id.customer_list_con).performClick()
            waitUntil { transactions(token).single()["customer_id"]?.takeIf { !it.isJsonNull }?.asInt == customer }
            waitUntil { !existing.isAdded }
            // Linking to a new customer creates the customer from the suggestion's own details.
            saveSuggestion(screen, 1).requireView().findViewById<View>(R.id.link_transaction_new_customer).performClick()
            waitUntil { transactions(token).size == 2 && transactions(token).all { it["customer_id"]?.isJsonNull == false } }
            // The second saved transaction is told apart by its total of 12500.5.
            val linked = transactions(token).first { it["total"].asDouble == 12500.5 }["customer_id"].asInt
            val customers = call("GET", "customers", token = token)["data"].asJsonObject["business_customers"].asJsonArray.map { it.asJsonObject }
            assertEquals("Tunde Bello", customers.single { it["id"].asInt == linked }["name"].asString)
            saveSuggestion(screen, 2)
            screen = turn(screen) // the phone is turned with the link sheet open: it closes
            // With all three saved, the suggestion list is empty and its empty state shows.
            waitUntil { screen.findViewById<View>(R.id.empty_state).visibility == View.VISIBLE }
            assertTrue(screen.supportFragmentManager.fragments.none { it is LinkAutoTransactionCustomer })
        }
    }

    @Test
    fun withEveryBankTransactionSavedTheSuggestionsAreEmpty() {
        val token = loggedInOwner()
        linkBank(token)
        // The three ids saved here are the ones the backend suggests, so every suggestion counts
        // as saved.
        for (id in listOf("okra-tx-1001", "okra-tx-1002", "okra-tx-1003")) {
            call("POST", "okra/transactions/save-as-transaction", """{"_id":"$id","credit":100,"trans_date":"2024-05-01T10:00:00.000Z"}""", token)
        }
        withMain { main ->
            waitUntil { !BaseApplication.sessionManager.businessInfo.businessOkraId.isNullOrEmpty() }
            transactionsMenu(main, R.id.btnSuggestedTransactions)
            val screen = Robolectric.buildActivity(AutoTransactionsActivity::class.java, awaitStarted(main)).setup().get()
            waitUntil { screen.findViewById<View>(R.id.empty_state).visibility == View.VISIBLE }
            // itemCount is checked rather than childCount, so no rows can be hiding off screen.
            assertEquals(0, screen.findViewById<RecyclerView>(R.id.rv_auto_transactions).adapter!!.itemCount)
        }
    }
}
