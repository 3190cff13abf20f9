package com.norvofen.noja360.helpers

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Fragment.showToast(message: String) {
    context?.showToast(message)
}

/**
 * The JVM name avoids a clash with the extension above, which has the same JVM signature.
 */
@JvmName("showFragmentToast")
fun showToast(fragment: Fragment, message: String) = fragment.showToast(message)

/**
 * Enqueues the call; a 2xx answer hands its body to onSuccess, any other answer or a transport
 * failure hands a message to onFailure. Retrofit delivers both on the main thread.
 */
fun <T> Call<T>.fire(onSuccess: (T?) -> Unit, onFailure: (String) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) onSuccess(response.body())
            else onFailure(response.message().ifEmpty { "Request failed (${response.code()})" })
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            onFailure(t.message ?: "Network error")
        }
    })
}

/**
 * ENGLISH keeps month names fixed whatever the device locale. Text that doesn't match throws
 * ParseException.
 */
fun String.toDate(pattern: String): Date = SimpleDateFormat(pattern, Locale.ENGLISH).parse(this)!!

fun Date.toDateString(pattern: String): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(this)
