/*
 * Holds the data behind the discount screens. Three loaders enqueue calls to apiService for
 * customer discounts, status-filtered discounts and templates. Each callback replaces its public
 * list on success and then posts LOADED or ERROR to the matching LiveData, so observers should
 * read a list only after LOADED arrives. Discount creation instead runs as a coroutine in
 * viewModelScope and reports a UIState through discountCreatedState.
 */
package com.norvofen.noja360.modules.discount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.models.ApiCallState
import com.norvofen.noja360.models.UIState
import com.norvofen.noja360.models.discounts.CreateDiscountParams
import com.norvofen.noja360.models.discounts.CustomerDiscount
import com.norvofen.noja360.models.discounts.CustomerDiscountResponse
import com.norvofen.noja360.models.discounts.Discount
import com.norvofen.noja360.models.discounts.DiscountListResponse
import com.norvofen.noja360.models.discounts.DiscountTemplate
import com.norvofen.noja360.models.discounts.DiscountTemplateModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DiscountViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "DiscountViewModel"

    }

    override fun <T> handleNetworkResponse(model: T) {
        TODO("Not yet implemented")
    }

    override fun handleNetworkError(error: Throwable) {
        TODO("Not yet implemented")
    }

    /**
     * Starts at IDLE; getCustomerDiscounts moves it to LOADED or ERROR.
     */
    var onCustomerDiscountLoaded: MutableLiveData<ApiCallState> = MutableLiveData(ApiCallState.IDLE)
    /**
     * Replaced as a whole on each successful load rather than appended to, so a reference taken
     * earlier keeps pointing at the old list.
     */
    var customerDiscountList: MutableList<CustomerDiscount> = mutableListOf()

    var onDiscountsLoaded: MutableLiveData<ApiCallState> = MutableLiveData(ApiCallState.IDLE)
    /**
     * DiscountsFragment reads this after onDiscountsLoaded turns LOADED.
     */
    var discountList: MutableList<Discount> = mutableListOf()

    var onTemplatesLoaded: MutableLiveData<ApiCallState> = MutableLiveData(ApiCallState.IDLE)
    var templateList: MutableList<DiscountTemplate> = mutableListOf()


    /**
     * Has no initial value, so observers receive nothing until the first createDiscount finishes.
     */
    private val _discountCreatedState =
        MutableLiveData<UIState<Boolean>>()

    /**
     * Exposed read-only so only this class can post creation results.
     */
    val discountCreatedState: LiveData<UIState<Boolean>>
        get() = _discountCreatedState

    /**
     * Posts Success(true) or Error; failures thrown by the call itself are also posted as
     * Error.
     */
    fun createDiscount(params: CreateDiscountParams) {
        viewModelScope.launch {
            try {
                val response = apiService.createDiscount(params)
                // A non-2xx reply throws nothing and lands here, where it becomes an Error
                // carrying a fixed message.
                if (response.isSuccessful) {
                    _discountCreatedState.postValue(UIState.Success(true))
                } else {
                    
                    _discountCreatedState.postValue(UIState.Error(Throwable("Could not create discount")))
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope still stops the coroutine instead of
                // being reported as a failed creation.
                throw e
            } catch (e: Exception) {
                Timber.e("FAILED TO CREATE discount ${e.localizedMessage}")
                _discountCreatedState.postValue(UIState.Error(e))
            }
        }
    }


    fun getCustomerDiscounts(customerId: Int) {
        apiService.getCustomerDiscounts(customerId)
            .enqueue(object : Callback<CustomerDiscountResponse> {
                override fun onResponse(
                    call: Call<CustomerDiscountResponse>,
                    response: Response<CustomerDiscountResponse>
                ) {
                    if (response.isSuccessful) {
                        // The list is assigned before postValue so an observer reacting to LOADED
                        // already sees the new data.
                        customerDiscountList = response.body()!!.data
                        onCustomerDiscountLoaded.postValue(ApiCallState.LOADED)
                    } else onCustomerDiscountLoaded.postValue(ApiCallState.ERROR)
                }

                // Called when no HTTP reply arrives at all; replies with error codes go to
                // onResponse instead.
                override fun onFailure(call: Call<CustomerDiscountResponse>, t: Throwable) {
                    Timber.e("FAILED TO LOAD discount ${t.localizedMessage}")
                    onCustomerDiscountLoaded.postValue(ApiCallState.ERROR)
                }
            })
    }

    fun getDiscounts(status: String) {
        apiService.getDiscounts(status).enqueue(object : Callback<DiscountListResponse> {
            override fun onResponse(
                call: Call<DiscountListResponse>,
                response: Response<DiscountListResponse>
            ) {
                if (response.isSuccessful) {
                    // Unlike the other two loaders, the list sits one level deeper, under
                    // data.discounts; the status string passed in is forwarded unchanged.
                    discountList = response.body()!!.data.discounts
                    onDiscountsLoaded.postValue(ApiCallState.LOADED)
                } else onDiscountsLoaded.postValue(ApiCallState.ERROR)
            }

            override fun onFailure(call: Call<DiscountListResponse>, t: Throwable) {
                Timber.e("FAILED TO LOAD discount ${t.localizedMessage}")
                onDiscountsLoaded.postValue(ApiCallState.ERROR)
            }
        })
    }

    fun getDiscountTemplates() {
        apiService.getDiscountTemplates().enqueue(object :
            Callback<DiscountTemplateModel> {
            override fun onResponse(
                call: Call<DiscountTemplateModel>,
                response: Response<DiscountTemplateModel>,
            ) {
                if (response.isSuccessful) {
                    // Replaces templateList before LOADED is posted, following the same order as
                    // the other loaders.
                    templateList = response.body()!!.data
                    onTemplatesLoaded.postValue(ApiCallState.LOADED)
                } else onTemplatesLoaded.postValue(ApiCallState.ERROR)
            }

            override fun onFailure(call: Call<DiscountTemplateModel>, t: Throwable) {
                Timber.e("FAILED TO LOAD tempaltes ${t.localizedMessage}")
                onTemplatesLoaded.postValue(ApiCallState.ERROR)
            }
        })
    }


}
