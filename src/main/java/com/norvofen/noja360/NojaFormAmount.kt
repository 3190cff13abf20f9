/*
 * Wraps an amount entry field that reformats whatever is typed into a grouped two-decimal form,
 * and reads it back as a separator-free string or a Float. init inflates the layout, binds
 * amountEditText and currencyLabel, and installs the watcher. Every later read or write goes
 * through amountEditText, so no accessor may run before a constructor finishes. decimalFormat is
 * shared by the watcher, setAmount and the readers, so they all strip the same grouping separator.
 */
package com.norvofen.noja360

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import java.text.DecimalFormat
import java.text.ParseException

class NojaFormAmount : FrameLayout {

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

    lateinit var amountEditText: EditText

    lateinit var currencyLabel: TextView

    /**
     * The pattern gives thousands grouping and exactly two decimals. The grouping and decimal
     * symbols come from the default locale.
     */
    val decimalFormat: DecimalFormat = DecimalFormat("#,##0.00")
    var currency: String = "\u20a6"
        set(value) {
            currencyLabel.text = value
            field = value
        }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.NojaFormAmount, defStyle, 0
        )

        val labelText = a.getString(0)

        a.getString(1)

        a.recycle()

        inflate(context, R.layout.noja_form_amount, this)

        amountEditText = findViewById(R.id.amount_edittext)
        currencyLabel = findViewById(R.id.currency)
        findViewById<TextView>(R.id.label).text = labelText
        // With the separator always shown, formatted output ends in the separator plus two digits.
        // The cursor placement in the watcher relies on this.
        decimalFormat.isDecimalSeparatorAlwaysShown = true
        addNumberFormatter()

    }

    var text: String
        get() = amountEditText.text.toString()
        set(value) {
            amountEditText.setText(value)
        }

    fun getAmountFormatted(): String {
        return amountEditText.text.toString()
    }

    fun setAmountFormatted(value: String) {
        amountEditText.setText(value)
    }


    /**
     * Empty text yields "0". Otherwise grouping separators are removed, e.g. "1,234.50" becomes
     * "1234.50" where ',' is the grouping symbol.
     */
    fun getAmount(): String {

        return if (getAmountFormatted().isEmpty()) "0" else getAmountFormatted().replace(
            decimalFormat.decimalFormatSymbols.groupingSeparator.toString(),
            ""
        )

    }

    /**
     * Parsing throws ParseException for text that does not start with a number. On success,
     * "1234.5" is shown as "1,234.50", and the watcher then reformats that text to the same value.
     */
    @Throws(ParseException::class)
    fun setAmount(value: String) {
        if (value.isEmpty()) {
            setAmountFormatted("")
        } else {
            //get formatted number first
            val number = decimalFormat.parse(value)

            //Format the number & display
            setAmountFormatted(decimalFormat.format(number))
        }

    }

    val amountNumber: Float
        get() {

        return if (getAmount().isEmpty()) 0F else (getAmount().replace(
            decimalFormat.decimalFormatSymbols.groupingSeparator.toString(),
            ""
        )).toFloat()

    }


    fun convertedAmount(): Float {
        // Reads the text with grouping separators removed, so the formatted amount converts
        // cleanly.
        return if (amountEditText.text.isEmpty()) 0F else getAmount().toFloat()
    }

    private fun addNumberFormatter() {
        amountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Detach while reformatting so setText doesn't re-trigger this watcher
                amountEditText.removeTextChangedListener(this)
                try {
                    if (s == null || s.isEmpty()) {
                        amountEditText.setText("")
                    }
                    // number
                    val original = s.toString().replace(
                        decimalFormat.decimalFormatSymbols.groupingSeparator.toString(),
                        ""
                    )

                    // Parse the string
                    val number = decimalFormat.parse(original)

                    // Format the number & display
                    amountEditText.setText(decimalFormat.format(number))
                    // This puts the cursor before the decimal separator. For "12,345.00" (length
                    // 9) it goes to 6, so typed digits join the integer part.
                    amountEditText.setSelection(amountEditText.text.length - 3);
                } catch (nfe: NumberFormatException) {
                    Log.e("AmountField", nfe.toString())
                } catch (pe: ParseException) {
                    Log.e("AmountField Parse", pe.toString())
                }

                // Reattaching outside the try keeps formatting active even after a parse failure
                // that was only logged.
                amountEditText.addTextChangedListener(this)
            }
        })
    }
}
