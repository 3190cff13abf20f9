/*
 * Holds the state for the sales-target screen and exposes it as LiveData. It loads the user's
 * targets and the current week's and month's sales totals, and it adds, updates and deletes
 * targets. The three fetch methods pass their API calls to the inherited connectToAPi, and the
 * overridden handleNetworkResponse routes each payload by its data type into the matching
 * LiveData. Loading targets also drives reminders: when the salesTargetNotifs preference is on, an
 * empty list schedules a reminder, and a non-empty list stops reminders and starts recording.
 * Deleting a target reloads the list, so the result passes through that same path again.
 */
package com.norvofen.noja360.modules.sales_target

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.SalesDataMonthly
import com.norvofen.noja360.models.SalesDataWeekly
import com.norvofen.noja360.models.SalesTargetData
import com.norvofen.noja360.models.SalesTargetRequest
import com.norvofen.noja360.models.SalesTargetResponse
import com.norvofen.noja360.network.ResponseStatus
import com.norvofen.noja360.notifications.NotificationHelper
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.launch

class SalesTargetViewModel(val application: Application, val notificationHelper: NotificationHelper) : BaseViewModel() {


    /**
     * Starts empty and is replaced as a whole on each successful targets load.
     */
    var targetList: List<SalesTargetResponse> = arrayListOf()
    /**
     * Posted true after each targets load and false on any network error, so observers see both
     * outcomes.
     */
    var onTargetLoaded = MutableLiveData(false)
    /**
     * Goes to LOADING, then to SUCCESS or ERROR, and only addSalesTarget sets it.
     */
    val addTargetState: MutableLiveData<ResponseStatus> = MutableLiveData()
    val salesDataWeekly:MutableLiveData<Int> = MutableLiveData()
    val salesDataMonthly:MutableLiveData<Int> = MutableLiveData()
    /**
     * Set true when a delete's response arrives through handleNetworkResponse, and false on any
     * network error or on an IOException during deletion.
     */
    val onSalesTargetDeleted: MutableLiveData<Boolean>  = MutableLiveData()
    var currentTargetIndex = 0
    val userPreferences = UserPreferences(application)


    override fun <T> handleNetworkResponse(model: T) {
        responseStatus = ResponseStatus.SUCCESS
        // WEEK_OF_MONTH counts from 1, so subtracting one gives the 0-based index that picks week0
        // to week5. For example, the third week of the month gives 2. A value outside 0 to 5
        // matches no branch and leaves salesDataWeekly unchanged.
        val weekInMonth = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH) - 1
        // Calendar.MONTH is 0-based, with January as 0, which matches the branch order below.
        val month  = Calendar.getInstance().get(Calendar.MONTH)

        when(model) {
            is BaseModel<*> ->{
                when(model.data){
                    is SalesTargetData ->{
                       targetList = model.data.targets
                       // Reminders are scheduled only when this preference is on, but
                       // onTargetLoaded is posted either way.
                       if(userPreferences.salesTargetNotifs) {
                            if(targetList.isEmpty()) {
                                // Remind the user to set a target
                                createSalesTargetNotification()
                            }else{
                                // A target exists: stop the reminder and start recording
                                stopSalesTargetNotifications()
                                // Called after stopSalesTargetNotifications on every load that
                                // finds at least one target.
                                recordSalesTargetNotification()
                            }
                        }
                        onTargetLoaded.postValue(true)
                    }
                    is SalesDataWeekly ->{

                        when(weekInMonth) {
                            // Unlike the postValue calls elsewhere, assigning value directly must
                            // happen on the main thread.
                            0 -> salesDataWeekly.value = model.data.sales.week0
                            1 -> salesDataWeekly.value = model.data.sales.week1
                            2 -> salesDataWeekly.value = model.data.sales.week2
                            3 -> salesDataWeekly.value = model.data.sales.week3
                            4 -> salesDataWeekly.value = model.data.sales.week4
                            5 -> salesDataWeekly.value = model.data.sales.week5
                        }
                    }
                    is SalesDataMonthly -> {
                                // For example, a reply handled in March has month 2 and publishes
                                // marchAmount, whatever month was requested.
                                when(month){
                                    0 -> salesDataMonthly.value = model.data.januaryAmount
                                    1 -> salesDataMonthly.value = model.data.februaryAmount
                                    2 -> salesDataMonthly.value = model.data.marchAmount
                                    3 -> salesDataMonthly.value = model.data.aprilAmount
                                    4 -> salesDataMonthly.value = model.data.mayAmount
                                    5 -> salesDataMonthly.value = model.data.juneAmount
                                    6 -> salesDataMonthly.value = model.data.julyAmount
                                    7 -> salesDataMonthly.value = model.data.augustAmount
                                    8 -> salesDataMonthly.value = model.data.septemberAmount
                                    9 -> salesDataMonthly.value = model.data.octoberAmount
                                    10 -> salesDataMonthly.value = model.data.novemberAmount
                                    11 -> salesDataMonthly.value = model.data.decemberAmount
                                }
                    }

                    is Response<*> ->{
                        if(model.data is ResponseBody){
                            onSalesTargetDeleted.value = true
                        }
                    }
                }
            }
        }


    }

    override fun handleNetworkError(error: Throwable) {
        responseStatus = ResponseStatus.ERROR
        // Any failure resets both the load flag and the delete flag, whichever request caused it.
        onTargetLoaded.postValue(false)
        onSalesTargetDeleted.value = false
        // Only HTTP errors get a status-code check through checkError, and any other throwable
        // just leaves the status at ERROR.
        when(error) {
            is HttpException -> checkError(error.code())
        }
    }


    fun getSalesTargets(){
        connectToAPi(apiService.getTargets())
    }

    /**
     * The week is passed through unchanged, but the reply is read by the current calendar week in
     * handleNetworkResponse, not by this argument.
     */
    fun getWeeklySales(week: Int){
        connectToAPi(apiService.getWeeklySales(week))
    }

    fun getMonthlySales(month: Int){
        connectToAPi(apiService.getMonthlySales(month))
    }

    fun addSalesTarget(target: SalesTargetRequest){
        // Posted before the coroutine starts, so observers see LOADING at once.
        addTargetState.postValue(ResponseStatus.LOADING)
        viewModelScope.launch {
            try {
                // A non-2xx reply counts as ERROR. Only IOException is caught, so other exceptions
                // propagate out of the coroutine.
                with(apiService.addSalesTarget(target)){
                    if(isSuccessful){
                        addTargetState.postValue(ResponseStatus.SUCCESS)
                    }else {
                        addTargetState.postValue(ResponseStatus.ERROR)
                    }
                }
            } catch (e: IOException) {
                addTargetState.postValue(ResponseStatus.ERROR)
            }
        }

    }

    /**
     * Unlike addSalesTarget, this returns the raw response and leaves status checks and exceptions
     * to the caller, which must call it from a coroutine.
     */
    suspend fun updateSalesTarget(id:Int?,target: SalesTargetRequest): Response<BaseModel<Any>> {
       return apiService.updateSalesTarget(id,target)

    }

    private fun createSalesTargetNotification(){

                notificationHelper
                    .createSalesTargetNotification(
                        8,
                        application
                    )

    }

    fun recordSalesTargetNotification(){
        notificationHelper
            .recordSalesTargetNotification(
                20,
                application
            )
    }
    fun stopSalesTargetNotifications() {
            notificationHelper.stop(0,
                application)
            notificationHelper.stop(1,application)
    }

    fun deleteSalesTarget(salesTarget: SalesTargetResponse){
        viewModelScope.launch {
            try {
                // The response is not inspected, so any return without an IOException leads to the
                // reload below.
                apiService.deleteSalesTarget(salesTarget.id)
            } catch (e: IOException) {
                // viewModelScope dispatches on the main thread, so setting value directly here is
                // allowed.
                onSalesTargetDeleted.value = false
                return@launch
            }
            // Reloading sends the new list through handleNetworkResponse, which replaces
            // targetList, re-evaluates reminders and posts onTargetLoaded.
            getSalesTargets()
        }

    }


    companion object {
        private const val TAG = "TargetViewModel"
    }



}
