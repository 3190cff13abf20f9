/*
 * Shows the create-reminder layout as a bottom-sheet dialog by inflating its view binding and
 * returning the root; it adds no behaviour beyond that.
 */
package com.norvofen.noja360.modules.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.databinding.FragmentCreateReminderBinding

class CreateReminderBottomSheet: BottomSheetDialogFragment() {
    private var _binding: FragmentCreateReminderBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding:FragmentCreateReminderBinding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false lets the dialog attach the root itself.
        _binding = FragmentCreateReminderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
}
