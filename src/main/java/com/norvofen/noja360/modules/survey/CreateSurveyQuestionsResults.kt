package com.norvofen.noja360.modules.survey

import android.widget.EditText
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norvofen.noja360.R
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.SurveyQuestionModel
import com.norvofen.noja360.models.SurveyQuestionOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/*
 * Result handling for CreateSurveyQuestionsActivity: the delete and save helpers run inside its IO
 * coroutines and switch to the main thread for views and dialogs; the modify results are handed
 * over on the main thread already.
 */

/**
 * Deletes a saved question on the server, then drops it from the list and reports on the dialog.
 */
suspend fun CreateSurveyQuestionsActivity.deleteSurveyQuestion(question: SurveyQuestionModel, dialog: SweetAlertDialog) {
    // A thrown exception counts as a failed delete, the same as an unsuccessful response.
    val response = runCatching { surveyViewModel.deleteQuestion(question) }.getOrNull()
    // The list and the dialog are views, so they are touched on the main thread.
    withContext(Dispatchers.Main) {
        if (response?.isSuccessful == true) {
            // The list shown is the survey's own question list, so removing it there does both.
            adapter.items.removeAll { it.uniqueId == question.uniqueId }
            survey.surveyQuestions.removeAll { it.uniqueId == question.uniqueId }
            // Pending edits of the deleted question are dropped, so "Done" does not save it again.
            if (lastModifiedQuestion?.uniqueId == question.uniqueId) lastModifiedQuestion = null
            if (lastModifiedQuestionOption?.questionModel?.uniqueId == question.uniqueId) lastModifiedQuestionOption = null
            adapter.notifyDataSetChanged()
            showDone(dialog, "Question deleted successfully")
        } else {
            showFailed(dialog, "Unable to delete the question")
        }
    }
}

/**
 * Deletes an option; one never saved (id 0) is only dropped from its question.
 */
suspend fun CreateSurveyQuestionsActivity.deleteSurveyQuestionOption(
    question: SurveyQuestionModel,
    option: SurveyQuestionOption,
    dialog: SweetAlertDialog
) {
    // The || short-circuits: an option with id 0 was never saved, so no request is sent.
    val deleted = option.id == 0 ||
        runCatching { surveyViewModel.deleteQuestionOption(option, question) }.getOrNull()?.isSuccessful == true
    withContext(Dispatchers.Main) {
        if (deleted) {
            question.options.removeAll { it.uniqueId == option.uniqueId }
            // The map is keyed by uniqueId and must mirror options.
            question.optionsMap.remove(option.uniqueId)
            if (lastModifiedQuestionOption?.option?.uniqueId == option.uniqueId) lastModifiedQuestionOption = null
            replaceQuestionInSurveyData(question)
            adapter.notifyDataSetChanged()
            showDone(dialog, "Option deleted successfully")
        } else {
            showFailed(dialog, "Unable to delete the option")
        }
    }
}

/**
 * Takes the server's id for a saved question (and for the options sent with it, matched by
 * uniqueId) and puts the question back into the survey data.
 */
fun modifySurveyQuestionResult(
    result: Response<BaseModel<SurveyQuestionModel>>,
    activity: CreateSurveyQuestionsActivity,
    question: SurveyQuestionModel
) {
    // An unsuccessful response and a body without data are both treated as failure.
    val saved = result.body()?.data
    if (result.isSuccessful && saved != null) {
        question.id = saved.id
        // Options are matched by uniqueId because unsaved ones still carry id 0. A saved option
        // with no local match is ignored.
        saved.options?.forEach { savedOption ->
            question.options.firstOrNull { it.uniqueId == savedOption.uniqueId }?.id = savedOption.id
        }
        activity.replaceQuestionInSurveyData(question)
    } else {
        activity.toast("Unable to save the question")
    }
}

/**
 * Takes the server's id for a saved option and keeps the option in its question.
 */
fun modifySurveyQuestionOptionResult(
    result: Response<BaseModel<SurveyQuestionOption>>,
    option: SurveyQuestionOption,
    question: SurveyQuestionModel,
    activity: CreateSurveyQuestionsActivity
) {
    val saved = result.body()?.data
    if (result.isSuccessful && saved != null) {
        option.id = saved.id
        option.surveyQuestionId = saved.surveyQuestionId
        // Added only when absent, so saving the same option twice does not duplicate it.
        if (question.options.none { it.uniqueId == option.uniqueId }) question.options.add(option)
        question.optionsMap[option.uniqueId] = option
        activity.replaceQuestionInSurveyData(question)
    } else {
        activity.toast("Unable to save the option")
    }
}

/**
 * "Done": saves the edit still pending in a question or option field, then the survey's title,
 * description and question order, and closes the screen once the user confirms.
 */
suspend fun updateSurveyResult(activity: CreateSurveyQuestionsActivity, dialog: SweetAlertDialog) {
    val viewModel = activity.surveyViewModel
    // Any exception inside makes the result null, which shows the failure dialog.
    val result = runCatching {
        // A blank pending edit is not sent, as on focus loss in NewSurveyQuestionHolder.
        activity.lastModifiedQuestion?.takeUnless { it.title.isNullOrBlank() }?.let { question ->
            val saved = viewModel.modifySurveyQuestion(activity.updateQuestionIdIfExist(question))
            withContext(Dispatchers.Main) { modifySurveyQuestionResult(saved, activity, question) }
            // A failed save stops here. The survey is not updated and the pending edits stay set
            // for a retry.
            if (!saved.isSuccessful || saved.body()?.data == null) return@runCatching null
        }
        activity.lastModifiedQuestionOption?.takeUnless { it.option.option.isBlank() }?.let { last ->
            val question = activity.updateQuestionIdIfExist(last.questionModel)
            val option = activity.updateOptionIdIfExist(last.option, question)
            val saved = viewModel.modifySurveyQuestionOption(option, question)
            withContext(Dispatchers.Main) { modifySurveyQuestionOptionResult(saved, option, question, activity) }
            if (!saved.isSuccessful || saved.body()?.data == null) return@runCatching null
        }
        // Pending edits are cleared only after both saves succeed. The field views are read on the
        // main thread.
        withContext(Dispatchers.Main) {
            activity.lastModifiedQuestion = null
            activity.lastModifiedQuestionOption = null
            activity.survey.title = activity.findViewById<EditText>(R.id.survey_title).text.toString()
            activity.survey.description = activity.findViewById<EditText>(R.id.survey_desc).text.toString()
        }
        // Runs only once the pending question and option have been saved.
        viewModel.updateSurvey(activity.survey)
    }.getOrNull()
    withContext(Dispatchers.Main) {
        if (result?.isSuccessful == true) {
            // Publishes the server's copy when it returns one, otherwise the local survey.
            RxBus.publish(RxEvent.SurveyModifiedEvent(result.body()?.data?.survey ?: activity.survey))
            dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
            dialog.titleText = "Saved"
            dialog.contentText = "Survey saved successfully"
            dialog.confirmText = "Done"
            // The screen closes only when the user confirms.
            dialog.setConfirmClickListener {
                it.dismissWithAnimation()
                activity.finish()
            }
        } else {
            showFailed(dialog, "Unable to save the survey, please try again")
        }
    }
}

private fun showDone(dialog: SweetAlertDialog, message: String) {
    dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
    dialog.titleText = "Successful"
    dialog.contentText = message
    dialog.confirmText = "Done"
    dialog.setCancelable(true)
    dialog.setConfirmClickListener { it.dismissWithAnimation() }
}

private fun showFailed(dialog: SweetAlertDialog, message: String) {
    dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE)
    dialog.titleText = "Error"
    dialog.contentText = message
    dialog.confirmText = "Close"
    dialog.setCancelable(true)
    dialog.setConfirmClickListener { it.dismissWithAnimation() }
}
