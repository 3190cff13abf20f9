/*
 * Sends PIN activation, verification and deactivation requests through connectToAPi and records
 * how they end. A success stores the returned user data and sets the status to SUCCESS. An error
 * sets the status to ERROR. Both paths set responseLoaded to true, so observers read
 * responseStatus only after that.
 */
package com.norvofen.noja360.modules.biometrics.ui.viewModels

import androidx.lifecycle.MutableLiveData
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.userprofile.UserData
import com.norvofen.noja360.models.userprofile.UserPin
import com.norvofen.noja360.network.ResponseStatus
import retrofit2.HttpException

/**
 * BiometricViewModel
 *
 * ViewModel is responsible for maintaining ui data
 */
class BiometricViewModel : BaseViewModel() {

    /**
     * lateinit: reading this before a successful response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userModel: UserData
    var authenticationSuccess: MutableLiveData<Boolean>? =
        null
    /**
     * Only deactivatePin sets this to true, and nothing here resets it.
     */
    var isResetPin = false
    var responseLoaded: MutableLiveData<Boolean> = MutableLiveData(false)

    fun activatePin(id: Int, pin: String) {
        val userData = apiService.activatePin(id, UserPin(pin))
        connectToAPi(userData)
    }

    fun verifyPin(id: Int, pin: String) {
        val userData = apiService.verifyPin(id, UserPin(pin))
        connectToAPi(userData)
    }

    fun deactivatePin() {
        isResetPin = true
        connectToAPi(apiService.deactivatePin(BaseApplication.sessionManager.user.id))
    }

    /**
     * activatePin, deactivatePin and verifyPin send responses here, all as BaseModel<UserData>.
     */
    override fun <T> handleNetworkResponse(model: T) {
        responseStatus = ResponseStatus.SUCCESS
        // The cast is unchecked, so a response that is not a BaseModel fails with
        // ClassCastException.
        userModel = (model as BaseModel<UserData>).data
        // The status is set first, so an observer notified by this assignment already sees
        // SUCCESS.
        responseLoaded.value = true
    }


    override fun handleNetworkError(error: Throwable) {
        responseStatus = ResponseStatus.ERROR
        responseLoaded.value = true
        // Only HTTP failures pass their status code to checkError. Other throwables just leave the
        // status at ERROR.
        if (error is HttpException) {
            val code = error.code()
            checkError(this, code)
        }
    }
}
