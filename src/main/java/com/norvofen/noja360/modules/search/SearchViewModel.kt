/*
 * Runs a search for the signed-in user and reports the outcome on a LiveData flag. search passes
 * the API call to connectToAPi in the base class, and the result arrives in handleNetworkResponse
 * or handleNetworkError.
 */
package com.norvofen.noja360.modules.search

import androidx.lifecycle.MutableLiveData
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.SearchData
import com.norvofen.noja360.network.ResponseStatus
import org.koin.core.component.KoinComponent
import retrofit2.HttpException

class SearchViewModel: BaseViewModel(), KoinComponent {

    var userId = BaseApplication.sessionManager.user.id.toString()
    /**
     * Starts as three empty lists and is replaced only on success, so an error leaves the previous
     * results in place.
     */
    var responseData: SearchData = SearchData(mutableListOf(), mutableListOf(),mutableListOf())
    var onSearchResultLoaded = MutableLiveData<Boolean>()

    override fun <T> handleNetworkResponse(model: T) {
        responseStatus = ResponseStatus.SUCCESS
        val res = model as BaseModel<SearchData>
        // Throws if the response carries no data; observers should read responseData only after
        // the flag posts true.
        responseData = res.data!!
        onSearchResultLoaded.postValue(true)
    }

    override fun handleNetworkError(error: Throwable) {
        responseStatus = ResponseStatus.ERROR
        onSearchResultLoaded.postValue(false)
        if (error is HttpException){
            checkError(this, error.code())
        }
    }

    fun search(searchterm: String) {
        connectToAPi(apiService.search(userId, searchterm))
    }
}
