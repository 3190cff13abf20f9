/*
 * onCreate sets the style and turns off cancelling, onCreateView inflates the spinner layout
 * through its binding, and onDestroyView releases the binding.
 */
package com.norvofen.noja360.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.BottomsheetLoadingViewBinding

/**
 * A spinner the user cannot swipe away while work is running; the activity dismisses it.
 */
class LoadingBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomsheetLoadingViewBinding? = null
    /**
     * The !! throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NojaBottomSheetDialog)
        // Set in onCreate, before the dialog exists, so the dialog is created with it and back
        // presses or outside touches do not close the sheet.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomsheetLoadingViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
