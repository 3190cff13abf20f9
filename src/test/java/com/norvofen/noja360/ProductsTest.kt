/*
 * Tests of the products catalogue on the sales area: adding a product with a picked image, editing
 * and deleting it, and the checks on an empty form. Every flow drives the product dialog found by
 * form(), then confirms the outcome both through the result dialog's text and by reading the
 * products back from the server with the owner's token. Both tests recreate the activity with
 * sheets open, checking that product dialogs are gone afterwards and that the flow can start over.
 * The image step feeds a real PNG back through the gallery result and waits for the compressed
 * copy before saving.
 */
package com.norvofen.noja360

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.norvofen.noja360.modules.products.ProductBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The products and services catalogue. */
@RunWith(RobolectricTestRunner::class)
class ProductsTest : SalesAreaTest() {
    /**
     * Waits for a showing product dialog and returns the view of the last one added, so after
     * recreation or a reopen the newest form is used.
     */
    private fun MainActivity.form(): View {
        waitUntil { allFragments(supportFragmentManager).any { it is NewProductDialogFragment && it.dialog?.isShowing == true } }
        return allFragments(supportFragmentManager).last { it is NewProductDialogFragment }.let { (it as DialogFragment).v() }
    }
    /**
     * Product fields are compound views: the text goes into the inner EditText identified by
     * inner.
     */
    private fun View.type(field: Int, inner: Int, text: String) = findViewById<View>(field).findViewById<EditText>(inner).setText(text)
    /**
     * Reads the products from the server, so checks reflect what was saved rather than what the
     * list shows.
     */
    private fun products(token: String) = data(call("GET", "product", null, token))["products"].asJsonArray.map { it.asJsonObject }

    @Test
    fun aProductIsAddedWithAnImageThenEditedAndDeleted() {
        val token = loggedInOwner()
        // A real PNG file is written so the gallery result points to readable image data.
        val photo = File(app.cacheDir, "beans.png").apply {
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val scenario = launchMain()
        scenario.onActivity { main ->
            click(main.window.decorView, R.id.btn_products)
            click(main.top().requireView(), R.id.add_product_btn)
            val form = main.form()
            form.type(R.id.product_name, R.id.edit_text_title, "Beans")
            form.type(R.id.product_price, R.id.amount_edittext, "1200")
            click(form, R.id.img_picker)
            // The image source picker is the latest dialog that is not the product form itself.
            val picker = allFragments(main.supportFragmentManager).last { it is DialogFragment && it !is NewProductDialogFragment } as DialogFragment
            clickText(picker.v(), "Gallery")
            // The gallery is never run, so its result is delivered straight to the main screen
            // with the file's Uri.
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            waitUntil { allFragments(main.supportFragmentManager).none { it === picker } }
            // Saving waits until the compressed copy appears in the cache's compressor folder, so
            // the product is saved with the image.
            waitUntil { File(app.cacheDir, "compressor").list()?.isNotEmpty() == true }
            Thread.sleep(300); waitUntil { true }
            click(form, R.id.btn_save_product)
            waitUntil { dialogText().contains("Product added successfully") }
            val added = products(token).single()
            assertEquals("Beans", added["name"].asString)
            val image = added["image_url"].asString
            // The stored image_url must be a file: Uri naming a non-empty file; the URL itself is
            // the failure message.
            assertTrue(image, image.startsWith("file:") && File(Uri.parse(image).path!!).length() > 0)
            confirm()

            clickText(main.top().requireView(), "Beans")
            click(main.top().v(), R.id.edit_product)
            main.form()
        }
        scenario.recreate() // the phone is turned with the product's sheet and its edit form open: both close
        scenario.onActivity { main ->
            waitUntil { allFragments(main.supportFragmentManager).none { it is ProductBottomSheet || it is NewProductDialogFragment } }
            clickText(main.top().requireView(), "Beans")
            click(main.top().v(), R.id.edit_product)
            val form = main.form()
            form.type(R.id.product_price, R.id.amount_edittext, "2500")
            click(form, R.id.btn_save_product)
            waitUntil { dialogText().contains("Product updated successfully") }
            // The edited price is read back from the server as a number.
            assertEquals(2500.0, products(token).single()["price"].asDouble, 0.0)
            confirm()

            // Every open dialog is dismissed so the catalogue list can be clicked again.
            allFragments(main.supportFragmentManager).filterIsInstance<DialogFragment>().forEach { it.dismiss() }
            waitUntil { true }
            clickText(main.top().requireView(), "Beans")
            // Deletion asks for confirmation before the product is removed on the server.
            click(main.top().v(), R.id.delete_product)
            confirm()
            waitUntil { dialogText().contains("Product deleted successfully") }
            assertTrue(products(token).isEmpty())
        }
    }

    @Test
    fun aProductNeedsANameAndAPrice() {
        val token = loggedInOwner()
        val scenario = launchMain()
        scenario.onActivity { main ->
            click(main.window.decorView, R.id.btn_products)
            click(main.top().requireView(), R.id.add_product_btn)
            click(main.form(), R.id.product_type)
            // The type field opens a SpinnerBottomSheet, which must be present before the screen
            // is recreated.
            waitUntil { allFragments(main.supportFragmentManager).any { it is SpinnerBottomSheet } }
        }
        scenario.recreate() // the phone is turned with the form's type picker open: both close
        scenario.onActivity { main ->
            waitUntil { allFragments(main.supportFragmentManager).none { it is NewProductDialogFragment || it is SpinnerBottomSheet } }
            click(main.top().requireView(), R.id.add_product_btn)
            val form = main.form()
            click(form, R.id.btn_save_product)
            // Saving an empty form reports the missing name first.
            assertTrue(dialogText().contains("Enter the product name"))
            confirm()
            form.type(R.id.product_name, R.id.edit_text_title, "Beans")
            click(form, R.id.btn_save_product)
            // With a name but no amount the amount is reported, and nothing reaches the server.
            assertTrue(dialogText().contains("Enter the amount"))
            assertTrue(products(token).isEmpty())
        }
    }
}
