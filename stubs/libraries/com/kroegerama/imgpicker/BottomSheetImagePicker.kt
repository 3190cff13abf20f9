// Stand-in for com.kroegerama:bottomsheet-imagepicker, which no registry serves (see README): the members the app calls.
package com.kroegerama.imgpicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet that lets the user pick one image from the device and hands its Uri to the
 * [OnImagesSelectedListener]: the parent fragment when it is one, else the activity.
 */
class BottomSheetImagePicker : BottomSheetDialogFragment() {

    interface OnImagesSelectedListener {
        fun onImagesSelected(uris: List<Uri>, tag: String?)
    }

    /**
     * The library shows a grid of device images with camera and gallery buttons; this sheet has
     * only a title and a gallery button.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply {
                val title = arguments?.getInt(ARG_TITLE) ?: 0
                text = if (title != 0) getString(title) else "Select image"
                setPadding(0, 0, 0, pad)
            })
            addView(Button(context).apply {
                text = "Gallery"
                setOnClickListener { pickFromDevice() }
            })
        }
    }

    private fun pickFromDevice() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && uri != null) {
            val listener = parentFragment as? OnImagesSelectedListener ?: activity as? OnImagesSelectedListener
            listener?.onImagesSelected(listOf(uri), tag)
            dismiss()
        }
    }

    /**
     * This stub ignores provider; the library uses it as the FileProvider authority for camera
     * photos.
     */
    class Builder(provider: String) {
        @StringRes
        private var title: Int = 0

        fun singleSelectTitle(@StringRes title: Int): Builder {
            this.title = title
            return this
        }

        fun build(): BottomSheetImagePicker = BottomSheetImagePicker().apply {
            arguments = Bundle().apply {
                putInt(ARG_TITLE, title)
            }
        }

        fun show(fm: FragmentManager, tag: String? = null) = build().show(fm, tag)
    }

    private companion object {
        const val ARG_TITLE = "title"
        const val REQUEST_PICK = 0x1eed
    }
}
