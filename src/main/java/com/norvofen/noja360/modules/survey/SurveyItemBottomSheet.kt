/*
 * Bottom sheet of actions for one Survey, which must be given through setModel; without it every
 * action only closes the sheet. Edit, share and responses start an activity with the survey in the
 * "data" extra and then dismiss. Duplicate and delete dismiss the sheet first and carry on in
 * SweetAlertDialogs built on the activity. They run the view model call on an IO coroutine, come
 * back through runOnUiThread, and publish an RxBus event on success.
 */
package com.norvofen.noja360.modules.survey

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.databinding.SurveyItemBottomsheetBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.modules.survey.share.ShareSurveyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Actions on one survey of a list: edit its questions, share it, see its responses, duplicate or
 * delete it. The screens it opens read the survey from the "data" extra; duplicate and delete
 * publish SurveyAddedEvent / SurveyDeletedEvent so the lists reload.
 */
class SurveyItemBottomSheet : BottomSheetDialogFragment() {

    private var _binding: SurveyItemBottomsheetBinding? = null
    private val binding get() = _binding!!

    private val surveyViewModel: SurveyViewModel by viewModel()
    /**
     * Held only in this field, not in arguments or saved state, so a sheet the system recreates
     * has none and each action just dismisses.
     */
    private var survey: Survey? = null

    fun setModel(survey: Survey) {
        this.survey = survey
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SurveyItemBottomsheetBinding.inflate(inflater, container, false)

        binding.editSurveyCon.setOnClickListener { open(CreateSurveyQuestionsActivity::class.java) }
        binding.shareSurveyCon.setOnClickListener { open(ShareSurveyActivity::class.java) }
        binding.surveyResponseCon.setOnClickListener { open(SurveyResponseActivity::class.java) }
        binding.duplicateSurveyCon.setOnClickListener { duplicateSurvey() }
        binding.deleteSurveyCon.setOnClickListener { deleteSurvey() }

        return binding.root
    }

    private fun open(screen: Class<*>) {
        // Without a survey no screen opens, but the sheet still closes.
        survey?.let {
            startActivity(Intent(requireContext(), screen).putExtra("data", it))
        }
        dismiss()
    }

    private fun duplicateSurvey() {
        // Closes the sheet and returns when no survey was set.
        val survey = survey ?: return dismiss()
        // Taken before dismissing: this sheet's view model cannot be reached once it is gone.
        val viewModel = surveyViewModel
        // Captured because the dialog and the result callback outlive this sheet once it is
        // dismissed.
        val activity = requireActivity()
        val dialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE).apply {
            progressHelper.barColor = Color.parseColor("#A5DC86")
            titleText = "Duplicating survey"
            setCancelable(false)
            // Not cancelable while the request runs; that changes only when the result comes in.
            show()
        }
        dismiss()
        // A standalone IO scope, not tied to this sheet, so the request keeps running after
        // dismiss.
        CoroutineScope(Dispatchers.IO).launch {
            // A thrown exception becomes null and takes the error branch; a survey without an id
            // is sent as 0.
            val response = runCatching { viewModel.duplicateSurvey(survey.id ?: 0) }.getOrNull()
            activity.runOnUiThread {
                val copy = response?.body()?.data?.survey
                // Success needs both a successful response and a survey in its body; anything else
                // shows the error state.
                if (response?.isSuccessful == true && copy != null) {
                    dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                    dialog.titleText = "Success"
                    dialog.contentText = "Survey duplicated successfully"
                    // The event carries the server's copy, not the original survey.
                    RxBus.publish(RxEvent.SurveyAddedEvent(copy))
                } else {
                    dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE)
                    dialog.titleText = "Error"
                    dialog.contentText = "Unable to duplicate survey"
                }
                // Cancelable again only once the result is shown.
                dialog.setCancelable(true)
                dialog.setConfirmClickListener { it.dismissWithAnimation() }
            }
        }
    }

    private fun deleteSurvey() {
        val survey = survey ?: return dismiss()
        // Taken before dismissing: this sheet's view model cannot be reached once it is gone.
        val viewModel = surveyViewModel
        val activity = requireActivity()
        // The sheet closes before the confirmation appears, which is why the dialog is built on
        // the captured activity.
        dismiss()
        SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE).apply {
            progressHelper.barColor = Color.parseColor("#A5DC86")
            titleText = "Delete Survey"
            contentText = "Are you sure you want to delete ${survey.title}?"
            setCancelable(true)
            // The request starts only on Yes; the same dialog switches to a progress state and
            // hides its cancel button.
            setConfirmClickListener { dialog ->
                dialog.showCancelButton(false)
                dialog.titleText = "Deleting"
                dialog.contentText = "Please wait..."
                dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
                CoroutineScope(Dispatchers.IO).launch {
                    // As with duplicate, an exception becomes null and a missing id is sent as 0.
                    val response = runCatching { viewModel.deleteSurvey(survey.id ?: 0) }.getOrNull()
                    activity.runOnUiThread {
                        if (response?.isSuccessful == true) {
                            dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
                            dialog.titleText = "Successful"
                            dialog.contentText = "Survey deleted successfully"
                            // The event carries the local survey object, since the response body
                            // is not read.
                            RxBus.publish(RxEvent.SurveyDeletedEvent(survey))
                        } else {
                            dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE)
                            dialog.titleText = "Error"
                            dialog.contentText = "Unable to delete survey"
                        }
                        dialog.confirmText = "Done"
                        // Replaces the delete listener, so tapping the confirm button again only
                        // closes the dialog.
                        dialog.setConfirmClickListener { it.dismissWithAnimation() }
                    }
                }
            }
            confirmText = "Yes"
            cancelText = "No"
            show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; binding must not be read after this point.
        _binding = null
    }
}
