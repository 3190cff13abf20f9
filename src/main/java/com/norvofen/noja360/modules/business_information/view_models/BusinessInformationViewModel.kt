/*
 * Holds the business-profile state behind the business screens and sends edits to the backend.
 * Registering, selecting and refreshing use their own Rx subscriptions and report on their own
 * LiveData. The industry list and the info update go through the base class's connectToAPi and
 * come back through handleNetworkResponse or handleNetworkError. The shared businessRequestParams
 * is seeded from the session business in init and read at call time by registerBusiness and
 * updateBusinessInformation, so screens fill it in before calling them.
 */
package com.norvofen.noja360.modules.business_information.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.business.Business
import com.norvofen.noja360.models.business.BusinessResponseData
import com.norvofen.noja360.models.business.BusinessUpdateRequestParams
import com.norvofen.noja360.models.userprofile.BusinessIndustryData
import com.norvofen.noja360.models.userprofile.SelectBusinessRequest
import com.norvofen.noja360.modules.login.LoginResponseData
import com.norvofen.noja360.network.BusinessApiService
import com.norvofen.noja360.network.ResponseStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.async
import org.koin.core.component.inject

class BusinessInformationViewModel : BaseViewModel() {
    private val businessApiService: BusinessApiService by inject()
    private val sessionManager: SessionManager by inject()
    var isProfileUpdate = false
    val onIndustriesLoaded = MutableLiveData<Boolean>()
    val onBusinessRegistered = MutableLiveData<Boolean>()
    val onBusinessSelected = MutableLiveData<Boolean>()
    val onBusinessInfoRefreshed = MutableLiveData<Boolean>()
    var businessIndustries: MutableList<BusinessIndustryData> = arrayListOf()
    /**
     * Edited by the screens; both write requests read its current fields rather than taking
     * arguments.
     */
    var businessRequestParams: BusinessUpdateRequestParams

    init {
        // A NullPointerException while reading businessInfo or its fields leaves an empty name
        // flagged as registered, with every other field at its constructor default.
        businessRequestParams = try {
            BusinessUpdateRequestParams(
                businessInfo.name,
                businessInfo.isRegistered,
                address = businessInfo.address,
                email = businessInfo.email,
                instagram = businessInfo.instagram ?: "",
                twitter = businessInfo.twitter ?: "",
                facebook = businessInfo.facebook
            )
        } catch (exception: NullPointerException) {
            BusinessUpdateRequestParams(
                "",
                true
            )
        }
    }

    fun getBusinessIndustries() {
        // The reply reaches handleNetworkResponse, where its list data fills businessIndustries.
        connectToAPi(apiService.getBusinessIndustries())
    }

    fun registerBusiness() {
        // Sends the session user's id, plus the name and registered flag taken from
        // businessRequestParams.
        val disposable = businessApiService.registerBusiness(
            mutableMapOf(
                "user_id" to sessionManager.user.id,
                "business_name" to businessRequestParams.businessName,
                "business_registered" to businessRequestParams.isRegistered
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                // A reply with no data counts as failure: apply is skipped and the elvis branch
                // posts false.
                it.data?.apply {
                    sessionManager.saveUserLogin(token, activeBusiness, user)
                    onBusinessRegistered.postValue(true)
                } ?: onBusinessRegistered.postValue(false)

            },
            {
                onBusinessRegistered.postValue(false)
            }
        )
        mCompositeDisposable?.add(disposable)
    }

    /**
     * Targets the business id held in the session; handleNetworkResponse reports the reply on
     * onBusinessRegistered when its data is login data.
     */
    fun updateBusinessInformation() {
        connectToAPi(
            businessApiService.updateBusinessInfo(
                businessRequestParams,
                sessionManager.businessInfo.id
            )
        )
    }

    fun selectBusiness(
        userId: Long,
        businessId: Long,
        userBusinessId: Long
    ) {
        val disposable = businessApiService.selectBusiness(
            SelectBusinessRequest(userId, businessId, userBusinessId)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // A reply with null data posts nothing, so observers hear only of a success or
                    // an error.
                    it.data?.also { loginData ->
                        sessionManager.saveUserLogin(
                            loginData.token,
                            loginData.activeBusiness,
                            loginData.user
                        )
                        onBusinessSelected.postValue(true)
                    }
                },
                {
                    onBusinessSelected.postValue(false)
                }
            )
        mCompositeDisposable?.add(disposable)
    }

    /**
     * Reads the session on each access instead of caching. It works inside init, even though it is
     * declared later, because it has no backing field.
     */
    val businessInfo: Business
        get() = BaseApplication.sessionManager.businessInfo

    fun fetchBusinessInfo() {
        val disposable = businessApiService.getBusiness()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Replaces the session business that businessInfo reads; the empty error handler
                // means a failure posts nothing.
                it.data?.also { business ->
                    sessionManager.businessInfo = business.business
                    onBusinessInfoRefreshed.postValue(true)
                }
            }, {})
        mCompositeDisposable?.add(disposable)
    }

    /**
     * Suspends the caller until the profile call returns; the user id comes from the session
     * business's business_user.
     */
    suspend fun updateBusinessUser(userMap: Map<String, Any>) {
        val response = viewModelScope.async {
            businessApiService.updateBusinessUserProfile(
                userMap,
                BaseApplication.sessionManager.businessInfo.business_user.id.toInt()
            )
        }.await()
        // Only a successful response reloads the business, which then posts
        // onBusinessInfoRefreshed.
        if (response.isSuccessful) {
            fetchBusinessInfo()
        }
    }

    override fun <T> handleNetworkResponse(model: T) {
        responseStatus = ResponseStatus.SUCCESS
        // Both requests sent through connectToAPi land here; the type of model.data tells an
        // industry list apart from a business update (which answers with the login data).
        when (model) {
            is BaseModel<*> -> {
                when (model.data) {
                    is MutableList<*> -> {
                        // Replaces the list with a new one, so one an adapter still holds is left
                        // alone; the flag is set once the list is filled.
                        businessIndustries = (model.data as MutableList<BusinessIndustryData>).toMutableList()
                        // Set with value, not postValue, so this path expects the main thread.
                        onIndustriesLoaded.value = true
                    }
                    is LoginResponseData -> {
                        // Reuses onBusinessRegistered, so an observer cannot tell an update from a
                        // registration, and no session data is saved on this path.
                        onBusinessRegistered.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * The error does not say which request failed, so both flags drop to false for either request;
     * setting value requires the main thread.
     */
    override fun handleNetworkError(error: Throwable) {
        responseStatus = ResponseStatus.ERROR
        onIndustriesLoaded.value = false
        onBusinessRegistered.value = false
    }

}
