/*
 * Loads, edits and imports customers and customer groups for a list screen, and reports each
 * outcome through a Boolean LiveData flag that the screen observes. Results go into shared mutable
 * fields: loaders replace customerList and groupList, while add and import paths put new entries
 * at the front. Requests run three ways: RxJava chains tracked in mCompositeDisposable, coroutines
 * in viewModelScope that call apiService suspend functions, and a Retrofit Callback for groups.
 * userPreferences.shouldFetchCustomers is cleared after a successful repository load and set again
 * when contacts are imported, so the next load asks the repository to fetch again.
 */
package com.norvofen.noja360.modules.customers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.data.customers.CustomerRepository
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.CustomersData
import com.norvofen.noja360.models.ShareSurveyModel
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.customers.CustomerData
import com.norvofen.noja360.models.customers.CustomerMetricsData
import com.norvofen.noja360.models.customers.CustomerRequestParams
import com.norvofen.noja360.models.groups.Group
import com.norvofen.noja360.models.groups.GroupsData
import com.norvofen.noja360.network.ResponseStatus
import com.norvofen.nojacontactpicker.model.PhoneContact
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Takes the repository and preferences through the constructor, and gets the session manager
 * lazily from Koin.
 */
class CustomersListViewModel(
    val customerRepository: CustomerRepository,
    val userPreferences: UserPreferences
) : BaseViewModel() {


    companion object {
        private const val TAG = "CustomerListViewModel"
    }

    var currentlySelectedGroup: Group? = null
    /**
     * Null until a metrics response reaches handleNetworkResponse, and replaced by each later one.
     */
    var customerMetrics: CustomerMetricsData? = null
    private val sessionManager: SessionManager by inject()

    /**
     * Posted true whenever customerList has been replaced or added to, so observers should re-read
     * customerList on true. Failures post false.
     */
    var onCustomersLoaded: MutableLiveData<Boolean> = MutableLiveData()
    var onGroupCreated: MutableLiveData<Boolean> = MutableLiveData()
    var onGroupUpdated: MutableLiveData<Boolean> = MutableLiveData()
    var onGroupLoaded: MutableLiveData<Boolean> = MutableLiveData()
    var onContactsImporting: MutableLiveData<Boolean> = MutableLiveData()
    var onCustomersAdded: MutableLiveData<Boolean> = MutableLiveData()
    var onCustomerUpdated: MutableLiveData<Boolean> = MutableLiveData()
    var onCustomerMetricsLoaded: MutableLiveData<Boolean> = MutableLiveData()
    var groupList: MutableList<Group> = mutableListOf()
    var customerList: MutableList<Customer> = mutableListOf()

    /**
     * Base-class success hook. The status becomes SUCCESS before the type is checked, so a model
     * of an unmatched type still counts as success but changes no state.
     */
    override fun <Z> handleNetworkResponse(model: Z) {
        responseStatus = ResponseStatus.SUCCESS
        when (model) {
            is BaseModel<*> -> {
                when (model.data) {
                    is CustomersData -> {
                        customerList = (model.data as CustomersData).customers as MutableList<Customer>
                        onCustomersLoaded.postValue(true)
                    }
                }
            }
            is Response<*> -> {
                when (model.body()) {
                    is BaseModel<*> -> {
                        // Any BaseModel body inside a Response is treated as metrics, and the cast
                        // requires its data to be CustomerMetricsData.
                        customerMetrics = (model.body() as BaseModel<*>).data as CustomerMetricsData
                        // Uses value rather than postValue, so this line must run on the main
                        // thread.
                        onCustomerMetricsLoaded.value = (true)
                    }
                }
            }
        }
    }

    /**
     * The same error hook clears both the customer-load flag and the metrics flag, whichever
     * request failed. HTTP errors also pass their status code to checkError.
     */
    override fun handleNetworkError(error: Throwable) {
        responseStatus = ResponseStatus.ERROR
        onCustomersLoaded.postValue(false)
        onCustomerMetricsLoaded.value = (false)
        when (error) {
            is HttpException -> {
                checkError(error.code())
            }
        }
    }

    /**
     * Runs on the IO dispatcher. A null customer makes the non-null assertion throw inside the
     * try, which posts false.
     */
    fun updateCustomer(customerId: String, customer: Customer?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.updateCustomer(customerId, customer!!)
                if (response.isSuccessful) {
                    onCustomerUpdated.postValue(true)
                } else {
                    onCustomerUpdated.postValue(false)
                }

            } catch (e: Exception) {
                // Exceptions are printed and reported to observers as a failed update.
                e.printStackTrace()
                onCustomerUpdated.postValue(false)
            }
        }
    }

    fun getCustomerMetrics(customerId: Int?) {
        connectToAPi(apiService.getCustomerMetrics(customerId = customerId))
    }
    /**
     * A call with no arguments resolves to this overload rather than the one with a defaulted
     * userId, so the other overload runs only when an argument is passed.
     */
    fun getCustomers() {
        val disposable = customerRepository.getCustomers(userPreferences.shouldFetchCustomers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ customersList ->
                responseStatus = ResponseStatus.SUCCESS
                customerList = customersList.toMutableList()
                onCustomersLoaded.postValue(true)
                // Cleared only after a successful load, so a failed load passes the same flag to
                // the repository on the next call.
                userPreferences.shouldFetchCustomers = false
            }, { error ->
                onCustomersLoaded.postValue(false)
            })
        // Tracked so that onCleared disposes the subscription.
        mCompositeDisposable?.add(disposable)
    }
    fun getCustomers(userId: Int? = null) {

        val disposable = customerRepository.getCustomers(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                responseStatus = ResponseStatus.SUCCESS
                // A null data or customers value gives an empty list rather than keeping the old
                // one.
                customerList = model.data?.customers?.toMutableList() ?: mutableListOf()
                onCustomersLoaded.postValue(true)
                userPreferences.shouldFetchCustomers = false
            },
                { error ->
                    onCustomersLoaded.postValue(false)
                })
        mCompositeDisposable?.add(disposable)
    }

    /**
     * Failures are only printed, and no LiveData flag is posted either way.
     */
    fun deleteAllCustomers() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                customerRepository.deleteAllCustomers()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Suspends in the caller's context. Unlike saveCustomerOnline, it does not switch dispatchers.
     */
    suspend fun addCustomer(customer: CustomerRequestParams) = apiService.addCustomer(customer)

    /**
     * A null customer is ignored and posts nothing. A non-null one goes to the front so the newest
     * entry shows first.
     */
    fun modifyList(customer: Customer?) {
        customer?.let {
            customerList.add(0, it)
            onCustomersLoaded.postValue(true)
        }
    }

    fun modifyList(customers: Array<Customer>) {
        // Inserting at index 0 keeps the array's order: adding [a, b] to [c] gives [a, b, c].
        customerList.addAll(0, customers.toMutableList())
        onCustomersLoaded.postValue(true)
    }

    fun updateGroup(groupId: String, name: String, description: String) {

        // Runs on the main dispatcher. An exception from the call is reported as a failed update.
        viewModelScope.launch {
            // The session user's id goes in the body and also as the first path argument of the
            // call.
            val params = mapOf(
                "userId" to sessionManager.user.id,
                "name" to name,
                "description" to description

            )
            val response = try { apiService.updateGroup(
                sessionManager.user.id.toString(),
                groupId = groupId,
                updateBody = params
            ) } catch (e: Exception) {
                onGroupUpdated.postValue(false)
                return@launch
            }
            if (response.isSuccessful) {
                onGroupUpdated.postValue(true)
            } else {
                onGroupUpdated.postValue(false)
            }
        }
    }

    fun createGroup(name: String, description: String) {
        viewModelScope.launch {
            val params = mapOf(
                "name" to name,
                "description" to description

            )
            val response = try {
                apiService.createGroup(params)
            } catch (e: Exception) {
                onGroupCreated.postValue(false)
                return@launch
            }
            if (response.isSuccessful) {
                // The new group is put at the front of the existing list instead of reloading all
                // groups.
                groupList.add(0, response.body()!!.data?.group!!)
                onGroupCreated.postValue(true)
            } else {
                onGroupCreated.postValue(false)
            }
        }
    }

    fun getGroups() {
        // enqueue is asynchronous. On Android, Retrofit delivers these callbacks on the main
        // thread by default.
        apiService.getAllGroups().enqueue(
            object : Callback<BaseModel<GroupsData>> {
                override fun onResponse(
                    call: Call<BaseModel<GroupsData>>,
                    response: Response<BaseModel<GroupsData>>
                ) {
                    if (response.isSuccessful) {
                        // The cast throws unless the parsed list is mutable.
                        groupList = response.body()!!.data?.groups!! as MutableList<Group>
                        onGroupLoaded.postValue(true)
                    } else {
                        onGroupLoaded.postValue(false)
                    }
                }

                // Covers transport and parsing failures. Non-2xx responses arrive in onResponse
                // instead.
                override fun onFailure(call: Call<BaseModel<GroupsData>>, t: Throwable) {
                    Log.e(TAG, "FAILED TO LOAD GROUPS/////")
                    onGroupLoaded.postValue(false)
                }

            }
        )

    }

    /**
     * Replaces customerList with the group's members by unwrapping each entry's userCustomer. It
     * does not touch shouldFetchCustomers.
     */
    fun getGroupCustomers(groupId: Int) {
        mCompositeDisposable?.add(
            apiService.groupGetCustomers(groupId.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ customers ->

                    customerList = customers.data?.customers?.map {
                        it.userCustomer!!
                    }!!.toMutableList()
                    onCustomersLoaded.postValue(true)
                }, {
                    onCustomersLoaded.postValue(false)
                })
        )
    }

    fun addCustomersToGroup(customer: Customer, group: Group) {
        viewModelScope.launch {
            val params = mutableMapOf<String, Any>()
            // Sends a one-element list, so customer id 7 becomes {"customerId": [7]}.
            params["customerId"] = mutableListOf(customer.id)
            val response = try {
                apiService.groupAddCustomers(group.id.toString(), params)
            } catch (e: Exception) {
                onCustomersAdded.postValue(false)
                return@launch
            }
            if (response.isSuccessful){
                Timber.tag(TAG).e("Customer Added to groups")
                onCustomersAdded.postValue(true)
            }
            else{
                onCustomersAdded.postValue(false)
            }
        }
    }

    fun saveImportedCustomerContacts(importedContacts: List<PhoneContact>) {
        // Set before any save starts, so the next no-argument getCustomers asks the repository to
        // fetch again.
        userPreferences.shouldFetchCustomers = true
        onContactsImporting.postValue(true)
        var importedCounter = 0
        // Only contacts with a number are saved. For example, three contacts where one has no
        // number give expectedCount 2.
        val expectedCount = importedContacts.count { it.contactNumber != null }
        if (expectedCount == 0) {
            // With no savable contacts no coroutine starts, so the importing state has to end
            // here.
            onContactsImporting.postValue(false)
        }
        for (contact in importedContacts) {
            val number = contact.contactNumber ?: continue
            // A missing name becomes a placeholder. The third argument is always empty.
            val name = contact.contactName ?: "No Customer Name"
            val customerParams = CustomerRequestParams(number, name, "")
            // Each contact gets its own coroutine, so the saves overlap. viewModelScope resumes on
            // the main thread after each save, so the counter updates below run one at a time.
            viewModelScope.launch {
                try {
                    val response = saveCustomerOnline(customerParams)
                    if (response.isSuccessful) {
                        response.body()?.let {
                            // The cast requires the body's data to be CustomerData.
                            customerList.add(0, (it.data as CustomerData).customer)
                            onCustomersLoaded.postValue(true)
                        }

                    } else {
                        onCustomersLoaded.postValue(false)
                    }
                } catch (e: Exception) {
                    onCustomersLoaded.postValue(false)
                }
                // Every attempted save counts, successful or not, against the contacts that
                // had a number, so the importing state ends once all attempts finish.
                importedCounter++
                if (importedCounter >= expectedCount) {
                    onContactsImporting.postValue(false)
                }
            }

        }

    }

    /**
     * Moves the add-customer call onto the Default dispatcher and returns its Response to the
     * importing coroutine.
     */
    private suspend fun saveCustomerOnline(customerParams: CustomerRequestParams) =
        withContext(Dispatchers.Default) {
            return@withContext apiService.addCustomer(customerParams)
        }


    suspend fun shareSurvey(shareSurveyModel: ShareSurveyModel): Response<BaseModel<Any>> {
        // A groupId of 0 selects the send-to-customers endpoint, and any other id sends to the
        // group.
        return if (shareSurveyModel.groupId == 0)
            apiService.shareSurveyToCustomers(shareSurveyModel)
        else
            apiService.shareSurveyToGroup(shareSurveyModel)

    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the RxJava subscriptions. Coroutines in viewModelScope are cancelled by the
        // lifecycle library when the view model is cleared.
        mCompositeDisposable?.dispose()
    }

}
