package com.norvofen.noja360

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import java.io.File

class NojaFormImagePicker : FrameLayout {

    /**
     * Resolved on first access, which must come after init has inflated the layout, or
     * findViewById returns null and the non-null ImageView cast fails.
     */
    private val pickedImg: ImageView by lazy {
        findViewById(R.id.btn_pick_img)
    }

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


    private fun init(attrs: AttributeSet?, def: Int){
        // constructor function that is called in every constructor
        inflate(context, R.layout.noja_form_image_picker, this)

    }

    /**
     * Returns the inflated picker image so callers can set or read the picked image directly.
     */
    fun getImageView(): ImageView{ return pickedImg}

    /**
     * Shows the picked image, from its local copy when there is one.
     */
    fun setImage(uri: Uri, file: File?) {
        pickedImg.setImageURI(if (file != null) Uri.fromFile(file) else uri)
    }

}
