/*
 * Shows a confirmation sheet whose title and text come from setContent, and reports a confirm tap
 * over RxBus instead of through a callback. setContent may be called before or after the view
 * exists: it stores the strings and sets contentSet, and onCreateView applies them once the
 * binding is inflated. Confirm hides the action buttons and publishes
 * ConfirmButtonClickedEvent(true) while leaving the sheet open; cancel only dismisses.
 */
package com.norvofen.noja360.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.ConfirmationBottomSheetBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent

class ConfirmationBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    var contentSet = false
    lateinit var title: String
    lateinit var infor: String

    private var _binding: ConfirmationBottomSheetBinding? = null
    /**
     * Throws if read outside the view's lifetime; content set before the view exists is applied
     * when it is created.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ConfirmationBottomSheetBinding.inflate(LayoutInflater.from(context), container, false)
        binding.confirmBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        // title and infor are lateinit, so they are read only after setContent has marked them
        // assigned.
        if (contentSet) {
            binding.bottomSheetTitle.text = title
            binding.bottomSheetInfo.text = infor
        }
        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm_btn -> {
                binding.actionContainer.visibility = View.GONE
                RxBus.publish(RxEvent.ConfirmButtonClickedEvent(true))
            }
            R.id.cancel_btn -> {
                dismiss()
            }
        }
    }

    fun setContent(title: String, information: String) {
        this.title = title
        infor = information
        contentSet = true
        // The safe calls update the views only when a binding already exists; otherwise
        // onCreateView applies the stored text later.
        _binding?.bottomSheetTitle?.text = this.title
        _binding?.bottomSheetInfo?.text = infor
    }


    companion object {
        const val TAG = "ConfirmationBottomSheet"
    }
}
