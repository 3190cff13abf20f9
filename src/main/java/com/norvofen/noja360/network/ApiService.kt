/*
 * Declares the HTTP endpoints for surveys, customers, groups, transactions, products, invoices,
 * reminders, sales targets, employees, tasks and discounts as a Retrofit interface. Retrofit
 * generates the implementation, and each method turns its annotated arguments into one request
 * against a path relative to the base URL. The methods mix four call styles: RxJava Observable or
 * Single, Retrofit Call, and suspend functions. The Retrofit instance that creates this interface
 * therefore needs an RxJava 2 call adapter and a converter for the model types. Methods whose type
 * wraps Response hand back the HTTP status to the caller, whereas bare body types turn non-2xx
 * replies into errors. The interface holds no state, and each call is independent.
 */
package com.norvofen.noja360.network

import com.norvofen.noja360.models.AddTransaction
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.CustomersData
import com.norvofen.noja360.models.FeatureModel
import com.norvofen.noja360.models.Reminder
import com.norvofen.noja360.models.ReminderData
import com.norvofen.noja360.models.RemindersData
import com.norvofen.noja360.models.SalesDataMonthly
import com.norvofen.noja360.models.SalesDataWeekly
import com.norvofen.noja360.models.SalesTargetData
import com.norvofen.noja360.models.SalesTargetRequest
import com.norvofen.noja360.models.SalesTotal
import com.norvofen.noja360.models.SearchData
import com.norvofen.noja360.models.ShareSurveyModel
import com.norvofen.noja360.models.Survey
import com.norvofen.noja360.models.SurveyData
import com.norvofen.noja360.models.SurveyModel
import com.norvofen.noja360.models.SurveyQuestionModel
import com.norvofen.noja360.models.SurveyQuestionOption
import com.norvofen.noja360.models.SurveyResponseModel
import com.norvofen.noja360.models.TaskModel
import com.norvofen.noja360.models.TransactionData
import com.norvofen.noja360.models.TransactionDataMonthly
import com.norvofen.noja360.models.TransactionDataWeekly
import com.norvofen.noja360.models.TransactionDataYearly
import com.norvofen.noja360.models.TransactionModel
import com.norvofen.noja360.models.TransactionSyncTime
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.customers.CustomerData
import com.norvofen.noja360.models.customers.CustomerMetricsData
import com.norvofen.noja360.models.customers.CustomerRequestParams
import com.norvofen.noja360.models.discounts.CreateDiscountParams
import com.norvofen.noja360.models.discounts.CustomerDiscount
import com.norvofen.noja360.models.discounts.CustomerDiscountResponse
import com.norvofen.noja360.models.discounts.DiscountListResponse
import com.norvofen.noja360.models.discounts.DiscountTemplateModel
import com.norvofen.noja360.models.groupcustomers.CustomerInGroup
import com.norvofen.noja360.models.groupcustomers.GroupCustomersData
import com.norvofen.noja360.models.groups.Group
import com.norvofen.noja360.models.groups.GroupData
import com.norvofen.noja360.models.groups.GroupsData
import com.norvofen.noja360.models.tips.TipData
import com.norvofen.noja360.models.transactions.LinkTransactionCustomer
import com.norvofen.noja360.models.transactions.LinkTransactionCustomerResponse
import com.norvofen.noja360.models.userprofile.AddEmployeeRequest
import com.norvofen.noja360.models.userprofile.BusinessIndustryData
import com.norvofen.noja360.models.userprofile.CreateTaskData
import com.norvofen.noja360.models.userprofile.CreateTaskRequest
import com.norvofen.noja360.models.userprofile.EmployeeData
import com.norvofen.noja360.models.userprofile.EmployeePosition
import com.norvofen.noja360.models.userprofile.EmployeesData
import com.norvofen.noja360.models.userprofile.FeedbackModel
import com.norvofen.noja360.models.userprofile.StarterCards
import com.norvofen.noja360.models.userprofile.UserData
import com.norvofen.noja360.models.userprofile.UserPin
import com.norvofen.noja360.models.userprofile.UserRequestParams
import com.norvofen.noja360.modules.invoice.InvoiceData
import com.norvofen.noja360.modules.invoice.InvoiceModel
import com.norvofen.noja360.modules.invoice.InvoiceResponseData
import com.norvofen.noja360.modules.invoice.InvoicesListResponseData
import com.norvofen.noja360.modules.products.Product
import com.norvofen.noja360.modules.products.ProductData
import com.norvofen.noja360.modules.products.ProductTotal
import com.norvofen.noja360.modules.products.SingleProduct
import com.norvofen.noja360.modules.transaction.StatisticMonth
import com.norvofen.noja360.modules.transaction.StatisticsResponse

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

import unnamed.AutoTransactionSuggestionsData
import unnamed.BankTransaction

@JvmSuppressWildcards
interface ApiService{
    /**
     * With Response inside the Observable, the stream emits a value even for error status codes,
     * so the caller must check isSuccessful before reading body(), which is null on failure.
     */
    @GET("features")
    fun getFeatures(): Observable<Response<BaseModel<FeatureModel>>>

    /**
     * A suspend function returning Response resumes with the reply for any status code; only
     * network or conversion failures are thrown into the calling coroutine.
     */
    @POST("survey")
    suspend fun createSurvey(
        @Body survey: Survey
    ):Response<BaseModel<SurveyData>>

    /**
     * The survey itself and its responses come from different paths, and responses are parsed as
     * SurveyResponseModel without the BaseModel wrapper.
     */
    @GET("survey/{id}")
    suspend fun getSurvey(@Path("id") surveyId: Int): Response<BaseModel<SurveyData>>

    @GET("surveyResponse/survey/{id}")
    suspend fun getSurveyResponse(@Path("id") surveyId: Int): Response<SurveyResponseModel>

    /**
     * The body and path id are matched to the request by their annotations, not by position, so
     * the body coming first changes nothing.
     */
    @PATCH("survey/{id}")
    suspend fun updateSurvey(
        @Body survey: Survey,
        @Path("id") surveyId: Int
    ):Response<BaseModel<SurveyData>>

    /**
     * Any as the payload type means the reply data is not mapped to a model class.
     */
    @DELETE("survey/{id}")
    suspend fun deleteSurvey(@Path("id") surveyId: Int): Response<BaseModel<Any>>

    @POST("survey/{id}/duplicate")
    suspend fun duplicateSurvey(@Path("id") surveyId: Int): Response<BaseModel<SurveyData>>


    /**
     * With a bare body type in the Observable, a non-2xx reply arrives as an onError with
     * HttpException instead of as a value.
     */
    @GET("business-industry")
    fun getBusinessIndustries(): Observable<BaseModel<List<BusinessIndustryData>>>

    /**
     * The getCustomer overloads differ by parameters. This one puts the user id in the path and
     * returns a Call, which sends nothing until execute or enqueue is called and can run only
     * once.
     */
    @GET("user/{userId}/customers")
    fun getCustomer(
        @Path("userId") userId: String
    ):  Call<BaseModel<CustomersData>>

    /**
     * A null businessUserId drops the query parameter entirely, so getCustomer(null) requests
     * plain customers, the same URL as the no-argument overload below, but as an Observable
     * instead of a Single.
     */
    @GET("customers")
    fun getCustomer(
        @Query("businessUserId") userId: Int?
    ):  Observable<BaseModel<CustomersData>>

    /**
     * A Single emits exactly one value or one error; with the bare body type, a non-2xx reply
     * becomes the error.
     */
    @GET("customers")
    fun getCustomer(): Single<BaseModel<CustomersData>>

    @GET("user/{userId}/customers/{customerId}")
    fun getCustomer(
        @Path("userId") userId: String,
        @Path("customerId") customerId: String
    ): Observable<BaseModel<Customer>>


    @GET("user/{id}/getting-started")
    fun getStarterCards(@Path("id") id: Int):Observable<BaseModel<StarterCards>>

    /**
     * Questions nest under a survey id and options nest under a question id, so the option calls
     * below need both the survey id and the question id.
     */
    @POST("survey/{id}/question")
    suspend fun addSurveyQuestion(@Body surveyQuestionModel: SurveyQuestionModel,
                  @Path("id") id: Int
    ): Response<BaseModel<SurveyQuestionModel>>

    @PATCH("survey/{id}/question/{questId}")
    suspend fun updateSurveyQuestion(@Body surveyQuestionModel: SurveyQuestionModel,
                                  @Path("id") id: Int,
                                  @Path("questId") questId: Int
    ): Response<BaseModel<SurveyQuestionModel>>

    @DELETE("survey/{id}/question/{questId}")
    suspend fun deleteQuestion(@Path("id") id: Int,
                                  @Path("questId") questId: Int
    ): Response<BaseModel<Any>>


    @POST("survey/{id}/question/{questId}/options")
    suspend fun addSurveyQuestionOption(@Body optionModel: SurveyQuestionOption,
                                        @Path("id") id: Int,
                                        @Path("questId") questId: Int
    ): Response<BaseModel<SurveyQuestionOption>>


    @PATCH("survey/{id}/question/{questId}/options/{optionId}")
    suspend fun updateSurveyQuestionOption(@Body optionModel: SurveyQuestionOption,
                                        @Path("id") id: Int,
                                        @Path("questId") questId: Int,
                                        @Path("optionId") optionId: Int
    ): Response<BaseModel<SurveyQuestionOption>>

    @DELETE("survey/{id}/question/{questId}/options/{optionId}")
    suspend fun deleteQuestionOption(@Path("id") id: Int,
                                  @Path("questId") questId: Int,
                                  @Path("optionId") optionId: Int
    ): Response<BaseModel<Any>>

    @GET("tips")
    fun getBusinessTips(): Observable<BaseModel<List<TipData>>>

    /**
     * Templates take the user id as a query parameter, while getSurveys below puts it in the path.
     * Both map straight to SurveyModel without the BaseModel wrapper.
     */
    @GET("survey/templates")
    fun getSurveyTemplates(
        @Query("id") userId: Int
    ): Observable<SurveyModel>

    @GET("survey/user/{id}")
    fun getSurveys(@Path("id") userId: Int): Observable<SurveyModel>

    /**
     * The year is a String, so the client accepts any text and URL-encodes it into the path
     * segment.
     */
    @GET("statistics/total-products-sold/{year}")
    fun getTotalProductsSold(
       @Path("year") year: String
    ):Observable<BaseModel<ProductTotal>>

    /**
     * As with getCustomer, a null businessUserId leaves the filter out of the URL.
     */
    @GET("transactions")
    fun getTransactions(
        @Query("businessUserId") businessUserId: Int?
    ): Observable<BaseModel<TransactionData>>

    /**
     * The sort order is fixed in the relative URL, and Retrofit keeps that query string as
     * written. The leading minus is the only difference from the matching ascending variant, and
     * the same pairing holds for the total sort below.
     */
    @GET("transactions?sort=productcount")
    fun getTransactionsProductAscend(): Observable<BaseModel<TransactionData>>

    @GET("transactions?sort=-productcount")
    fun getTransactionsProductDescend():Observable<BaseModel<TransactionData>>

    @GET("transactions")
    fun getTransactions(): Single<BaseModel<TransactionData>>

    @POST("transactions/export")
    @Streaming
    fun generateTransactionsStatement(@Body statementBody: Map<String, Any>): Observable<Response<ResponseBody>>

    @GET("transactions?sort=total")
    fun getTransactionsTotalAscend():Observable<BaseModel<TransactionData>>

    @GET("transactions?sort=-total")
    fun getTransactionsTotalDescend():Observable<BaseModel<TransactionData>>

    @GET("search")
    fun search(@Query("userId") userId: String, @Query("searchTerm") searchTerm: String): Observable<BaseModel<SearchData>>

    /**
     * Receipt downloads are streamed the same way, and the caller must consume and close the body.
     */
    @GET("receipt/{id}")
    @Streaming
    fun generateReceiptPDF(@Path("id") receiptId: Int): Observable<Response<ResponseBody>>

    @GET("transactions/month")
    fun getMonthlyTransactions(): Observable<BaseModel<TransactionDataMonthly>>

    @GET("transactions/week")
    fun getWeeklyTransactions(): Observable<BaseModel<TransactionDataWeekly>>

    @GET("transactions/year")
    fun getYearlyTransactions(): Observable<BaseModel<TransactionDataYearly>>

    /**
     * A null businessUserId omits the query, which makes this overload request the same URL as the
     * no-argument one below.
     */
    @GET("product")
    fun getProducts(@Query("businessUserId") businessUserId:Int?): Observable<BaseModel<ProductData>>

    @GET("product")
    fun getProducts(): Observable<BaseModel<ProductData>>

    /**
     * Both invoice list overloads use nullable type arguments, so callers must null-check both the
     * body and its payload. body() is null for any non-2xx reply regardless.
     */
    @GET("invoice")
    fun getInvoices(@Query("businessUserId") businessUserId: Int?): Observable<Response<BaseModel<InvoicesListResponseData?>?>>

    @GET("invoice")
    fun getInvoices(): Observable<Response<BaseModel<InvoicesListResponseData?>?>>
    /**
     * The BaseModel is wrapped in Response, so a failed create still emits a value; the caller
     * reads the status before the body.
     */
    @POST("invoice")
    fun createInvoice(@Body invoice: InvoiceModel): Observable<Response<BaseModel<InvoiceResponseData>?>>

    /**
     * This path takes the invoice id as a String, while delete and update below take a nullable
     * Int.
     */
    @GET("invoice/{id}/generatePDF")
    @Streaming
    fun generateInvoicePDF(@Path("id") invoiceId: String): Observable<Response<ResponseBody>>

    /**
     * The id is nullable, but Retrofit rejects a null path value with IllegalArgumentException
     * when the method is called, so no request is sent. The same holds for every other nullable
     * path id in this interface.
     */
    @DELETE("invoice/{id}")
    fun deleteInvoice(@Path("id") id: Int?): Observable<Response<ResponseBody>>

    @PATCH("invoice/{id}")
    fun updateInvoice(@Path("id") id: Int?,
                      @Body invoiceItemData: InvoiceData?): Observable<Response<ResponseBody>>

    @GET("reminders")
    fun getReminders(): Observable<BaseModel<RemindersData>>

    /**
     * The delete reply is wrapped in Response, so callers see the status code alongside the parsed
     * reminders model.
     */
    @DELETE("reminders/{reminderId}")
    fun deleteReminder(@Path("reminderId") reminderId: Int): Observable<Response<BaseModel<RemindersData>>>

    @PUT("reminders/{id}")
    suspend fun updateReminder(@Body reminder: Reminder,
                               @Path("id") id: Int?): Response<BaseModel<ReminderData>>

    @POST("reminders")
    suspend fun addReminder(@Body reminder: Reminder): Response<BaseModel<ReminderData>>

    /**
     * Activate and verify send the pin in the body, while deactivate needs only the user id. All
     * three parse the reply as the user model.
     */
    @PATCH("user/{id}/activate-pin")
    fun activatePin(@Path("id") id: Int,
                    @Body userPin: UserPin): Observable<BaseModel<UserData>>

    @PATCH("user/{id}/deactivate-pin")
    fun deactivatePin(@Path("id") id: Int): Observable<BaseModel<UserData>>

    @POST("user/{id}/verify-pin")
    fun verifyPin(@Path("id") id: Int,
                  @Body userPin: UserPin): Observable<BaseModel<UserData>>

    /**
     * The Deprecated mark only raises warnings at Kotlin call sites; the request is built and sent
     * exactly as declared.
     */
    @kotlin.Deprecated(message = "use business/user/{id} instead")
    @PATCH("user/{id}")
    suspend fun updateUserProfile(@Body userProfileInfo: UserRequestParams,
                                  @Path("id") id: Int): Response<BaseModel<UserData>>

    @kotlin.Deprecated(message = "use business/user/{id} instead")
    @GET("user/{id}")
    fun getUser(@Path("id") id: Int): Observable<BaseModel<UserData>>

    @POST("business/users")
    fun createEmployee(@Body employeeBody: AddEmployeeRequest): Observable<BaseModel<EmployeeData>>

    @GET("business/users")
    fun getEmployees(): Observable<BaseModel<EmployeesData>>

    @GET("business/roles")
    fun getEmployeePositions(): Observable<BaseModel<List<EmployeePosition>>>

    /**
     * The user id is a String path segment here, whereas most user ids elsewhere in this interface
     * are Int.
     */
    @POST("business/users/{userId}/tasks")
    fun createTask(@Path("userId") userId: String,
                   @Body taskRequest: CreateTaskRequest): Observable<BaseModel<CreateTaskData>>

    /**
     * A null completed omits the filter, so every task for the user is requested. Passing true or
     * false appends completed=true or completed=false.
     */
    @GET("business/users/{userId}/tasks")
    fun getTasks(
                 @Path("userId") userId: String,
                 @Query("completed") completed: Boolean?): Observable<BaseModel<TaskModel>>

    /**
     * This share call and the one below take the same body model and differ only in their path.
     */
    @POST("flare/send")
    suspend fun shareSurveyToCustomers(
        @Body shareSurveyModel: ShareSurveyModel
    ):Response<BaseModel<Any>>

    @POST("flare/send/group")
    suspend fun shareSurveyToGroup(
        @Body shareSurveyModel: ShareSurveyModel
    ):Response<BaseModel<Any>>

    @DELETE("transactions/{id}")
    fun deleteTransaction(@Path("id") id: Int?): Observable<Response<ResponseBody>>


    @GET("target")
    fun getTargets(): Observable<BaseModel<SalesTargetData>>

    /**
     * The reply is a raw ResponseBody rather than a parsed model. The nullable id falls under the
     * null path rule described above.
     */
    @DELETE("target/{id}")
    suspend fun deleteSalesTarget(
        @Path("id") id: Int?):Response<ResponseBody>

    /**
     * Add and update both send a SalesTargetRequest. Update uses PUT with the target id in the
     * path.
     */
    @POST("target")
    suspend fun addSalesTarget(
    @Body target: SalesTargetRequest):Response<BaseModel<Any>>


    @PUT("target/{id}")
    suspend fun updateSalesTarget(
        @Path("id") id: Int?,
        @Body target: SalesTargetRequest):Response<BaseModel<Any>>



    @DELETE("business/tasks/{id}")
    fun deleteTask(@Path("id") taskId: Int?): Observable<BaseModel<Int>>

    @GET("customers/{customerId}/metrics")
    fun getCustomerMetrics(@Path("customerId") customerId: Int?): Observable<Response<BaseModel<CustomerMetricsData>>>

    /**
     * Deprecated here only produces call-site warnings; the request still works as declared.
     */
    @GET("statistics/monthly-sales/{month}")
    @Deprecated ("This should be removed, once the backend confirm it not needed anymore")
    fun getMonthlySales(@Path("month") month: Int):  Observable<BaseModel<SalesDataMonthly>>

    @GET("statistics/yearly-sales/{year}")
    fun getYearlySales(@Path("year") year: String): Observable<BaseModel<SalesTotal>>

    @GET("statistics/weekly-sales/{week}")
    @Deprecated ("This should be removed, once the backend confirm it not needed anymore")
    fun getWeeklySales(@Path("week") week: Int): Observable<BaseModel<SalesDataWeekly>>

    /**
     * Both monthly statistics overloads keep the Response wrapper. The Int? version omits
     * businessUserId when it is null, and the no-argument version is a Single.
     */
    @GET("transactions/monthly-statistics")
    fun getMonthlyStatistics(@Query("businessUserId") businessUserId: Int?): Observable<Response<StatisticsResponse<StatisticMonth>>>

    @GET("transactions/monthly-statistics")
    fun getMonthlyStatistics(): Single<Response<StatisticsResponse<StatisticMonth>>>

    @POST("transactions")
    suspend fun addTransactions(@Body transaction: AddTransaction): Response<BaseModel<Any>>

    @POST("product")
    suspend fun addProduct(@Body product: Product): Response<BaseModel<SingleProduct>>

    /**
     * The product id goes in the path and the full Product goes in the body; both add and update
     * parse the reply as SingleProduct.
     */
    @PUT("product/{id}")
    suspend fun updateProduct(@Body product: Product,
                              @Path("id") productId: Int): Response<BaseModel<SingleProduct>>

    @DELETE("product/{id}")
    suspend fun deleteProduct(@Path("id") productId: Int): Response<BaseModel<Any>>


    @POST("customers")
    suspend fun addCustomer(@Body customer: CustomerRequestParams): Response<BaseModel<CustomerData>>

    /**
     * The group is created from a plain string map, so its keys are sent as written and must match
     * the field names the server expects.
     */
    @POST("customers/groups")
    suspend fun createGroup(@Body groupParams: Map<String, String>): Response<BaseModel<GroupData>>

    /**
     * Unlike the suspend group writes around it, this read is a Call, so callers run it themselves
     * with execute or enqueue.
     */
    @GET("customers/groups")
    fun getAllGroups(): Call<BaseModel<GroupsData>>

    /**
     * Group updates use the user/{userId}/groups path, while create and list use customers/groups.
     * The map body sends only the keys the caller puts in it.
     */
    @PATCH("user/{userId}/groups/{groupId}")
    suspend fun updateGroup(
        @Path("userId") userId: String,
        @Path("groupId") groupId: String,
        @Body updateBody: Map<String, Any>
    ): Response<BaseModel<Group>>

    @POST("okra/transactions/save-as-transaction")
    fun saveOkraTransaction(@Body body: BankTransaction): Call<BaseModel<TransactionModel>>

    /**
     * The group id is a String path segment, and the customers to add travel in an untyped map
     * body.
     */
    @POST("customers/groups/{id}/customers")
    suspend fun groupAddCustomers(@Path("id") groupId: String, @Body customers: Map<String, Any>): Response<BaseModel<CustomerInGroup>>

    @GET("customers/groups/{id}/customers")
    fun groupGetCustomers(@Path("id") groupId: String): Observable<BaseModel<GroupCustomersData>>

    /**
     * The customer id goes in the path as a String, while the reply is parsed as CustomersData
     * rather than a single customer.
     */
    @PATCH("customers/{customerId}")
    suspend fun updateCustomer(@Path("customerId") customerId: String, @Body customer: Customer): Response<BaseModel<CustomersData>>

    @GET("followup/low-grossing")
    fun getLowGrossingCustomers(): Call<BaseModel<CustomersData>>

    /**
     * Unlike the low-grossing call above, this reply is a bare list of customers without the
     * BaseModel wrapper, so the converter must find an array at the top level.
     */
    @GET("followup/top-grossing")
    fun getTopGrossingCustomers(): Call<List<Customer>>

    /**
     * Call<Any> parses the reply without mapping it to a model class.
     */
    @POST("business/transactions/sync-time")
    fun transactionSyncTime(@Body businessId: TransactionSyncTime): Call<Any>

    @GET("okra/transactions/suggestions")
    fun transactionSuggestions(): Call<BaseModel<AutoTransactionSuggestionsData>>

    /**
     * The response type is parsed directly, without the BaseModel wrapper used by most other
     * calls.
     */
    @POST("okra/transactions/{id}/link-customer")
    fun linkCustomerToTransaction(@Path("id") transactionId: Int, @Body body: LinkTransactionCustomer): Call<LinkTransactionCustomerResponse>

    /** DISCOUNT APIs **/
    @GET("v1.0/discounts")
    fun getDiscounts(@Query("status") status: String): Call<DiscountListResponse>

    /**
     * The discount reads use a v1.0 path prefix resolved against the same base URL, while
     * createDiscount below posts to the unprefixed discounts path.
     */
    @GET("v1.0/discounts/templates")
    fun getDiscountTemplates(): Call<DiscountTemplateModel>

    @POST("discounts")
    suspend fun createDiscount(@Body params: CreateDiscountParams): Response<BaseModel<Any>>

    /**
     * This method and getCustomerDiscounts hit the same URL but parse it differently. Here the
     * reply is a BaseModel list inside an Observable; there it is a CustomerDiscountResponse
     * through a Call.
     */
    @GET("v1.0/discounts/customers/{id}")
    fun getActiveDiscounts(@Path("id") customerId: Int?): Observable<BaseModel<List<CustomerDiscount>>>


    @GET("v1.0/discounts/customers/{id}")
    fun getCustomerDiscounts(@Path("id") customerId: Int): Call<CustomerDiscountResponse>

    /**
     * The reply is read as a plain map of names to values, and the Response wrapper keeps the
     * status code available.
     */
    @POST("user/{id}/feedback-noja")
    fun submitFeedback(@Path("id") id: Int, @Body userFeedback: FeedbackModel): Observable<Response<Map<String, Any>>>
}
