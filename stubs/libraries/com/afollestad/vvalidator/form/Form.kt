// Stand-in for com.afollestad:vvalidator, which no registry serves (see README): the members the app calls.
package com.afollestad.vvalidator.form

import android.util.Patterns
import android.view.View
import android.widget.EditText

/**
 * This FormResult is empty, unlike the library's, which carries field values and errors.
 */
class FormResult

/**
 * A set of text fields and their rules. The submit view runs every rule; the first failing rule of
 * a field puts its message on that field, and the callback runs only when every field passes.
 */
class Form(private val root: View) {
    private val fields = mutableListOf<InputField>()

    fun input(view: EditText, optional: Boolean = false, builder: InputField.() -> Unit) {
        fields.add(InputField(view, optional).apply(builder))
    }

    fun input(id: Int, optional: Boolean = false, builder: InputField.() -> Unit) =
        input(root.findViewById<EditText>(id), optional, builder)

    fun submitWith(view: View, onSubmit: (FormResult) -> Unit) {
        view.setOnClickListener {
            val errors = fields.mapNotNull { it.validate() }
            if (errors.isEmpty()) onSubmit(FormResult())
        }
    }

    fun submitWith(id: Int, onSubmit: (FormResult) -> Unit) = submitWith(root.findViewById<View>(id), onSubmit)
}

class InputField(private val view: EditText, private val optional: Boolean) {
    private val rules = mutableListOf<Pair<(String) -> Boolean, String>>()

    fun isNotEmpty() {
        rules.add({ text: String -> text.isNotEmpty() } to "cannot be empty")
    }

    fun isEmail() {
        rules.add({ text: String -> Patterns.EMAIL_ADDRESS.matcher(text).matches() } to "must be a valid email address")
    }

    /** Returns the first error, also shown on the field, or null when the field passes. */
    internal fun validate(): String? {
        val text = view.text.toString().trim()
        val error = if (optional && text.isEmpty()) null else rules.firstOrNull { !it.first(text) }?.second
        view.error = error
        return error
    }
}
