/*
 * Offers edit and delete choices for an item and reports the pick through onMenuSelected, with 1
 * meaning edit and 0 meaning delete, then dismisses itself. The optional "title" argument, read in
 * onCreate, decides whether the edit choice is hidden when the view is set up.
 */
package com.norvofen.noja360.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.EditDeleteBottomSheetBinding

class EditDeleteBottomSheet : BottomSheetDialogFragment() {

    private var _binding: EditDeleteBottomSheetBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by the caller; when it is null a tap only dismisses the sheet.
     */
    var onMenuSelected: ((Int) -> Unit)? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NojaBottomSheetDialog)
        // takeIf keeps title null when the argument is absent.
        title = arguments?.takeIf { it.containsKey("title") }
            ?.getString("title")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EditDeleteBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        binding.containerEdit.setOnClickListener{
            onMenuSelected?.invoke(1)
            dismiss()
        }

        binding.containerDelete.setOnClickListener{
            onMenuSelected?.invoke(0)
            dismiss()
        }
    }

    private fun setupViews() {
        // The titles "tasks_desc", "Sales Target" and "create_reminder" leave only delete visible;
        // any other title, or none, keeps both choices.
        when(title) {
            "tasks_desc" -> binding.containerEdit.visibility = View.GONE
            "Sales Target" -> binding.containerEdit.visibility = View.GONE
            "create_reminder" -> binding.containerEdit.visibility = View.GONE
            else -> {}
        }
    }
}
