// Stand-in for com.afollestad:vvalidator, which no registry serves (see README): the members the app calls.
package com.afollestad.vvalidator.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

fun View.hide() {
    visibility = View.GONE
}

/** Calls back with the trimmed text on every change. */
fun EditText.onTextChanged(cb: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = cb(s.toString().trim())
    })
}
