/*
 * Builds a form field by inflating a layout into this frame and filling a label and a title from
 * XML attributes. Every constructor ends in init, so titleView is bound once construction
 * finishes.
 */
package com.norvofen.noja360

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

class NojaFormAdd : FrameLayout {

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


    lateinit var titleView: TextView

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.NojaFormAdd, defStyle, 0
        )

        val labelText = a.getString(1)

        val titleText = a.getString(2)

        val titleHint = a.getString(0)

        a.recycle()

        inflate(context, R.layout.noja_form_customer, this)

        findViewById<TextView>(R.id.label).apply {
            // TextUtils.isEmpty treats null as empty, so a missing label attribute removes the
            // label from layout instead of leaving an empty gap.
            if (TextUtils.isEmpty(labelText)){
                visibility = GONE
            }
            text = labelText
        }

        titleView = findViewById<TextView>(R.id.customer_title).apply {

            text = titleText
            hint = titleHint
        }

    }
}
