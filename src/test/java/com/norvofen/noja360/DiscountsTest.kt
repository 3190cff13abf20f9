/*
 * Drives the discount screens of the main activity under Robolectric and checks each outcome
 * against the backend's stored records. Each test logs in an owner and seeds customers, products
 * or discounts through call(). It then taps through the UI inside launchMain().onActivity. After
 * that block it reads the stored discounts or transactions back and asserts amounts and types. The
 * covered cases are sending a template or custom discount, listing by status, and applying a
 * discount at a sale, including switching to a customer without one.
 */
package com.norvofen.noja360

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Discounts sent to customers, listed, and applied at a sale. */
@RunWith(RobolectricTestRunner::class)
class DiscountsTest : SalesAreaTest() {
    /**
     * Reads the owner's discounts from the v1.0 endpoint and unwraps the discounts array into JSON
     * objects, so callers can use single() to demand that exactly one was stored.
     */
    private fun discounts(token: String) = data(call("GET", "v1.0/discounts", null, token))["discounts"].asJsonArray.map { it.asJsonObject }

    /** From the Customers tab to [name]'s Engagements page. */
    private fun MainActivity.openCustomer(name: String) {
        tab(R.id.customersFragment2)
        clickText(window.decorView, name, R.id.customer_list_con)
        assertEquals(R.id.customerDetailsFragment, dest())
    }

    @Test
    fun aTemplateDiscountIsSentToACustomerAndListedInTheirDiscounts() {
        val token = loggedInOwner()
        customer(token, "Bola Ade")
        launchMain().onActivity { main ->
            main.openCustomer("Bola Ade")
            clickText(main.top().requireView(), "10%")
            click(main.top().v(), R.id.btn_send_discount)
            waitUntil { main.dest() == R.id.customerDiscounts }
            seen(main.top().requireView()) { t -> t.any { it.startsWith("10%") } }
        }
        val sent = discounts(token).single()
        assertEquals("percentage", sent["type"].asString)
        assertEquals(10, sent["amount"].asInt)
        // A template discount is expected to last 14 days, so one sent on day 3 of a month must
        // end on day 17; today plus 14 days is formatted for the comparison below.
        val end = Calendar.getInstance().apply { add(Calendar.DATE, 14) }.time
        // Only the yyyy-MM-dd prefix is compared, so any time part after the date does not matter;
        // Locale.ROOT keeps the digits ASCII whatever the device locale.
        assertTrue(sent["endDate"].asString.startsWith(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(end)))
    }

    @Test
    fun aCustomDiscountNeedsAnAmountAndIsSentAsAPercentageWhenChosen() {
        val token = loggedInOwner()
        customer(token, "Bola Ade")
        launchMain().onActivity { main ->
            main.openCustomer("Bola Ade")
            clickText(main.top().requireView(), "Custom")
            val sheet = main.top().v()
            click(sheet, R.id.btn_send_discount)
            // Sending the custom sheet before typing an amount must raise a dialog asking for one;
            // confirm() closes it so the same sheet can then be filled in.
            assertTrue(dialogText().contains("Enter the discount amount"))
            confirm()
            sheet.findViewById<View>(R.id.discount_amount).findViewById<EditText>(R.id.amount_edittext).setText("15")
            click(sheet, R.id.percentage_type_check_box)
            click(sheet, R.id.btn_send_discount)
            waitUntil { main.dest() == R.id.customerDiscounts }
        }
        val sent = discounts(token).single()
        assertEquals("percentage", sent["type"].asString)
        assertEquals(15, sent["amount"].asInt)
    }

    @Test
    fun allDiscountsAreListedByStatus() {
        val token = loggedInOwner()
        val bola = customer(token, "Bola Ade")
        val chidi = customer(token, "Chidi Obi")
        // One discount per status: the 300 one has no schedule and stays active, the 700 one has a
        // schedule that ended in the past and counts as expired, and Chidi's 500 one is used by
        // the sale below.
        call("POST", "discounts", """{"amount":300,"type":"fixed_amount","customers":[$bola]}""", token)
        call("POST", "discounts", """{"amount":700,"type":"fixed_amount","customers":[$bola],"hasScheduledDate":true,"startDate":"2020-01-01","endDate":"2020-01-15"}""", token)
        call("POST", "discounts", """{"amount":500,"type":"fixed_amount","customers":[$chidi]}""", token)
        call("POST", "transactions", """{"customer_id":$chidi,"total":1500,"discount":500}""", token)
        launchMain().onActivity { main ->
            click(main.window.decorView, R.id.btn_discounts)
            val screen = main.top().requireView()
            for ((button, amount) in listOf(R.id.btn_active to "₦300", R.id.btn_used to "₦500", R.id.btn_expired to "₦700")) {
                click(screen, button)
                seen(screen) { t -> t.any { it.startsWith(amount) } }
                // Exactly one row per tab, so a discount shown under two statuses fails here.
                assertEquals(1, screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_discount).adapter!!.itemCount)
            }
        }
    }

    /** A sale of Rice to Bola Ade with her 10% discount applied; returns the sale form. */
    private fun saleWithBolasDiscount(main: MainActivity): Fragment {
        click(main.window.decorView, R.id.btn_add_transaction)
        val picker = main.top().requireView()
        clickText(picker, "Rice", R.id.check_box)
        click(picker, R.id.btnContinue)
        val sale = main.top()
        click(sale.requireView(), R.id.add_customer_con)
        // The customer picker is a dialog fragment tagged customer inside the sale form's child
        // fragment manager, so Bola's row is searched in that dialog.
        clickText((sale.childFragmentManager.findFragmentByTag("customer") as DialogFragment).v(), "Bola Ade", R.id.customer_list_con)
        // Waits until Bola's 10% discount is listed in the sale form before tapping the apply
        // button of the first row, which does not exist until the list loads.
        seen(list(sale.requireView(), R.id.recycler_discounts)) { "10%" in it }
        click(list(sale.requireView(), R.id.recycler_discounts).getChildAt(0), R.id.btn_apply_discount)
        return sale
    }

    @Test
    fun aPercentageDiscountAppliedAtASaleLowersTheSentTotal() {
        val token = loggedInOwner()
        product(token, "Rice", 2000)
        val bola = customer(token, "Bola Ade")
        // A 10% percentage discount on a 2000 product: 2000 × 10 / 100 = 200 comes off, so the
        // stored sale must show 1800 as total and 200 as discount.
        call("POST", "discounts", """{"amount":10,"type":"percentage","customers":[$bola]}""", token)
        launchMain().onActivity { main ->
            val sale = saleWithBolasDiscount(main)
            click(sale.requireView(), R.id.btn_save_transaction)
            waitUntil { main.dest() == R.id.transactionSavedBottomSheet }
        }
        val sale = transactions(token).single()
        assertEquals(1800.0, sale["total"].asDouble, 0.0)
        assertEquals(200.0, sale["discount"].asDouble, 0.0)
    }

    @Test
    fun aCustomerPickedAfterAnotherOnesDiscountPaysTheFullTotal() {
        val token = loggedInOwner()
        product(token, "Rice", 2000)
        val bola = customer(token, "Bola Ade")
        customer(token, "Chidi Obi")
        call("POST", "discounts", """{"amount":10,"type":"percentage","customers":[$bola]}""", token)
        launchMain().onActivity { main ->
            val sale = saleWithBolasDiscount(main)
            click(sale.requireView(), R.id.add_customer_con) // then another customer, who has no discount
            clickText((sale.childFragmentManager.findFragmentByTag("customer") as DialogFragment).v(), "Chidi Obi", R.id.customer_list_con)
            // Chidi's name must be shown and the 10% text gone before saving, proving the form
            // dropped Bola's discount when the customer changed.
            seen(sale.requireView()) { "Chidi Obi" in it && "10%" !in it }
            click(sale.requireView(), R.id.btn_save_transaction)
            waitUntil { main.dest() == R.id.transactionSavedBottomSheet }
        }
        val sale = transactions(token).single()
        assertEquals(2000.0, sale["total"].asDouble, 0.0)
        assertEquals(0.0, sale["discount"].asDouble, 0.0)
    }
}
