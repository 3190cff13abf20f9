/*
 * Shows a bottom sheet with four survey types on the given activity, and reports the tapped type
 * to the rest of the app. The class itself is the click listener for all four options, so onClick
 * uses the view id to pick a SurveyType. It sends a SurveyTypeSelectedEvent through RxBus instead
 * of returning a value, so only RxBus subscribers learn of the choice.
 */
package com.norvofen.noja360.modules.survey

import android.app.Activity
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.SurveyTypeBottomSheetBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.SurveyType

class SurveyTypesBottomSheet(hostActivity: Activity): View.OnClickListener{
    private var _binding: SurveyTypeBottomSheetBinding? = null
    /**
     * Non-null view of the binding; it is valid once init has inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Declared above init, so the dialog already exists when init sets its content and shows it.
     */
    private val dialog = BottomSheetDialog(hostActivity)

    /**
     * Constructing the sheet shows it on the host activity; a pick closes it.
     */
    init {
        _binding = SurveyTypeBottomSheetBinding.inflate(hostActivity.layoutInflater)
        binding.typeMultiChoice.setOnClickListener(this)
        binding.typeYesNoCon.setOnClickListener(this)
        binding.typeRatingScale.setOnClickListener(this)
        binding.typeShortText.setOnClickListener(this)
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * An id outside the four options publishes nothing, but the sheet still closes.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.type_multi_choice -> RxBus.publish(RxEvent.SurveyTypeSelectedEvent(SurveyType.MULTIPLE_CHOICE))
            R.id.type_yes_no_con -> RxBus.publish(RxEvent.SurveyTypeSelectedEvent(SurveyType.YES_NO))
            R.id.type_rating_scale -> RxBus.publish(RxEvent.SurveyTypeSelectedEvent(SurveyType.RATING_SCORE))
            R.id.type_short_text -> RxBus.publish(RxEvent.SurveyTypeSelectedEvent(SurveyType.SHORT_TEXT))
        }
        // Runs after publish, so subscribers get the choice before the sheet closes.
        dialog.dismiss()
    }
}
