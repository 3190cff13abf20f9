/*
 * Shows a labelled date or time field whose title can be set from code. For the date type, tapping
 * the view opens a date picker, and the chosen date is forwarded to a registered
 * OnDateTimeSelected. Kotlin runs the init block before each constructor body, so year, month and
 * dayOfMonth hold today's date before init reads attributes. The picker is created lazily from
 * those fields on first use.
 */
package com.norvofen.noja360

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.Calendar

class NojaFormCalendar : FrameLayout, View.OnClickListener,
    DatePickerDialog.OnDateSetListener {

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


    val TYPE_DATE = 1
    val TYPE_Time = 2

    var type = TYPE_DATE

    val tvLabel: TextView by lazy { findViewById(R.id.label) }
    val tvTitle: TextView by lazy { findViewById(R.id.calendar_title) }

    /**
     * Built on first access, from onClick or disableFutureDates. It opens on the year, month and
     * day held at that moment, and later changes to those fields do not move it.
     */
    val datePickerDialog: DatePickerDialog by lazy {
        DatePickerDialog(
            context,
            this,
            year,
            month,
            dayOfMonth
        )
    }

    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0

    init {
        val locale: Calendar = Calendar.getInstance()
        year = locale.get(Calendar.YEAR)
        month = locale.get(Calendar.MONTH)
        dayOfMonth = locale.get(Calendar.DAY_OF_MONTH)
    }


    private fun init(attrs: AttributeSet?, defStyle: Int) {


        val a = context.obtainStyledAttributes(
            attrs, R.styleable.NojaFormCalendar, defStyle, 0
        )

        // For a value other than TYPE_DATE or TYPE_Time, the when below has no branch, so the
        // symbol keeps whatever image the layout gives it.
        type = a.getInt(2, TYPE_DATE)

        val tvLabelText =
            a.getString(1)
        val tvCalendarTitleText =
            a.getString(0)

        val displayTitle =  a.getBoolean(3, true)
        val displaySymbol =  a.getBoolean(4, true)


        a.recycle()

        inflate(context, R.layout.noja_form_calendar, this)
        this.setOnClickListener(this)


        tvLabel.text = tvLabelText
        tvTitle.hint = tvCalendarTitleText

        val btnCalendar = findViewById<ImageView>(R.id.btn_calendar)


        if(displaySymbol) {
            when (type) {
                TYPE_DATE -> {
                    btnCalendar.setImageResource(R.drawable.ic_calendar)
                }
                TYPE_Time -> {
                    btnCalendar.setImageResource(R.drawable.ic_clock)
                }
            }
        } else{
            btnCalendar.visibility = GONE
        }

        tvTitle.visibility = if (displayTitle) View.VISIBLE  else  View.GONE

    }

    fun getTitle(): String {
        return tvTitle.text.toString()
    }

    fun setTitle(value: String) {
        tvTitle.text = value
    }


    override fun onClick(view: View) {

        // Only the date type opens a picker; a tap on a time-type field does nothing.
        if (type == TYPE_DATE) datePickerDialog.show()

    }

    var dateTimeSelected: OnDateTimeSelected? = null

    /**
     * month follows Calendar numbering, starting at 0 for January, and is passed on unchanged.
     * Neither the stored fields nor the title are updated here.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        dateTimeSelected?.dateSelected(year, month, dayOfMonth)
    }

    fun setDateTimeSelectedListenr(listener: OnDateTimeSelected) {

        dateTimeSelected = listener

    }


    fun disableFutureDates(){
        //disable future dates & only select today's & old dates.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
    }

    interface OnDateTimeSelected {
        fun dateSelected(year: Int, month: Int, dayOfMonth: Int)
        fun timeSelected(year: Int, month: Int, dayOfMonth: Int)
    }
}
