/*
 * Drives the sales screens end to end on a running MainActivity. Each test first seeds products,
 * customers or transactions through direct calls made with an owner's token. It then clicks
 * through the dashboard's quick action, the product picker, the customer sheet and the history
 * tab. Finally it checks both the texts the screens show and the transactions the server returns.
 * SalesAreaTest holds the shared steps: finding the fragment on top of the main navigation host,
 * clicking by id or by visible text, waiting on shown texts, and capturing the next file stored
 * through MediaStore. Every click helper ends in a waitUntil call, so the next step runs only
 * after that call returns.
 */
package com.norvofen.noja360

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Helpers of the sales-area tests; a tall screen shows whole lists. */
@Config(qualifiers = "w411dp-h2000dp")
abstract class SalesAreaTest : AppTest() {
    /**
     * The newest fragment in the navigation host's child manager is the destination or sheet now
     * on top. The !! makes a missing host fail the test at once.
     */
    fun MainActivity.top(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fragment_main)!!.childFragmentManager.fragments.last()
    /**
     * A dialog fragment's content sits in its dialog window, not in requireView's tree, so that
     * window's decor view is searched. Any other fragment, or a dialog fragment without a dialog
     * yet, falls back to requireView.
     */
    fun Fragment.v(): View = (this as? DialogFragment)?.dialog?.window?.decorView ?: requireView()
    fun MainActivity.dest() = findNavController(R.id.fragment_main).currentDestination!!.id
    fun MainActivity.tab(id: Int) { findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id; waitUntil { true } }
    fun click(root: View, id: Int) { root.findViewById<View>(id)!!.performClick(); waitUntil { true } }
    /**
     * Returns the list only once at least [count] rows are attached, one by default. So an empty
     * list never satisfies the wait.
     */
    fun list(root: View, id: Int, count: Int = 1): RecyclerView =
        root.findViewById<RecyclerView>(id).also { rv -> waitUntil { rv.childCount >= count } }
    /** Clicks the list row showing [text]: its view [id], else the nearest view from the text up that listens for clicks. */
    fun clickText(root: View, text: String, id: Int = 0) {
        // Waiting for the text first means the lookup below cannot return null because the list
        // has not bound yet.
        seen(root) { it.contains(text) }
        var v: View = viewWithText(root, text)!!
        var row = v
        // Climbs until the parent is the RecyclerView itself, or is no View. This leaves row as
        // the item view holding the text; outside any list it stops at the root.
        while (row.parent is View && row.parent !is RecyclerView) row = row.parent as View
        // With an id, the click goes to that view in the row, such as a check box. Without one, it
        // climbs from the text to the first view with a click listener, or else clicks the row
        // itself.
        if (id != 0) v = row.findViewById(id)
        else while (!v.hasOnClickListeners() && v !== row) v = v.parent as View
        v.performClick(); waitUntil { true }
    }
    /** Waits until the texts [root] shows meet [done]; fails with those texts. */
    fun seen(root: View, done: (List<String>) -> Boolean) =
        try { waitUntil { done(texts(root)) } } catch (e: IllegalStateException) { throw AssertionError(texts(root).toString()) }
    fun dialogText(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)
    /**
     * The id comes from the SweetAlert library, so the latest dialog must be one of its alerts.
     */
    fun confirm() { ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick(); waitUntil { true } }
    /** What the next file the app stores through MediaStore receives. */
    fun download(): ByteArrayOutputStream = ByteArrayOutputStream().also {
        // The content resolver's insert counter is reset to 0, so the app's first insert gets the
        // uri ending in /1. That is the uri whose output stream the next line captures.
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("content://media/external/file/1"), it)
    }
    fun data(o: JsonObject): JsonObject = o["data"].asJsonObject
    fun product(token: String, name: String, price: Int) =
        data(call("POST", "product", """{"name":"$name","price":$price,"description":"$name","type":"Product"}""", token))["product"].asJsonObject["id"].asInt
    /**
     * floorMod keeps the hash in 0..8999998 even when hashCode is negative. Adding 1000000 gives
     * 1000000..9999998, which is always seven digits. The same name always gives the same number,
     * and two names may share one.
     */
    fun customer(token: String, name: String, mobile: String = "+234801${1000000 + Math.floorMod(name.hashCode(), 8999999)}") =
        data(call("POST", "customers", """{"name":"$name","mobile":"$mobile"}""", token))["customer"].asJsonObject["id"].asInt
}

/** Recording a sale and the transaction history. */
@RunWith(RobolectricTestRunner::class)
class SalesTest : SalesAreaTest() {

    /** From the dashboard's quick action to the sale screen with [product] picked. */
    private fun MainActivity.startSale(product: String?): Fragment {
        click(window.decorView, R.id.btn_add_transaction)
        val picker = top().requireView()
        // A null product clicks Continue with nothing ticked.
        if (product != null) clickText(picker, product, R.id.check_box)
        click(picker, R.id.btnContinue)
        return top()
    }

    @Test
    fun aSaleOfAProductToACustomerIsSavedAndShownInTheHistory() {
        val token = loggedInOwner()
        product(token, "Rice", 1500)
        customer(token, "Bola Ade")
        launchMain().onActivity { main ->
            val time = SimpleDateFormat("dd-MM-yy, hh:mm aa", Locale("en"))
            // The minute-precision stamp is taken before the sale and again at the end. This way
            // the last check passes even if the minute turns over during the test.
            val started = time.format(Date())
            val sale = main.startSale("Rice")
            click(sale.requireView(), R.id.add_customer_con)
            // The customer picker is a child of the sale screen under the tag "customer", not a
            // navigation destination.
            val sheet = sale.childFragmentManager.findFragmentByTag("customer") as DialogFragment
            clickText(sheet.v(), "Bola Ade", R.id.customer_list_con)
            click(sale.requireView(), R.id.btn_save_transaction)
            // Reaching the saved sheet shows the save has returned, so the server list can be read
            // right after.
            waitUntil { main.dest() == R.id.transactionSavedBottomSheet }
            val saved = transactions(token).single()
            assertEquals(1500.0, saved["total"].asDouble, 0.0)
            assertEquals("Rice", saved["products"].asJsonArray.single().asJsonObject["name"].asString)
            // The saved sheet is a dialog fragment, hence v() rather than requireView.
            click(main.top().v(), R.id.btnContinue)
            assertEquals(R.id.transactionHistoryFragment, main.dest())
            // The total shows with the ₦ sign, grouping and two decimals, so 1500 reads as
            // ₦1,500.00.
            seen(main.top().requireView()) { it.containsAll(listOf("Bola Ade", "₦1,500.00")) }
            val shown = texts(main.top().requireView())
            assertTrue(shown.toString(), started in shown || time.format(Date()) in shown) // the time of the sale
        }
    }

    @Test
    fun aSaleNeedsAProductAndACustomer() {
        val token = loggedInOwner()
        product(token, "Rice", 1500)
        launchMain().onActivity { main ->
            click(main.window.decorView, R.id.btn_add_transaction)
            val picker = main.top().requireView()
            seen(picker) { it.contains("Rice") }
            assertFalse(picker.findViewById<View>(R.id.btnContinue).isShown) // nothing picked, nothing to sell
            clickText(picker, "Rice", R.id.check_box)
            click(picker, R.id.btnContinue)
            click(main.top().requireView(), R.id.btn_save_transaction)
            // Saving without a customer raises an error dialog and posts nothing, as the empty
            // server list confirms.
            assertTrue(dialogText().contains("Select a customer to proceed"))
            assertTrue(transactions(token).isEmpty())
        }
    }

    @Test
    fun anEmptyHistoryOffersToAddATransaction() {
        loggedInOwner()
        launchMain().onActivity { main ->
            main.tab(R.id.transactionHistoryFragment2)
            waitUntil { texts(main.window.decorView).contains("No transactions yet") }
            clickText(main.window.decorView, "Add transaction")
            assertEquals(R.id.productSoldFragment, main.dest())
        }
    }

    @Test
    fun theHistorySortsFiltersExportsAndShowsTheMonthsIncome() {
        val token = loggedInOwner()
        val bola = customer(token, "Bola Ade")
        val chidi = customer(token, "Chidi Obi")
        call("POST", "transactions", """{"customer_id":$bola,"total":5000}""", token)
        // The first transaction has no purchase date and is expected to fall in the current week
        // and month. The second is dated in 2020, so it drops out of the weekly filter and the
        // month's income. The income therefore reads ₦5,000.00, not ₦5,900.00.
        call("POST", "transactions", """{"customer_id":$chidi,"total":900,"purchase_date":"2020-03-01T10:00:00Z"}""", token)
        val pdf = download()
        launchMain().onActivity { main ->
            main.tab(R.id.transactionHistoryFragment2)
            val screen = main.window.decorView
            val month = SimpleDateFormat("MMMM", Locale.getDefault()).format(Date())
            // windowed(3) requires the month name, "Current income" and the amount as three
            // consecutive texts, in that order.
            seen(screen) { it.containsAll(listOf("Bola Ade", "Chidi Obi")) && listOf(month, "Current income", "₦5,000.00") in it.windowed(3) }
            // Keeps only the two customer names, in screen order, which gives the rows' order.
            fun names() = texts(screen).filter { it == "Bola Ade" || it == "Chidi Obi" }
            click(screen, R.id.buttonSort)                       // by price
            click(main.top().v(), R.id.button_price_ascend)
            // Price ascending puts the 900 transaction before the 5000 one.
            waitUntil { names() == listOf("Chidi Obi", "Bola Ade") }
            click(screen, R.id.buttonFilter)                     // by period
            click(main.top().v(), R.id.button_weekly)
            waitUntil { names() == listOf("Bola Ade") }
            click(screen, R.id.buttonExport)
            click(main.top().v(), R.id.container_download)
            waitUntil { pdf.size() > 0 }
            // ISO_8859_1 maps each byte to one char, so the binary file can be checked for the
            // %PDF header.
            assertTrue(pdf.toString(Charsets.ISO_8859_1).startsWith("%PDF"))
        }
    }

    @Test
    fun aTransactionsDetailsShareItsReceiptAndDeleteIt() {
        val token = loggedInOwner()
        call("POST", "transactions", """{"customer_id":${customer(token, "Bola Ade")},"total":5000}""", token)
        val pdf = download()
        launchMain().onActivity { main ->
            main.tab(R.id.transactionHistoryFragment2)
            clickText(main.window.decorView, "Bola Ade")
            assertEquals(R.id.transactionDetailsFragment, main.dest())
            click(main.top().requireView(), R.id.button_receipt)
            assertEquals(Intent.ACTION_CHOOSER, awaitStarted(main).action)
            assertTrue(pdf.toString(Charsets.ISO_8859_1).let { it.startsWith("%PDF") && it.contains("Bola Ade") })
            click(main.top().requireView(), R.id.button_delete)
            // Deletion both shows the toast and returns to navFragment; the server check runs
            // after the scenario ends.
            waitUntil { ShadowToast.showedToast("Transaction deleted") && main.dest() == R.id.navFragment }
        }
        assertTrue(transactions(token).isEmpty())
    }
}
