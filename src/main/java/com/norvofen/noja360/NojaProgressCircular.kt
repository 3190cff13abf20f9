/*
 * Shows a circular progress bar with a percent label whose tint changes at a threshold. init reads
 * an initial value from XML, 50 when unset, inflates the layout and applies it through
 * setProgress. Callers can call setProgress later to update the bar, label and colour together.
 */
package com.norvofen.noja360

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

class NojaProgressCircular : FrameLayout {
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


    val progressCircular: ProgressBar by lazy {
        findViewById(R.id.progress_circular)
    }

    val title: TextView by lazy {
        findViewById(R.id.progress_title)
    }


    private fun init(attrs: AttributeSet?, def: Int){
        // constructor function that is called in every constructor
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.NojaProgressCircular, def, 0)
        // index 0: initial progress value
        val progressValue = attributes.getInteger(0, 50)
        attributes.recycle()

        inflate(context, R.layout.noja_progress_circular, this)
        // Must follow inflate, because setProgress reaches the lazily found bar and label, which
        // exist only once the layout is inflated.
        setProgress(progressValue)
    }

    fun setProgress(value: Int){
        progressCircular.progress = value
        title.text = "$value%"

        // Values above 30 use blue_primary, and anything up to and including 30 uses
        // accentPrimary; for example 31 is tinted blue_primary and 30 is not.
        if(value > 30){
            progressCircular.progressTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.blue_primary
                ))
        }else{
            progressCircular.progressTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.accentPrimary
            ))
        }
    }


}
