/*
 * Wraps a labelled field that, when tapped, opens a SpinnerBottomSheet of options and shows the
 * chosen one as its title. init sets the label and initial title from XML. setListener then
 * supplies the caller's listener, FragmentManager, sheet title and options, and registers this
 * view with the sheet and for clicks. It must run before the first tap.
 */
package com.norvofen.noja360

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager

class NojaFormSpinner : FrameLayout, SpinnerBottomSheet.OptionSelected, View.OnClickListener{

    constructor(context: Context) : super(context){
        // constructor logic
        init(null, 0)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        // constructor logic with attributes
        init(attrs, 0)
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        // constructor logic with attributes and defStyle
        init(attrs, defStyle)
    }

    val title: TextView by lazy { findViewById(R.id.spinner_title) }

    private var listener: onOptionSelected? = null
    private var fragMan: FragmentManager? = null
    var sheetTitle = ""
    var options = arrayListOf<String>()

    /**
     * Built on first access, so it keeps whatever sheetTitle and options hold at that moment;
     * later changes to those fields do not reach a sheet that already exists.
     */
    private val bottomSheet: SpinnerBottomSheet by lazy {
        SpinnerBottomSheet(this.id, sheetTitle, options)
    }


    private fun init(attrs: AttributeSet?, defStyle: Int){
        // constructor function that is called in every constructor

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.NojaFormSpinner, defStyle, 0)
        // index 0: label text, index 1: spinner title text
        val myTitle = attributes.getString(0)
        val mySpinnerTitle = attributes.getString(1)
        attributes.recycle()

        inflate(context, R.layout.noja_form_spinner, this)
        findViewById<TextView>(R.id.label).text = myTitle
        title.text = mySpinnerTitle
    }

    fun setListener(listener: onOptionSelected, fragMan: FragmentManager, sheetTitle: String, options: ArrayList<String>) {
        this.listener = listener
        this.fragMan = fragMan
        this.sheetTitle = sheetTitle
        this.options = options
        // Touching bottomSheet here, after the fields above are assigned, is what builds it with
        // this call's title and options.
        bottomSheet.setSelectedOptionListener(this)
        this.setOnClickListener(this)
    }

    interface onOptionSelected{
        fun selectedOption(id: Int, position: Int)
    }

    /**
     * position indexes the same options list the sheet displayed, so the title shows the tapped
     * row's text before the view id and position go on to the caller.
     */
    override fun selesctedOption(id: Int, position: Int) {
        title.text = options[position]
        listener!!.selectedOption(id, position)
    }

    override fun onClick(v: View?) {
        // Repeated taps while the sheet is still attached are ignored instead of adding it a
        // second time.
        if (bottomSheet.isAdded) return
        bottomSheet.showNow(fragMan!!, "payment_method")
    }

}
