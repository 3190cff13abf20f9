/*
 * Compound referral view that inflates one of two layouts, binds their child views and lets the
 * user step a number with two caret buttons. Styling comes from XML attributes read once in init.
 * setType then rebuilds the children, and initViews reapplies the icon, colors, texts, cancel
 * visibility and state. The selected state swaps the colors for fixed grays, and the unselected
 * state restores the stored accent and background colors.
 */
package com.norvofen.noja360.custom_views

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.norvofen.noja360.R

class NojaReferrals(
    context: Context, attrs: AttributeSet
) : RelativeLayout(context, attrs) {
    /**
     * Drawable id for the icon; initViews force-reads it, so it must be set before any setType
     * call.
     */
    var srcCompat: Int? = null
    var background: RelativeLayout? = null
    var backgroundColor: Int? = null
    var accentColor: Int? = null
    var caretUp: ImageView? = null
    var caretDown: ImageView? = null
    var amountValue : TextView? = null
    var mSummary: TextView? = null
    var mTitle: TextView? = null
    var mCancel: FrameLayout? = null
    var type: Int? = null
    /**
     * Stays null when the attribute is absent, and then initViews leaves the layout's own text in
     * place.
     */
    var summary: String? = ""
    var title: String? = ""
    /**
     * Holds View.VISIBLE or View.GONE, not the raw attribute value.
     */
    var isCancelVisible: Int? = null
    var mIcon: ImageView? = null
    var state: Int? = null
    /**
     * Number shown in the amount field after each inflation; the caret buttons change only the
     * text.
     */
    var spinnerValue = 1
    lateinit var onAmountValueChanged: (Int) -> Unit

    /**
     * Any state other than STATE_SELECTED is treated as unselected by setState.
     */
    companion object {
        val STATE_UNSELECTED = 1;
        val STATE_SELECTED = 2;
    }

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.NojaReferrals)
        title = obtainStyledAttributes.getString(R.styleable.NojaReferrals_title)
        summary = obtainStyledAttributes.getString(R.styleable.NojaReferrals_summary)
        // Defaults to 1; setType inflates nothing for values other than 1 or 2.
        type = obtainStyledAttributes.getInt(R.styleable.NojaReferrals_mtype, 1)
        srcCompat = obtainStyledAttributes.getResourceId(
            R.styleable.NojaReferrals_srcCompat,
            R.drawable.ic_basket
        )
        // An attribute value of 1, which is also the default, shows the cancel section; any other
        // number hides it.
        isCancelVisible = if (obtainStyledAttributes.getInt(
                R.styleable.NojaReferrals_mcancel_visible_state,
                1
            ) == 1
        ) View.VISIBLE else View.GONE
        // Missing color attributes fall back to the app's color resources.
        accentColor = obtainStyledAttributes.getColor(R.styleable.NojaReferrals_maccentColor, resources.getColor(R.color.accentPrimary))
        backgroundColor = obtainStyledAttributes.getColor(R.styleable.NojaReferrals_mb,resources.getColor(R.color.accentPrimaryLight))
        state = obtainStyledAttributes.getInt(R.styleable.NojaReferrals_mstate, STATE_UNSELECTED)

        // Recycled only after every attribute has been read.
        obtainStyledAttributes.recycle()


        // Runs last because initViews force-reads srcCompat, isCancelVisible, accentColor,
        // backgroundColor and state.
        setType(type!!)



    }



    fun setbackgroundcolor(backgroundcolor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            background?.backgroundTintList = ColorStateList.valueOf(backgroundcolor)
        }
    }

    fun setType(type: Int) {
        // Clears old children so a new type replaces the previous layout instead of stacking on
        // it.
        removeAllViews()
        when(type) {
            1 -> {
                RelativeLayout.inflate(context, R.layout.item_referral_bonus_type1, this);
            } 2 -> {
                RelativeLayout.inflate(context, R.layout.item_referral_bonus_type2, this);
            }
        }

        // Children are looked up again after every inflation because the old views were removed.
        initViews()
    }

    private fun initViews() {
        mIcon = findViewById<View>(R.id.referral_icon) as ImageView?

        amountValue = findViewById<View>(R.id.amount_value) as TextView?
        caretUp = findViewById<View>(R.id.caret_up) as ImageView?
        caretDown = findViewById<View>(R.id.caret_down) as ImageView?
        amountValue?.text = spinnerValue.toString()
        setIcon(srcCompat!!)

        caretUp?.setOnClickListener {
            // Parses the displayed text, so that text must stay a plain integer.
            var currentValue = amountValue?.text.toString().toInt()
            currentValue += 1
            amountValue?.text = currentValue.toString()
        }

        caretDown?.setOnClickListener {
            var currentValue = amountValue?.text.toString().toInt()
            // Floors at zero: from 3 the value goes to 2, and from 0 it stays at 0.
            if (currentValue != 0) {
                currentValue -= 1
            }
            amountValue?.text = currentValue.toString()
        }

        mTitle = findViewById<View>(R.id.referral_title) as TextView?
        mSummary = findViewById<View>(R.id.referral_summary) as TextView?
        mCancel = findViewById<View>(R.id.first_section) as FrameLayout?
        background = findViewById<View>(R.id.referral_frag_con) as RelativeLayout?
        setMcancelVisibility(isCancelVisible!!)
        setaccentColor(accentColor!!)
        setbackgroundcolor(backgroundColor!!)
        title?.let { settitle(it) }
        summary?.let { setsummary(it) }
        setState(state!!)



    }

    fun setState(state: Int) {
        this.state = state
        // setState(2) applies gray_btn_bg_color and gray_2; setState(1) reapplies the stored
        // colors, which this method never changes.
        if (state != STATE_SELECTED) {
            setaccentColor(accentColor!!)
            setbackgroundcolor(backgroundColor!!)
        } else {
            setbackgroundcolor(resources.getColor(R.color.gray_btn_bg_color))
            setaccentColor(resources.getColor(R.color.gray_2))
        }


    }

    fun settitle(title: String) {
        mTitle?.text = title
    }

    fun setsummary(summary: String) {
        mSummary?.text = summary
    }

    fun setMcancelVisibility(visibility: Int) {
        mCancel?.visibility = visibility
    }

    /**
     * The text color applies on every version; the tint lists apply only from Lollipop.
     */
    fun setaccentColor(accentColor: Int) {
        amountValue?.setTextColor(accentColor)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            caretUp?.imageTintList = ColorStateList.valueOf(accentColor)
            caretDown?.imageTintList = ColorStateList.valueOf(accentColor)
            mIcon?.backgroundTintList = ColorStateList.valueOf(accentColor)
            // Looked up inside mCancel on every call rather than cached.
            mCancel?.findViewById<ImageView>(R.id.cancel_background)?.imageTintList = ColorStateList.valueOf(accentColor)
        }
    }

    fun setIcon(srcCompat: Int) {
        // Set as the icon's background, so setaccentColor tints it through backgroundTintList.
        mIcon?.setBackgroundResource(srcCompat)
    }

}
