/*
 * Shows a bottom sheet that cannot be cancelled, with its title, description, image and button
 * label taken from LockFragmentArgs. Pressing the button writes a boolean flag into the previous
 * back-stack entry's SavedStateHandle, pops the back stack and then dismisses the sheet. The
 * screen underneath reads that flag from its own handle.
 */
package com.norvofen.noja360.modules.biometrics.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R

class ResetPinBottomSheet : BottomSheetDialogFragment() {
  private lateinit var imageView: ImageView
  private lateinit var tvTitle: TextView
  private lateinit var tvDesc: TextView
  private lateinit var button: Button
  /**
   * navArgs builds LockFragmentArgs from the fragment's arguments bundle on first access.
   */
  private val args: LockFragmentArgs by navArgs()
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Back presses and taps outside do not close the sheet, so the button is the only way it
    // closes itself.
    setCancelable(false)
    val rootView = inflater.inflate(R.layout.bottom_sheet_pin_reset, container, false)
    tvTitle = rootView.findViewById(R.id.tv_reset_pin)
    tvDesc =rootView.findViewById(R.id.tv_reset_desc)
    imageView = rootView.findViewById(R.id.image_scanner)
    button = rootView.findViewById(R.id.button_verify)
    tvTitle.text = args.title
    tvDesc.text = args.desc
    imageView.setImageResource(args.imageRes)
    button.text = args.buttonText
    button.setOnClickListener {
      // The branch follows the shown label, not a separate argument: exactly "Verify Me" sets
      // "Verify" to true, and any other label, including the default "0", sets "Success".
      val buttonText = (it as Button).text
      if (buttonText == "Verify Me"){
        // If there is no previous entry, the ?. chain skips the write and the pop still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("Verify", true)
        findNavController().popBackStack()
      }else {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("Success", true)
        findNavController().popBackStack()
      }
      dismiss()
    }
    return rootView
  }

}
