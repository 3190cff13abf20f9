/*
 * Drives the two-step OTP login by requesting a code and then verifying it. The request goes
 * through the base class's connectToAPi, and the two overrides below publish a result or a failure
 * model on apiResponse. Verification is a separate suspend call that stores the returned session
 * data and reports the HTTP status or an error message.
 */
package com.norvofen.noja360.modules.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.network.BusinessApiService
import com.norvofen.noja360.network.ResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

class LoginViewModel : BaseViewModel(), KoinComponent {
    private val businessApiService: BusinessApiService by inject()
    private val sessionManager: SessionManager by inject()
    private val userPreferences: UserPreferences by inject()
    var apiResponse: MutableLiveData<BaseModel<LoginResponseData?>> = MutableLiveData()

    /**
     * Assigned only when verification returns data, so reading it earlier throws.
     */
    lateinit var loginResponseData: LoginResponseData
    val otpResponseObserver: MutableLiveData<Int> by lazy { MutableLiveData() }
    val errorObserver: MutableLiveData<String> by lazy { MutableLiveData() }

    lateinit var userLoginModel: BaseModel<LoginResponseData?>

    fun getLoginOtp(id: String) {
        connectToAPi(businessApiService.getLoginOTP(id))
    }

    /**
     * Sets LiveData through value, so it must be called on the main thread, while the request runs
     * on Dispatchers.IO.
     */
    suspend fun verifyLoginOtp(verification: Verification) {
        val response = try {
            viewModelScope.async(Dispatchers.IO) {
                businessApiService.verifyOTP(verification)
            }.await()
        } catch (e: Exception) {
            errorObserver.value = "Failed to validate OTP please try again"
            return
        }

        try {
            if (response.body()?.data != null){
                loginResponseData = response.body()?.data!!
                // The token is stored for both 200 and 201, but only 200 persists the full login.
                sessionManager.userToken = loginResponseData.token
                if (response.code() == 200){
                    sessionManager.saveUserLogin(loginResponseData.token, loginResponseData.activeBusiness,
                        loginResponseData.user)
                    userPreferences.saveUserSettings(loginResponseData.user)
                }

                else if(response.code() == 201){
                    sessionManager.user = loginResponseData.user
                }
                // The raw code is reported, so any status with data reaches observers.
                otpResponseObserver.value = response.code()
            } else {
                errorObserver.value = "Oops! Failed to validate OTP please try again"
            }

        } catch (e: Exception) {

            errorObserver.value = "Failed to validate OTP please try again"
        }
    }

    override fun <T> handleNetworkResponse(model: T) {
        responseStatus = ResponseStatus.SUCCESS
        // At runtime only the BaseModel class is checked, because the type argument is erased.
        userLoginModel = model as BaseModel<LoginResponseData?>

        apiResponse.postValue(userLoginModel)
    }

    override fun handleNetworkError(error: Throwable) {
        responseStatus = ResponseStatus.ERROR
        val message = error.message ?: "Error Occurred"
        // A code-400 model carrying the error message lets apiResponse observers treat failures
        // like responses.
        userLoginModel =
            BaseModel(
                400,
                null,
                message,
                false,
                null,
                ""
            )
        apiResponse.postValue(userLoginModel)

        // Only HTTP errors carry a status code for checkError.
        if (error is HttpException){
            val code = error.code()
            checkError(code)
        }
    }
}
