/*
 * Shows a thank-you sheet that cannot be cancelled; its one button dismisses it and finishes the
 * hosting activity.
 */
package com.norvofen.noja360.modules.feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.BottomSheetFeedbackSuccessBinding

/**
 * Thanks the user once the feedback is sent; "Done" closes the feedback screen.
 */
class FeedbackSuccessBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetFeedbackSuccessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NojaBottomSheetDialog)
        // Back press and outside taps cannot close it, so Done is the only exit.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetFeedbackSuccessBinding.inflate(inflater, container, false)
        binding.buttonDone.setOnClickListener {
            dismiss()
            // activity is null if the fragment is already detached, and then nothing is finished.
            activity?.finish()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree reference, since the fragment can outlive its view.
        _binding = null
    }
}
