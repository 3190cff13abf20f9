/*
 * Loads all groups through an asynchronous Retrofit call and reports progress through
 * onGroupsLoaded. The state moves from DEFAULT to IS_LOADING, then to COMPLETED or LOADING_FAILED.
 * The fetched list replaces groups before COMPLETED is set, so observers read groups only after
 * that state. A successful response with a null body sets no further state, which leaves observers
 * at IS_LOADING.
 */
package com.norvofen.noja360.modules.groups

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.commons.LoadingState
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.groups.Group
import com.norvofen.noja360.models.groups.GroupsData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupListViewModel : BaseViewModel() {
    companion object {
        const val TAG = "GROUP_LIST_VIEWMODEL"
    }

    private val userId = BaseApplication.sessionManager.user.id.toString()
    /**
     * Replaced as a whole on each successful load, never changed in place. Empty until the first
     * success.
     */
    var groups: List<Group> = ArrayList()
    val onGroupsLoaded: MutableLiveData<LoadingState> =
        MutableLiveData(LoadingState.DEFAULT)

    fun fetchGroups() {
        // postValue lets this be called from any thread. The callbacks below set value directly,
        // because Retrofit on Android delivers them on the main thread.
        onGroupsLoaded.postValue(LoadingState.IS_LOADING)
        apiService.getAllGroups().enqueue(object : Callback<BaseModel<GroupsData>> {
            override fun onResponse(call: Call<BaseModel<GroupsData>>, response: Response<BaseModel<GroupsData>>) {
                checkError(response.code())
                when {
                    // Only 2xx responses count as success. Any other status code becomes
                    // LOADING_FAILED.
                    response.isSuccessful -> {
                        val model: BaseModel<GroupsData>? = response.body()
                        if (model != null) {
                            groups = model.data!!.groups
                            onGroupsLoaded.value = LoadingState.COMPLETED
                        }
                    }
                    else -> {
                        onGroupsLoaded.value = LoadingState.LOADING_FAILED
                    }
                }
            }

            // Covers transport failures such as no connection or timeouts, as opposed to HTTP
            // error codes.
            override fun onFailure(call: Call<BaseModel<GroupsData>>, t: Throwable) {
                Log.e(TAG, "FAILED TO LOAD GROUPS/////")
                onGroupsLoaded.value = LoadingState.LOADING_FAILED
            }
        })

    }

    override fun <T> handleNetworkResponse(model: T) {

    }

    override fun handleNetworkError(error: Throwable) {

    }
}
