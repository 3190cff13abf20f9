/*
 * The sheet is styled in onCreate, inflated through its binding in onCreateView, where tvOkay gets
 * its click listener before the root is returned, and unbound in onDestroyView.
 */
package com.norvofen.noja360.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.BottomSheetComingSoonBinding

/**
 * Tells the user a feature is not available yet; "Okay" closes it.
 */
class ComingSoonBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetComingSoonBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; at any other time the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NojaBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetComingSoonBinding.inflate(inflater, container, false)
        binding.tvOkay.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
