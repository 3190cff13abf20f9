/*
 * Runs the network requests behind automatic transactions and publishes each outcome as LiveData
 * for observers. Each request method enqueues one asynchronous call on apiService. When that call
 * completes, it posts a pair whose first slot holds the reply and whose second holds an error
 * message; the sync-time update posts a boolean instead. The methods are independent and can be
 * called in any order, and each new result overwrites the previous value of its LiveData.
 */
package com.norvofen.noja360.modules.transaction.viewModels

import androidx.lifecycle.MutableLiveData
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.helpers.fire
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.TransactionModel
import com.norvofen.noja360.models.TransactionSyncTime
import com.norvofen.noja360.models.transactions.LinkTransactionCustomer
import com.norvofen.noja360.models.transactions.LinkTransactionCustomerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import unnamed.AutoTransactionSuggestionsData
import unnamed.BankTransaction

class
AutoTransactionViewModel : BaseViewModel() {

    lateinit var response: String
    // True once the server accepts the sync time with a 2xx status, false for any other status or
    // a transport failure.
    var syncTimeUpdated = MutableLiveData<Boolean>()
    // On success the first slot holds the parsed reply and the second is null; on failure the
    // first is null and the second carries the message that fire passes to onFailure.
    var suggestionsCall = MutableLiveData<Pair<BaseModel<AutoTransactionSuggestionsData>?, String?>>()
    var linkTransactionCustomerCall = MutableLiveData<Pair<LinkTransactionCustomerResponse?, String?>>()
    var saveTransactionCall = MutableLiveData<Pair<BaseModel<TransactionModel>?, String?>>()

    fun updateSyncTime(time: String, newOkraConnection: Boolean = false) {
        apiService.transactionSyncTime(TransactionSyncTime(time))
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // Retrofit calls onResponse for any HTTP status, so only a 2xx reply counts.
                    syncTimeUpdated.value = response.isSuccessful
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // A transport error, where no HTTP reply arrives, is reported the same way as
                    // a rejected update.
                    this@AutoTransactionViewModel.syncTimeUpdated.value = false
                    Timber.d(t)
                }
            })
    }

    fun transactionSuggestions() {
        apiService.transactionSuggestions().fire(
            onSuccess = { suggestionsCall.value = Pair(it, null) },
            onFailure = { suggestionsCall.value = Pair(null, it) },
        )
    }

    fun saveTransaction(transaction: BankTransaction) {
        apiService.saveOkraTransaction(transaction).fire(
            onSuccess = { saveTransactionCall.value = Pair(it, null) },
            onFailure = { saveTransactionCall.value = Pair(null, it) },
        )
    }

    fun linkTransactionCustomer(id: Int, customer: LinkTransactionCustomer) {
        apiService.linkCustomerToTransaction(id, customer).enqueue(object : Callback<LinkTransactionCustomerResponse> {
            override fun onResponse(call: Call<LinkTransactionCustomerResponse>, response: Response<LinkTransactionCustomerResponse>) {
                // A 2xx reply can still have a null body, so observers may receive Pair(null,
                // null) here.
                linkTransactionCustomerCall.value = if (response.isSuccessful) {
                    Pair(response.body(), null)
                } else {
                    Pair(null, "Unable to link customer")
                }
            }

            override fun onFailure(call: Call<LinkTransactionCustomerResponse>, t: Throwable) {
                // A network failure and a non-2xx status give the same fixed message, so an
                // observer cannot tell them apart.
                linkTransactionCustomerCall.value = Pair(null, "Unable to link customer")
            }
        })
    }

    // Both hooks do nothing, because every request in this class reports through its own LiveData
    // rather than through them.
    override fun <T> handleNetworkResponse(model: T) {
    }

    override fun handleNetworkError(error: Throwable) {
    }
}
