package com.norvofen.noja360.modules.survey

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.databinding.CreateSurveyBottomsheetBinding
import com.norvofen.noja360.modules.survey_template.SurveyTemplateActivity

/**
 * The fragment manager is passed in because the new survey dialog must outlive this sheet, which
 * dismisses itself right after showing it. A sheet the system recreates has none and closes itself.
 */
class SurveyBottomSheet(): BottomSheetDialogFragment(){
    lateinit var fragMan: FragmentManager

    constructor(fragMan: FragmentManager) : this() {
        this.fragMan = fragMan
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::fragMan.isInitialized) dismiss()
    }

    private var _binding: CreateSurveyBottomsheetBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CreateSurveyBottomsheetBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.createNewSurvey.setOnClickListener {
            val intent = Intent(context, NewSurveyDialog::class.java)
            val documentType = NewSurveyDialog()
            // Shown through fragMan rather than this sheet's child manager, so dismissing the
            // sheet does not also remove the dialog.
            documentType.show(fragMan, "survey")
            dismiss()
        }

        binding.createFromTemplate.setOnClickListener {
            val intent = Intent(context, SurveyTemplateActivity::class.java)
            // A dialog's view has no container, so the sheet's own context starts the activity.
            context?.startActivity(intent)
            dismiss()
        }

        return root
    }

}
