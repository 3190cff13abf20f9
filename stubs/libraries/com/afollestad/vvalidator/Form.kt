// Stand-in for com.afollestad:vvalidator, which no registry serves (see README): the members the app calls.
package com.afollestad.vvalidator

import androidx.fragment.app.Fragment
import com.afollestad.vvalidator.form.Form

/** Builds a form over views of this fragment's view. */
fun Fragment.form(builder: Form.() -> Unit): Form {
    val root = view ?: throw IllegalStateException("Fragment is not attached.")
    return Form(root).apply(builder)
}
