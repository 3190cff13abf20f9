/*
 * Sends the current user's feedback to the API and reports the outcome on successLiveData. The
 * value is true for a successful response, and false for an unsuccessful response or a thrown
 * error. Callers fill feedbackModel before calling submitFeedback, because the model is read when
 * the request is built.
 */
package com.norvofen.noja360.modules.feedback.viewModels

import androidx.lifecycle.MutableLiveData
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.userprofile.FeedbackModel
import retrofit2.HttpException
import retrofit2.Response

class FeedbackViewModel : BaseViewModel(){

    var successLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var feedbackModel = FeedbackModel()

    /**
     * Read once, when the view model is created, from the session's current user.
     */
    private val userId: Int = BaseApplication.sessionManager.user.id

    fun submitFeedback(){
        connectToAPi(apiService.submitFeedback(userId,feedbackModel))
    }

    override fun <T> handleNetworkResponse(model: T) {
        when{
            (model as Response<MutableMap<String, Any>>).isSuccessful -> successLiveData.value =
                    true
            !model.isSuccessful -> successLiveData.value =
                false
        }
    }

    override fun handleNetworkError(error: Throwable) {
        successLiveData.value = false

        when (error){

            is HttpException -> {
                val code = error.code()
                checkError(this, code)
            }
        }
    }

}
