/*
 * Fetches feature announcements and reports the outcome through a Boolean LiveData. connectToAPi
 * starts the call, and the two overrides receive either the response or the error. A FeatureModel
 * payload is stored in featureModel before true is posted, so observers can safely read it at that
 * point.
 */
package com.norvofen.noja360.modules.annoucement.ui

import androidx.lifecycle.MutableLiveData
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.FeatureModel
import retrofit2.HttpException
import retrofit2.Response

class NewAnnouncementViewModel : BaseViewModel() {

    /**
     * Stays uninitialised until a response carrying a FeatureModel arrives; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var featureModel: FeatureModel

    var onAnnouncementsFetched = MutableLiveData<Boolean>()

    fun getNewAnnouncements(){
        connectToAPi(apiService.getFeatures())

    }

    override fun <T> handleNetworkResponse(model: T) {
        val response = model as Response<BaseModel<*>>
        // If the body is null or its data is another type, nothing is posted, and observers keep
        // their previous value.
        if (response.body() != null) {
            if (response.body()?.data is FeatureModel) {
                this@NewAnnouncementViewModel.featureModel = response.body()?.data as FeatureModel
                onAnnouncementsFetched.value = true
            }
        }

    }

    override fun handleNetworkError(error: Throwable) {
        // false is posted first; after that, only HttpException status codes go on to checkError,
        // and any other error ends here.
        onAnnouncementsFetched.value = false
        when (error) {
            is HttpException -> {
                val statusCode = error.code()
                checkError(statusCode)
            }
        }
    }

}
