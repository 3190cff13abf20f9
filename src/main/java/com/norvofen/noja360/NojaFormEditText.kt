/*
 * Provides a labelled text input whose label and hint come from XML attributes and whose content
 * is read and written through text. The edit text is looked up lazily, so text must not be used
 * before init has inflated the layout, which each constructor does.
 */
package com.norvofen.noja360

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

class NojaFormEditText : FrameLayout {

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }


    private val etTitle: EditText by lazy { findViewById(R.id.edit_text_title) }

    var text: String
        get() = etTitle.text.toString()
        set(value) {
            etTitle.setText(value)
        }


    private fun init(attrs: AttributeSet?, defStyle: Int) {

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.NojaFormEditText, defStyle, 0
        )

        // Attributes are read by index into the styleable array. The value at index 1 becomes the
        // input's hint.
        val tvLabelText =
            a.getString(2)
        val tvCalendarTitleText =
            a.getString(1)

        a.recycle()

        inflate(context, R.layout.noja_form_edit_text, this)

        findViewById<TextView>(R.id.label).text = tvLabelText

        etTitle.apply {
            hint = tvCalendarTitleText
        }


    }
}
