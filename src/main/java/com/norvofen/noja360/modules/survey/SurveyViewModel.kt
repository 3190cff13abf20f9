/*
 * Keeps the loaded survey list for the survey screens and passes survey, question and option
 * requests to apiService. fetchSurveys and getSurveyTemplates go through connectToAPi.
 * handleNetworkResponse stores a result in surveys and posts it on apiResponse, and
 * handleNetworkError posts an error to the same LiveData. The list methods edit surveys in place
 * and post it again, so they need a loaded list first. The suspend methods only return the service
 * result and leave surveys and apiResponse as they were.
 */
package com.norvofen.noja360.modules.survey

import androidx.lifecycle.MutableLiveData
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.models.SurveyModel
import com.norvofen.noja360.models.SurveyQuestionModel
import com.norvofen.noja360.models.SurveyQuestionOption
import com.norvofen.noja360.network.AppResponse
import com.norvofen.noja360.network.ResponseStatus

class SurveyViewModel : BaseViewModel() {
    lateinit var response: AppResponse<SurveyModel>
    /**
     * Set only in handleNetworkResponse. Reading it earlier throws
     * UninitializedPropertyAccessException, so modifySurveyList, removeSurveyFromList and
     * addSurveyToList must run after a successful load.
     */
    lateinit var surveys: SurveyModel
    /**
     * Written with postValue, so any thread can update it and observers see the latest value.
     */
    var apiResponse = MutableLiveData<AppResponse<SurveyModel>>()
    override fun <T> handleNetworkResponse(model: T) {
        responseStatus = ResponseStatus.SUCCESS
        // Whatever model arrives is cast to SurveyModel, for templates as well as surveys.
        surveys = model as SurveyModel
        response = AppResponse.success(surveys)
        apiResponse.postValue(response)
    }

    fun modifySurveyList(survey: Survey) {
        surveys.data?.surveys?.let {
            for ((i, v) in it.withIndex()) {
                // The loop does not stop at a match, so every entry with the same id is replaced.
                // With no match the list is unchanged but still posted again.
                if (survey.id == v.id) surveys.data?.surveys!!.set(i, survey)
            }
        }
        response = AppResponse.success(surveys)
        apiResponse.postValue(response)
    }

    fun removeSurveyFromList(survey: Survey) {
        // Removes the first entry equal to survey by equals. With no data or list nothing changes,
        // but the list is still posted.
        surveys.data?.surveys?.remove(survey)
        response = AppResponse.success(surveys)
        apiResponse.postValue(response)
    }

    fun addSurveyToList(survey: Survey) {
        surveys.data?.surveys?.add(survey)
        response = AppResponse.success(surveys)
        apiResponse.postValue(response)
    }


    override fun handleNetworkError(error: Throwable) {
        responseStatus = ResponseStatus.ERROR
        apiResponse.postValue((AppResponse.error(error)))
    }

    fun fetchSurveys() {
        connectToAPi(apiService.getSurveys(BaseApplication.sessionManager.user.id))
    }

    fun getSurveyTemplates() {
        connectToAPi(apiService.getSurveyTemplates(BaseApplication.sessionManager.user.id))
    }

    /**
     * These calls return their result to the caller. The shown list only changes if the caller
     * then uses the list methods.
     */
    suspend fun createSurvey(survey: Survey) = apiService.createSurvey(survey)

    suspend fun getSurvey(surveyId: Int) = apiService.getSurvey(surveyId)

    /**
     * A survey with no id is sent with id 0.
     */
    suspend fun updateSurvey(survey: Survey) = apiService.updateSurvey(survey, survey.id ?: 0)

    suspend fun duplicateSurvey(surveyId: Int) = apiService.duplicateSurvey(surveyId)

    suspend fun deleteSurvey(surveyId: Int) = apiService.deleteSurvey(surveyId)

    // A question without an id has not been saved yet
    suspend fun modifySurveyQuestion(surveyQuestionModel: SurveyQuestionModel) =
        if (surveyQuestionModel.id == null) apiService.addSurveyQuestion(
            surveyQuestionModel,
            surveyQuestionModel.surveyId ?: 0
        )
        else apiService.updateSurveyQuestion(
            surveyQuestionModel,
            surveyQuestionModel.surveyId ?: 0,
            surveyQuestionModel.id ?: 0
        )

    /**
     * A missing survey or question id is sent as 0.
     */
    suspend fun deleteQuestion(surveyQuestionModel: SurveyQuestionModel) =
        apiService.deleteQuestion(
            surveyQuestionModel.surveyId ?: 0,
            surveyQuestionModel.id ?: 0
        )

    // An option id of 0 means the option has not been saved yet
    suspend fun modifySurveyQuestionOption(
        surveyQuestionOption: SurveyQuestionOption,
        surveyQuestionModel: SurveyQuestionModel
    ) =
        if (surveyQuestionOption.id == 0) apiService.addSurveyQuestionOption(
            surveyQuestionOption,
            surveyQuestionModel.surveyId ?: 0,
            surveyQuestionModel.id ?: 0
        )
        else apiService.updateSurveyQuestionOption(
            surveyQuestionOption,
            surveyQuestionModel.surveyId ?: 0,
            surveyQuestionModel.id ?: 0,
            surveyQuestionOption.id
        )

    suspend fun deleteQuestionOption(
        surveyQuestionOption: SurveyQuestionOption,
        surveyQuestionModel: SurveyQuestionModel
    ) =
        apiService.deleteQuestionOption(
            surveyQuestionModel.surveyId ?: 0,
            surveyQuestionModel.id ?: 0,
            surveyQuestionOption.id
        )


    suspend fun getSurveyResponse(surveyId: Int) = apiService.getSurveyResponse(surveyId)
}
