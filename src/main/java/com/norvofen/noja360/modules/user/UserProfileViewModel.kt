/*
 * Loads and changes the session user's profile data, then publishes the results to LiveData for
 * the UI. Each request method hands its call to connectToAPi, and results come back through
 * handleNetworkResponse, which picks a target by the runtime type of the response data: starter
 * cards, a list, or user data. Errors set the status to ERROR and replace userProfileModel with a
 * 400 model. The app version update runs apart from this path, on the IO dispatcher.
 */
package com.norvofen.noja360.modules.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.tips.TipData
import com.norvofen.noja360.models.userprofile.StarterCard
import com.norvofen.noja360.models.userprofile.StarterCards
import com.norvofen.noja360.models.userprofile.UserData
import com.norvofen.noja360.models.userprofile.UserPin
import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel
import com.norvofen.noja360.network.BusinessApiService
import com.norvofen.noja360.network.ResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import retrofit2.HttpException

class UserProfileViewModel(
) : BaseViewModel() {

    private val businessApiService by inject<BusinessApiService>()
    private val businessViewModel by inject<BusinessInformationViewModel>()

    /**
     * Set only by a user-data response or by an error, so reading it before either throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userProfileModel: BaseModel<UserData?>

    var apiResponse: MutableLiveData<BaseModel<UserData?>> = MutableLiveData()
    var startCards: MutableLiveData<List<StarterCard>> = MutableLiveData()
    var tips: MutableLiveData<List<TipData>> = MutableLiveData()
    fun getUser(id: Int) {
        connectToAPi(
            apiService.getUser(id)
        )
    }

    /**
     * This request and the next two use the id of the session user, not a passed id.
     */
    fun activatePin(pin: String) {
        connectToAPi(
            apiService.activatePin(
                BaseApplication.sessionManager.user.id, UserPin(pin)
            )
        )
    }

    fun deactivatePin() {
        connectToAPi(
            apiService.deactivatePin(
                BaseApplication.sessionManager.user.id
            )
        )
    }

    fun getStarterCards() {
        connectToAPi(
            apiService.getStarterCards(
                BaseApplication.sessionManager.user.id
            )
        )
    }

    fun getBusinessTips() {
        connectToAPi(
            apiService.getBusinessTips()
        )
    }

    fun updateCurrentAppVersion(){
        viewModelScope.launch(Dispatchers.IO){
            val appVersionName: String = BaseApplication.sessionManager.version
            val body: MutableMap<String,Any> = mutableMapOf()
            // For a stored version of 3.4, the value sent is "3.4 (Android)".
            body["currentAppVersion"] = "$appVersionName (Android)"
            try {
                businessViewModel.updateBusinessUser(body)
            }catch (e : Exception){
                // Failures are only printed, so callers get no status or result from this update.
                e.printStackTrace()
            }
        }
    }

    override fun <T> handleNetworkResponse(model: T) {
        responseStatus = ResponseStatus.SUCCESS
        if (model is BaseModel<*>) {
            when (val data = model.data) {
                is StarterCards -> {
                    // A null starter list becomes an empty list, so observers get a non-null
                    // value.
                    startCards.value = data.starter ?: ArrayList()
                }

                is MutableList<*> -> {
                    // Any list data lands here, so any list response is published as tips.
                    tips.value = data as MutableList<TipData>
                }

                is UserData -> {
                    userProfileModel = model as BaseModel<UserData?>
                    apiResponse.postValue(userProfileModel)
                }
            }



        }
    }

    override fun handleNetworkError(error: Throwable) {
        responseStatus = ResponseStatus.ERROR
        // The error model is not posted to apiResponse, unlike the user-data case.
        userProfileModel = BaseModel(400, null, error.message ?: "Error Occurred", false, null, "")
        if (error is HttpException) {
            // Only HTTP errors reach checkError, with their status code.
            checkError(this, error.code())


        }
    }
}
