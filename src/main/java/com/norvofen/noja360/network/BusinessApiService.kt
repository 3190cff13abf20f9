/*
 * Declares the authentication and business-account endpoints as a second Retrofit interface:
 * requesting an OTP by phone, posting a verification to log in, registering or selecting a
 * business, and reading or patching the business, its users and its tasks. Observable methods with
 * bare body types signal non-2xx replies as errors. The suspend methods return Response instead,
 * so the caller checks the status itself.
 */
package com.norvofen.noja360.network

import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.TaskModel
import com.norvofen.noja360.models.business.BusinessRequestParams
import com.norvofen.noja360.models.business.BusinessResponseData
import com.norvofen.noja360.models.business.BusinessUpdateRequestParams
import com.norvofen.noja360.models.business.BusinessUser
import com.norvofen.noja360.models.business.BusinessUserUpdateRequestParams
import com.norvofen.noja360.models.userprofile.CreateTaskData
import com.norvofen.noja360.models.userprofile.SelectBusinessRequest
import com.norvofen.noja360.models.userprofile.UserData
import com.norvofen.noja360.modules.login.LoginResponseData
import com.norvofen.noja360.modules.login.RequestOtpResponseData
import com.norvofen.noja360.modules.login.Verification

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface BusinessApiService {

    /**
     * Kotlin callers that omit limit send limit=1000. A null completed drops that parameter, so
     * fetchBusinessTasks(null) requests business/tasks?limit=1000.
     */
    @GET("business/tasks")
    fun fetchBusinessTasks(
        @Query("completed") completed: Boolean?,
        @Query("limit") limit: Int = 1000
    ): Observable<BaseModel<TaskModel>>

    @GET("auth/otp")
    fun getLoginOTP(@Query("phone") phone: String): Observable<BaseModel<RequestOtpResponseData>>


    @POST("auth/register")
    fun registerBusiness(@Body userProfile: BusinessRequestParams): Observable<BaseModel<LoginResponseData>>

    /**
     * This targets the same endpoint as the typed overload above, for callers that build the body
     * as a map. How null values in the map are written depends on the converter.
     */
    @POST("auth/register")
    fun registerBusiness(@Body userProfile: Map<String, Any?>): Observable<BaseModel<LoginResponseData>>

    @POST("auth/set-business")
    fun selectBusiness(@Body body: SelectBusinessRequest): Observable<BaseModel<LoginResponseData>>

    @POST("auth/login")
    suspend fun verifyOTP(@Body verify: Verification): Response<BaseModel<LoginResponseData>>

    @GET("business")
    fun getBusiness():Observable<BaseModel<BusinessResponseData>>

    @PATCH("business/{id}")
    fun updateBusinessInfo(
                             @Body body: BusinessUpdateRequestParams,
                             @Path("id") id: Int):Observable<BaseModel<LoginResponseData>>

    @PATCH("business/users/{id}")
    fun updateBusinessUserProfile(
        @Body userProfile: BusinessUserUpdateRequestParams,
        @Path("id") id: Int):Observable<BaseModel<UserData>>

    /**
     * Kotlin tells the two overloads of this PATCH apart by body type. This one suspends, returns
     * Response and parses the reply as BusinessUser instead of UserData.
     */
    @PATCH("business/users/{id}")
    suspend fun updateBusinessUserProfile(
        @Body userMap: Map<String, Any>,
        @Path("id") id: Int): Response<BaseModel<BusinessUser>>

    @PATCH("business/tasks/{id}")
    suspend fun updateEmployeeTask(@Path("id") id: Int, @Body params: CreateTaskData): Response<BaseModel<Any>>
}
