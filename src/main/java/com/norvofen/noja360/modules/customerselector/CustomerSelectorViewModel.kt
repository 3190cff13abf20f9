/*
 * Fetches the signed-in user's customers from the API and holds them in customerList. Each attempt
 * ends with a Boolean on onCustomersLoaded: true after the list is replaced, false on any failure.
 * getCustomers handles a successful body inline and sends only non-2xx responses to
 * handleNetworkError. handleNetworkError passes HTTP status codes to checkError, and
 * responseStatus records the outcome of each attempt.
 */
package com.norvofen.noja360.modules.customerselector

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.CustomersData
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.network.ResponseStatus
import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class CustomerSelectorViewModel : BaseViewModel(), KoinComponent {

    companion object{
        private const val TAG = "CustomerSelectorViewModel"
    }

    /**
     * Read once, when the view model is created. A later change of session user is not picked up
     * here.
     */
    var userId: String = BaseApplication.sessionManager.user.id.toString()
    /**
     * Empty until the first successful load, and left unchanged on a failed one.
     */
    var customerList: List<Customer> = mutableListOf()
    /**
     * postValue can be called from any thread. Several quick posts may reach observers as only the
     * last value.
     */
    var onCustomersLoaded = MutableLiveData<Boolean>()

    override fun <T> handleNetworkResponse(model: T) {
        responseStatus = ResponseStatus.SUCCESS
        // The cast assumes the model is CustomersData. Any other type throws ClassCastException.
        val data = model as CustomersData
        customerList = data.customers
        onCustomersLoaded.postValue(true)
    }

    override fun handleNetworkError(error: Throwable) {
        responseStatus = ResponseStatus.ERROR
        onCustomersLoaded.postValue(false)
        // Only HttpException carries a status code, and only that code reaches checkError. Other
        // throwables just set the error state.
        when (error) {
            is HttpException -> {
                val responseCode = error.code()
                checkError(this as ViewModel,responseCode)
            }
        }
    }

    fun getCustomers(){
        apiService.getCustomer(userId)
            .enqueue(object : Callback<BaseModel<CustomersData>> {
                override fun onResponse(
                    call: Call<BaseModel<CustomersData>>,
                    response: Response<BaseModel<CustomersData>>
                ){
                    // An unsuccessful HTTP response is passed on as an error with its status
                    // code, so observers get a signal for it.
                    if(response.isSuccessful){
                        // A successful response with an empty body or null data is reported as an error.
                        val customers = response.body()?.data?.customers
                        if(customers != null){
                            responseStatus = ResponseStatus.SUCCESS
                            customerList = customers
                            onCustomersLoaded.postValue(true)
                        } else {
                            responseStatus = ResponseStatus.ERROR
                            onCustomersLoaded.postValue(false)
                        }
                    } else {
                        // Example: a 401 response is wrapped as an HttpException whose code() is
                        // 401, and that code goes to checkError.
                        handleNetworkError(HttpException(response))
                    }
                }

                // Connection, timeout and conversion failures end here. They set the error state
                // and post false without calling checkError.
                override fun onFailure(call: Call<BaseModel<CustomersData>>, t: Throwable) {
                    responseStatus = ResponseStatus.ERROR
                    onCustomersLoaded.postValue(false)
                }
            })
    }
}
