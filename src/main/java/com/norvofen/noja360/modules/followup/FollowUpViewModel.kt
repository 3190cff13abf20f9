/*
 * Loads customer lists for the follow-up screens through asynchronous Retrofit calls and reports
 * completion through LiveData flags. Each load method enqueues its request and calls checkError
 * with the status code. On success it writes the result into its own list field and then posts the
 * matching flag, so observers read the list after the flag changes. All three methods also write
 * the responseStatus inherited from BaseViewModel, so when calls overlap it holds the result of
 * whichever response finished last. The dashboard load chains a second request onto the first when
 * the top-grossing result is short.
 */
package com.norvofen.noja360.modules.followup

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.CustomersData
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.network.ResponseStatus
import java.util.Collections
import retrofit2.Call
import retrofit2.Response

/**
 * Each On...Loaded flag starts false and is posted true only after its list has been assigned, so
 * observers can read the list once they see true; a failed tab load posts false with the error
 * status.
 */
class FollowUpViewModel : BaseViewModel(){
    var onTopGrossingLoaded = MutableLiveData<Boolean>(false)
    var onLowGrossingLoaded = MutableLiveData<Boolean>(false)
    var onDashboardFOllowupLoaded = MutableLiveData<Boolean>(false)

    /**
     * Declared as List and replaced in full by each successful load, so a new response never
     * merges with the previous one.
     */
    var topGrossingCustomers: List<Customer> = mutableListOf<Customer>()
    var lowGrossingCustomers: List<Customer> = mutableListOf<Customer>()
    /**
     * Kept mutable because the dashboard load appends low-grossing customers to it and shuffles it
     * in place.
     */
    var followupCustomerList = mutableListOf<Customer>()

    /**
     * Builds a shuffled dashboard list that starts from the top-grossing customers. When there are
     * fewer than four, for example two, it also fetches the low-grossing list and appends each
     * customer not already present.
     */
    fun getDashboardFollowUpCustomers(){
        apiService.getTopGrossingCustomers().enqueue(object : retrofit2.Callback<List<Customer>> {
            override fun onResponse(
                call: Call<List<Customer>>,
                response: Response<List<Customer>>
            ) {
                // Runs for every response, successful or not, before the success check.
                checkError(response.code())

                if (response.isSuccessful) {
                    responseStatus = ResponseStatus.SUCCESS
                    followupCustomerList = response.body()!! as MutableList<Customer>

                    // Too few customers: top the list up with low-grossing ones
                    if (followupCustomerList.size < 4){
                        apiService.getLowGrossingCustomers().enqueue(object : retrofit2.Callback<BaseModel<CustomersData>>{
                            override fun onResponse(
                                call: Call<BaseModel<CustomersData>>,
                                lowGrossingResponse: Response<BaseModel<CustomersData>>
                            ) {
                                if (lowGrossingResponse.isSuccessful){
                                    lowGrossingResponse.body()!!.data?.customers!!.forEach{
                                        // Duplicates are found through Customer's equals, so a
                                        // customer who appears in both lists is kept once.
                                        if (!followupCustomerList.contains(it)){
                                            followupCustomerList.add(it)
                                        }

                                    }
                                    // Shuffles again so the appended low-grossing customers are
                                    // mixed in rather than left at the end.
                                    Collections.shuffle(followupCustomerList)
                                    onDashboardFOllowupLoaded.postValue(true)
                                }
                            }

                            override fun onFailure(
                                call: Call<BaseModel<CustomersData>>,
                                t: Throwable
                            ) {

                            }

                        })
                    }
                    // Runs straight after the nested call is enqueued, without waiting for it.
                    // With a short list the flag is therefore posted first for the top-grossing
                    // customers alone, and again once the merge completes.
                    Collections.shuffle(followupCustomerList)
                    onDashboardFOllowupLoaded.postValue(true)
                }
            }

            override fun onFailure(call: Call<List<Customer>>, t: Throwable) {
            }
        })

    }

    /**
     * Java callers see this method as loadTopGrossingCustomers, while Kotlin callers use
     * getTopGrossingCustomers.
     */
    @JvmName("loadTopGrossingCustomers")
    fun getTopGrossingCustomers(){
        apiService.getTopGrossingCustomers().enqueue(object : retrofit2.Callback<List<Customer>> {
            override fun onResponse(
                call: Call<List<Customer>>,
                response: Response<List<Customer>>
            ) {
                checkError(response.code())

                if (response.isSuccessful) {
                    responseStatus = ResponseStatus.SUCCESS
                    // A null body throws here.
                    topGrossingCustomers = response.body()!!
                    onTopGrossingLoaded.postValue(true)
                } else {
                    Log.e(TAG, "FAILED TO LOAD customers/////")
                    responseStatus = ResponseStatus.ERROR
                    onTopGrossingLoaded.postValue(false)
                }
            }

            override fun onFailure(call: Call<List<Customer>>, t: Throwable) {
                responseStatus = ResponseStatus.ERROR
                onTopGrossingLoaded.postValue(false)
            }

        })
    }

    override fun handleNetworkError(error: Throwable) {
    }

    override fun <T> handleNetworkResponse(model: T) {
    }

    /**
     * Java callers see this method as loadLowGrossingCustomers.
     */
    @JvmName("loadLowGrossingCustomers")
    fun fetchLowGrossingCustomers() {
        apiService.getLowGrossingCustomers().enqueue(object : retrofit2.Callback<BaseModel<CustomersData>>{
            override fun onResponse(
                call: Call<BaseModel<CustomersData>>,
                response: Response<BaseModel<CustomersData>>
            ) {
                checkError(response.code())

                if (response.isSuccessful) {
                    responseStatus = ResponseStatus.SUCCESS
                    // data is nullable in the model. Both the body and the customers list are
                    // forced non-null, so if either is missing an exception is thrown inside the
                    // callback.
                    lowGrossingCustomers = response.body()!!.data?.customers!!
                    onLowGrossingLoaded.postValue(true)
                } else {
                    Log.e(TAG, "FAILED TO LOAD Followup customers/////")
                    responseStatus = ResponseStatus.ERROR
                    onLowGrossingLoaded.postValue(false)
                }
            }

            override fun onFailure(call: Call<BaseModel<CustomersData>>, t: Throwable) {
                responseStatus = ResponseStatus.ERROR
                onLowGrossingLoaded.postValue(false)
            }

        })
    }

    /**
     * TAG labels both Log.e failure messages.
     */
    companion object {
        private const val TAG = "FollowUpViewModel"
    }
}
