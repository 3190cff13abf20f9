/*
 * Drives the invoice screens under Robolectric and compares what they show or store with the
 * backend. Tests seed invoices through call(), or build one through the UI by picking a customer
 * and then products. They then use the Unpaid and Paid tabs, search, the per-invoice action sheet,
 * the tax and discount sheet, and the send and download paths. The send and download paths are
 * checked through the intents they start. Results are read back through invoices() once the
 * activity block ends.
 */
package com.norvofen.noja360

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.widget.SearchView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Invoices. */
@RunWith(RobolectricTestRunner::class)
class InvoicesTest : SalesAreaTest() {
    /**
     * Unwraps the invoice array from the backend's list so tests can count invoices or pick one by
     * id.
     */
    private fun invoices(token: String) = data(call("GET", "invoice", null, token))["invoice"].asJsonArray.map { it.asJsonObject }
    /**
     * Creates an invoice for one customer with a single line of 2 units at 1500, amount 3000; the
     * customer id is sent as a string and the new invoice's id is returned.
     */
    private fun invoice(token: String, customer: Int, product: Int) =
        data(call("POST", "invoice", """{"businessCustomerId":"$customer","items":[{"productId":$product,"unitPrice":1500,"quantity":2,"amount":3000}]}""", token))["invoice"].asJsonObject["id"].asInt

    /** Opens the invoice list from the dashboard's quick action. */
    private fun MainActivity.openInvoices(): View {
        click(window.decorView, R.id.btn_manage_invoice)
        return top().requireView().also { list(it, R.id.recycler_invoices) }
    }
    /** A new invoice from the list: Bola Ade picked, then Rice in the product picker; returns the invoice form. */
    private fun MainActivity.newInvoiceForBolaWithRice(): View {
        click(window.decorView, R.id.btn_manage_invoice)
        click(top().requireView(), R.id.button_new)
        clickText(top().requireView(), "Bola Ade", R.id.customer_list_con)
        // Picking a customer on a new invoice must lead straight to the product picker.
        assertEquals(R.id.productSoldFragment, dest())
        val picker = top().requireView()
        clickText(picker, "Rice", R.id.check_box)
        click(picker, R.id.btnContinue)
        return top().requireView()
    }
    private fun View.showTab(name: String) {
        val tabs = findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == name }.select(); waitUntil { true }
    }
    /** Opens [name]'s invoice's action sheet and picks [action] there, then confirms. */
    private fun MainActivity.act(screen: View, name: String, action: Int) {
        clickText(screen, name)
        click(top().v(), action)
        confirm()
    }

    @Test
    fun invoicesAreListedAsPaidAndUnpaidAndSearchedByCustomer() {
        val token = loggedInOwner()
        val rice = product(token, "Rice", 1500)
        invoice(token, customer(token, "Bola Ade"), rice)
        invoice(token, customer(token, "Chika Obi"), rice)
        val paid = invoice(token, customer(token, "Emeka Eze"), rice)
        call("PATCH", "invoice/$paid", """{"paid":"YES"}""", token)
        launchMain().onActivity { main ->
            val screen = main.openInvoices()
            // Keeps only the three seeded customer names and sorts them, so the checks ignore
            // other texts and row order.
            fun names() = texts(screen).filter { it in listOf("Bola Ade", "Chika Obi", "Emeka Eze") }.sorted()
            // The list first shows the two unpaid invoices and not Emeka's, which was marked paid
            // above.
            seen(screen) { names() == listOf("Bola Ade", "Chika Obi") }
            click(screen, R.id.button_search)
            screen.findViewById<EditText>(R.id.search_bar).setText("Chika")
            waitUntil { names() == listOf("Chika Obi") }
            screen.findViewById<EditText>(R.id.search_bar).setText("Zainab")
            // A search that matches no customer is reported with a No result toast.
            waitUntil { ShadowToast.showedToast("No result") }
            screen.findViewById<EditText>(R.id.search_bar).setText("")
            screen.showTab("Paid")
            seen(screen) { names() == listOf("Emeka Eze") }
            clickText(screen, "Emeka Eze")
            assertFalse(main.top().v().findViewById<View>(R.id.button_mark_paid).isShown) // already paid
            click(main.top().v(), R.id.button_delete)
            confirm()
            waitUntil { dialogText().contains("Invoice Deleted successfully") && "Emeka Eze" !in names() }
            assertEquals(emptyList<String>(), names()) // the reloaded Paid tab still shows only paid invoices
        }
    }

    @Test
    fun thePickersSearchAndTheFormsRemovedProductsKeepTheRightProducts() {
        val token = loggedInOwner()
        product(token, "Rice", 1500)
        product(token, "Beans", 800)
        customer(token, "Bola Ade")
        launchMain().onActivity { main ->
            click(main.window.decorView, R.id.btn_manage_invoice)
            click(main.top().requireView(), R.id.button_new)
            clickText(main.top().requireView(), "Bola Ade", R.id.customer_list_con)
            val picker = main.top().requireView()
            val search = picker.findViewById<SearchView>(R.id.searchBar)
            seen(picker) { it.containsAll(listOf("Rice", "Beans")) }
            // Ri matches Rice but not Beans; clearing the query must bring both back.
            search.setQuery("Ri", false)
            seen(picker) { "Rice" in it && "Beans" !in it }
            search.setQuery("", false)
            seen(picker) { it.containsAll(listOf("Rice", "Beans")) } // a cleared search shows all products again
            clickText(picker, "Rice", R.id.check_box)
            clickText(picker, "Beans", R.id.check_box)
            click(picker, R.id.btnContinue)
            val form = main.top().requireView()
            clickText(form, "Beans", R.id.btn_delete)
            seen(form) { "Rice" in it && "Beans" !in it }
            click(form, R.id.button_add)
            // button_add leaves the form, and going back returns to the new invoice form, which
            // must still lack the Beans line deleted above.
            main.onBackPressedDispatcher.onBackPressed(); waitUntil { true }
            assertEquals(R.id.newInvoiceFragment, main.dest())
            seen(main.top().requireView()) { "Rice" in it && "Beans" !in it } // a removed product stays removed
        }
    }

    @Test
    fun anInvoiceWithTaxAndDiscountIsCreatedAndSent() {
        val token = loggedInOwner()
        product(token, "Rice", 9750)
        customer(token, "Bola Ade")
        launchMain().onActivity { main ->
            val form = main.newInvoiceForBolaWithRice()
            click(form, R.id.button_tax)
            val sheet = main.top().v()
            // Tax 7% and discount 4% of the 9750 subtotal are 682.5 and 390, so the total is 9750
            // + 682.5 − 390 = 10042.5, shown as ₦10,042.50 and checked as stored below.
            sheet.findViewById<SeekBar>(R.id.seek_bar_tax).progress = 7
            sheet.findViewById<SeekBar>(R.id.seek_bar_discount).progress = 4
            click(sheet, R.id.btn_continue)
            // The form's texts are the failure message, so a mismatch shows what the form actually
            // held.
            assertTrue(texts(form).toString(), texts(form).containsAll(listOf("Bola Ade", "Tax (7%)", "Discount (4%)", "₦10,042.50")))
            click(form, R.id.button_send)
            click(main.top().v(), R.id.button_send_invoice)
            // The started intent must be a chooser whose wrapped intent carries a stream extra,
            // the file being shared.
            val chooser = awaitStarted(main)
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertNotNull(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM))
            waitUntil { main.dest() == R.id.invoicesFragment }
        }
        val sent = invoices(token).single()
        assertEquals(10042.5, sent["total"].asDouble, 0.0)
        // taxPercent and discountPercent hold the computed amounts 682.5 and 390, not the 7 and 4
        // set on the bars.
        assertEquals(682.5, sent["taxPercent"].asDouble, 0.0)
        assertEquals(390.0, sent["discountPercent"].asDouble, 0.0)
        assertEquals(9750.0, sent["items"].asJsonArray.single().asJsonObject["amount"].asDouble, 0.0) // quantity left at 1 in the picker
    }

    @Test
    fun aFailedSendKeepsTheInvoiceToSendAgain() {
        val token = loggedInOwner()
        product(token, "Rice", 2000)
        customer(token, "Bola Ade")
        launchMain().onActivity { main ->
            main.newInvoiceForBolaWithRice()
            // the owner's session moves to a newly registered business, which doesn't know Bola
            call("POST", "auth/register", """{"business_name":"Second Shop"}""", token)
            click(main.top().requireView(), R.id.button_send)
            click(main.top().v(), R.id.button_send_invoice)
            // The failed save is reported by a toast, and the send sheet stays the current
            // destination so the invoice can be sent again.
            waitUntil { ShadowToast.showedToast("Failed to save invoice, please try again.") }
            assertEquals(R.id.sendInvoiceBottomSheet, main.dest())
        }
        assertTrue(invoices(token).isEmpty())
    }

    @Test
    fun anInvoiceMarkedPaidMovesToThePaidTab() {
        val token = loggedInOwner()
        val id = invoice(token, customer(token, "Bola Ade"), product(token, "Rice", 1500))
        launchMain().onActivity { main ->
            val screen = main.openInvoices()
            main.act(screen, "Bola Ade", R.id.button_mark_paid)
            // The success dialog must be closed before the row is expected to leave the unpaid
            // list.
            waitUntil { dialogText().contains("Invoice marked as paid") }
            confirm()
            waitUntil { !texts(screen).contains("Bola Ade") }
            screen.showTab("Paid")
            waitUntil { texts(screen).contains("Bola Ade") }
        }
        assertEquals("YES", invoices(token).single { it["id"].asInt == id }["paid"].asString)
    }

    @Test
    fun anInvoicePdfIsDownloadedAndShared() {
        val token = loggedInOwner()
        invoice(token, customer(token, "Bola Ade"), product(token, "Rice", 1500))
        val pdf = download()
        launchMain().onActivity { main ->
            main.act(main.openInvoices(), "Bola Ade", R.id.button_download)
            seen(main.top().requireView()) { ShadowToast.showedToast("Invoice has been saved to downloads") }
            val share = awaitStarted(main)
            assertEquals(Intent.ACTION_SEND, share.action)
            assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM))
            // ISO-8859-1 maps each byte to one character, so the binary file can be searched as
            // text: it must start with the %PDF header and contain the customer's name.
            assertTrue(pdf.toString(Charsets.ISO_8859_1).let { it.startsWith("%PDF") && it.contains("Bola Ade") })
        }
    }

    @Test
    fun aDeletedInvoiceIsReportedDeleted() {
        val token = loggedInOwner()
        invoice(token, customer(token, "Bola Ade"), product(token, "Rice", 1500))
        launchMain().onActivity { main ->
            val screen = main.openInvoices()
            main.act(screen, "Bola Ade", R.id.button_delete)
            waitUntil { dialogText().contains("Invoice Deleted successfully") }
            waitUntil { !texts(screen).contains("Bola Ade") }
        }
        assertTrue(invoices(token).isEmpty())
    }
}
