/*
 * Holds reminder state for the screens. Listing and deleting are started with connectToAPi, and
 * the overridden handleNetworkResponse and handleNetworkError publish either a list model or a
 * delete result, depending on what they receive. Adding runs in its own coroutine and publishes a
 * UIState. Updating returns the raw response to the caller. The cached remindersModel lets
 * modifyData swap one entry and republish, and isDeleteRequest tells the error path whether to
 * report a failed delete.
 */
package com.norvofen.noja360.modules.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.Reminder
import com.norvofen.noja360.models.ReminderData
import com.norvofen.noja360.models.RemindersData
import com.norvofen.noja360.models.UIState
import com.norvofen.noja360.network.ResponseStatus
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

class ReminderViewModel: BaseViewModel() {
    var remindersModel: BaseModel<RemindersData>? = null
    var apiResponse: MutableLiveData<BaseModel<RemindersData>> = MutableLiveData()
    var deleteReminderResult: MutableLiveData<Boolean> = MutableLiveData()
    private val _addReminderState = MutableLiveData<UIState<ReminderData>>()
    val addReminderState: LiveData<UIState<ReminderData>> get() = _addReminderState
    /**
     * Set by deleteReminder and cleared by getReminders, so it reflects whichever of the two was
     * started last.
     */
    private var isDeleteRequest = false
    fun getReminders() {
        isDeleteRequest = false
        connectToAPi(apiService.getReminders())
    }

    /**
     * A BaseModel is taken as the reminder list and a Response as the delete result. For any other
     * type, only the status is set.
     */
    override fun <T> handleNetworkResponse(model: T) {
        responseStatus = ResponseStatus.SUCCESS
        when (model) {
            is BaseModel<*> -> {
                remindersModel = model as BaseModel<RemindersData>
                checkError(model.code)
                // Reverses in place; for example, [A, B, C] becomes [C, B, A]. The cached list
                // keeps this order for modifyData.
                remindersModel?.data?.reminders?.reverse()
                apiResponse.postValue(remindersModel)
            }

            is Response<*> -> {
                // Uses setValue, so this branch must run on the main thread, unlike the postValue
                // calls.
                deleteReminderResult.value = model.isSuccessful
            }
        }
    }


    override fun handleNetworkError(error: Throwable) {
        responseStatus = ResponseStatus.ERROR
        // On error, observers of apiResponse get code 400, an empty list and the error message (or
        // a default text).
        val superData: RemindersData = RemindersData(arrayListOf())
        remindersModel = BaseModel(400,superData, error.message ?: "oops error occured", false, null, "")
        apiResponse.postValue(remindersModel)
        // A network error also reports a failure of the delete, when that was the most recently
        // started request.
        if (isDeleteRequest) deleteReminderResult.value = false
        // checkError sees a status code only for HTTP errors. Other failures skip it.
        if (error is HttpException) {
            val statusCode = error.code()
            checkError(statusCode)
        }
    }


    /**
     * Replaces every cached entry whose id matches and posts once per match. A null reminder or no
     * cached list changes nothing.
     */
    fun modifyData(reminder: Reminder?) {
        reminder?.let {
            remindersModel?.data?.reminders?.forEachIndexed { index, reminder ->
                if (reminder.id == it.id) {
                    remindersModel?.data?.reminders?.set(index, it)
                    apiResponse.postValue(remindersModel)
                }
            }
        }
    }


    fun addReminder(reminder: Reminder) {
        _addReminderState.value = UIState.Loading
        viewModelScope.launch {
            val result = runCatching {
                apiService.addReminder(reminder)
            }
            // A completed call with an error status, an empty body or no data posts an error
            // state.
            result.getOrNull()?.let { response ->
                val data = response.body()?.data
                if (data != null) {
                    _addReminderState.postValue(UIState.Success(data))
                } else {
                    // Wrapping the response lets the error carry its HTTP status.
                    _addReminderState.postValue(UIState.Error(HttpException(response)))
                }
            }

            // Only one of the two branches runs, since the result holds either a value or an
            // exception.
            result.exceptionOrNull()?.let {
                _addReminderState.postValue(UIState.Error(it))
            }
        }
    }

    /**
     * Updates no LiveData. The caller handles both the response and any thrown exception.
     */
    suspend fun updateReminder(reminderId: Int?,reminder: Reminder): Response<BaseModel<ReminderData>> {
          return apiService.updateReminder(reminder,reminderId)

    }

    /**
     * Handles delete reminder with reminder
     * @param [reminder] Reminder to be deleted; id 0 is sent when it has no id
     */
    fun deleteReminder(reminder: Reminder?) {
        // Set before the request starts, so an error from it is reported as a failed delete.
        isDeleteRequest = true
        connectToAPi(apiService.deleteReminder(reminder?.id ?: 0))
    }

}
