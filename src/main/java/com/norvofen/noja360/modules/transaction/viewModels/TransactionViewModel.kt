/*
 * Holds the state for the transaction screens. It fetches transaction lists, monthly statistics,
 * product and sales totals and active discounts, downloads PDFs, and reports each outcome through
 * MutableLiveData fields that the UI observes. Repository fetches and downloads are subscribed
 * here on the IO scheduler and observed on the main thread. Other apiService calls go to
 * connectToAPi, while the overridden handleNetworkResponse and handleNetworkError switch on the
 * result's type. Every transaction load replaces transactions and then calls updateItems, and each
 * Rx subscription joins mCompositeDisposable, which onCleared disposes.
 */
package com.norvofen.noja360.modules.transaction.viewModels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.data.transactions.TransactionRepository
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.helpers.checkError
import com.norvofen.noja360.models.AddTransaction
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.BaseTransactionData
import com.norvofen.noja360.models.SalesDataMonthly
import com.norvofen.noja360.models.SalesTotal
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.models.TransactionData
import com.norvofen.noja360.models.TransactionDataMonthly
import com.norvofen.noja360.models.TransactionDataWeekly
import com.norvofen.noja360.models.TransactionDataYearly
import com.norvofen.noja360.models.TransactionEvent
import com.norvofen.noja360.models.TransactionHeaderEvent
import com.norvofen.noja360.models.TransactionListEvent
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.discounts.CustomerDiscount
import com.norvofen.noja360.modules.products.ProductTotal
import com.norvofen.noja360.modules.transaction.StatisticMonth
import com.norvofen.noja360.modules.transaction.StatisticsResponse
import com.norvofen.noja360.modules.transaction.adapters.TransactionAdapterItem
import com.norvofen.noja360.modules.transaction.adapters.TransactionHistoryAdapter
import com.norvofen.noja360.network.ResponseStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * application and userPreferences are plain constructor parameters that the init block copies into
 * same-named properties, while sessionManager is obtained through Koin injection.
 */
class TransactionViewModel(

    application: Application,
    private val transactionRepository: TransactionRepository,
    userPreferences: UserPreferences,

) : BaseViewModel() {
    /**
     * Each fetch path replaces this list wholesale, and updateItems reads it to build rows.
     */
    var transactions : MutableList<Transaction> = mutableListOf()
    val application: Application
    val sessionManager: SessionManager by inject()
    val userPreferences: UserPreferences
    var onTransactionsLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    var onActiveDiscounts: MutableLiveData<Boolean> = MutableLiveData()
    var onCustomersLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Assigned only in the MutableList branch of handleNetworkResponse, just before
     * onActiveDiscounts turns true, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activeDiscounts: MutableList<CustomerDiscount>
    /**
     * Keeps the last decoded payload for any of the four periods (all, weekly, monthly, yearly);
     * each branch casts it back to its concrete subtype to pull out the list.
     */
    private var transactionModel: BaseTransactionData? = null
    /**
     * Both getMonthlyStatistics overloads write this before their request. Results are applied
     * only when it equals "MONTHLY", and this includes the StatisticsResponse branch of
     * handleNetworkResponse.
     */
    lateinit var currentIncomePeriod: String
    lateinit var currentIncomeItemsMonth: MutableList<StatisticMonth>
    /**
     * Rebuilt from scratch by updateItems and first readable after onTransactionsLoaded turns
     * true.
     */
    lateinit var transactionsViewItems : MutableList<TransactionAdapterItem>
    private var customersList: MutableList<Customer>? = null
    var totalProducts: MutableLiveData<ProductTotal> = MutableLiveData()
    var totalYearlySales: MutableLiveData<SalesTotal> = MutableLiveData()
    var onCurrentIncomeLoaded: MutableLiveData<Boolean> = MutableLiveData()
    var errorMessage: MutableLiveData<String> = MutableLiveData()
    var onDownloadReceipt: MutableLiveData<Boolean> = MutableLiveData()
    var onTransactionStatementDownload: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Turns true for any Response whose body is not a StatisticsResponse, and false on any network
     * error.
     */
    val onTransactionDeleted=MutableLiveData<Boolean>()
    /**
     * downloadTransactionStatement reads startDate and endDate and passes them unchanged to
     * Utility.formatDate.
     */
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * saveToDisk runs inside flatMap, so the disk write also happens on the IO scheduler, and
     * onDownloadReceipt changes only after the file is written. The name embeds Date.toString,
     * which has one-second resolution.
     */
    fun downloadReceiptPdf(receiptId: Int) {


        val disposables = apiService.generateReceiptPDF(receiptId)
            .flatMap {
                val fileName = "Receipt " + Calendar.getInstance().time + ".pdf"
                saveToDisk(
                    application, it,
                    fileName,
                    "Receipt"
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onDownloadReceipt.value = true
                Timber.d("Success: $it")

            },
                {
                    Timber.d("Error")
                    // A failed request and a failed save both end here, so observers cannot tell
                    // them apart.
                    onDownloadReceipt.value = false

                }, {
                    Timber.d("Complete")
                })
        // Tracking the subscription lets onCleared dispose it. If mCompositeDisposable is null,
        // the subscription is simply not tracked.
        mCompositeDisposable?.add(disposables)
    }

    /**
     * Sends the date range as a map with keys "start" and "end". The PDF is then saved and
     * reported the same way as in downloadReceiptPdf, through onTransactionStatementDownload.
     */
    fun downloadTransactionStatement() {
        val map = mutableMapOf(
            "start" to Utility.formatDate(startDate)
        )
        map["end"] = Utility.formatDate(endDate)


        val disposables = apiService.generateTransactionsStatement(map)
            .flatMap {
                val fileName = "Transaction Statement " + Calendar.getInstance().time + ".pdf"
                saveToDisk(
                    application, it,
                    fileName, "Transaction Statement"
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onTransactionStatementDownload.value = true
                Timber.d("Success: $it")

            },
                {
                    Timber.d("Error")
                    onTransactionStatementDownload.value = false

                }, {
                    Timber.d("Complete")
                })
        mCompositeDisposable?.add(disposables)
    }



    /**
     * Unlike the businessUserId overload, this one neither sets LOADING nor resets
     * onTransactionsLoaded beforehand, so observers keep the previous value until the result
     * arrives.
     */
    fun getTransactions() {
        val disposables =
            transactionRepository.getTransactions(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This overload passes true to the repository; both rebuild the list through
                    // updateItems.
                    responseStatus = ResponseStatus.SUCCESS
                    transactions = it.toMutableList()
                    updateItems()

                    // Cleared only on success. After an error the flag keeps its prior value, so a
                    // refetch is still requested.
                    userPreferences.shouldFetchTransactions = false
                },
                    {
                        onTransactionsLoaded.value = false

                    })
        mCompositeDisposable?.add(disposables)
    }


    /**
     * Maps transactions to rows in their current order, then adds special rows. Example: two
     * transactions with no businessOkraId give [connect-bank, t1, t2]; zero transactions with an
     * okra id give [empty]; zero with no okra id give [connect-bank, empty].
     */
    fun updateItems(){
        transactionsViewItems = transactions.map { TransactionAdapterItem(transaction = it) }.toMutableList()

        if (sessionManager.businessInfo.businessOkraId.isNullOrEmpty())
        {
            transactionsViewItems.add(0, TransactionAdapterItem(null,TransactionHistoryAdapter.CONNECT_BANK_ITEM))
        }
        if (transactions.isEmpty()){
            transactionsViewItems.add(TransactionAdapterItem(null,TransactionHistoryAdapter.EMPTY_VIEW_TYPE))
        }

        // Set true on every rebuild, even when the list is empty, so a finished empty load is
        // distinguishable from a failure.
        onTransactionsLoaded.value = true

    }

    /**
     * Resets the status and the loaded flag before subscribing, so observers first see false and
     * then true or false again.
     */
    fun getTransactions(businessUserId: Int?) {
        responseStatus = ResponseStatus.LOADING
        onTransactionsLoaded.value = false
        val disposables = transactionRepository.getTransactions(businessUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    responseStatus = ResponseStatus.SUCCESS

                    // A null result keeps the previous transactions, while a non-null result
                    // without data or transactions becomes an empty list. updateItems runs in both
                    // cases.
                    if (it != null) {
                        transactions = it.data?.transactions ?: mutableListOf()
                    }
                    updateItems()
                    userPreferences.shouldFetchTransactions = false
                },
                        {
                            onTransactionsLoaded.value = false

                        })
        mCompositeDisposable?.add(disposables)
    }

    /**
     * Runs the two repository deletes in order on Dispatchers.IO. An exception in the first skips
     * the second, and it is only printed, with no LiveData update.
     */
    fun deleteAllTransactions() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                transactionRepository.deleteTransactions()
                transactionRepository.deleteStatistics()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The sort and period queries below all hand their request to connectToAPi.
     * handleNetworkResponse matches the TransactionData family by payload type.
     */
    fun getTransactionsTotalAscend() {
        val disposable = apiService.getTransactionsTotalAscend()
        connectToAPi(disposable)
    }

    fun getTransactionsTotalDescend() {
        val disposable = apiService.getTransactionsTotalDescend()
        connectToAPi(disposable)
    }

    fun getTransactionsProductAscend() {
        val disposable = apiService.getTransactionsProductAscend()
        connectToAPi(disposable)
    }

    fun getTransactionsProductDescend() {
        val disposable = apiService.getTransactionsProductDescend()
        connectToAPi(disposable)
    }

    fun getWeeklyTransactions() {
        val disposable = apiService.getWeeklyTransactions()
        connectToAPi(disposable)
    }

    fun getMonthlyTransactions() {
        val disposable = apiService.getMonthlyTransactions()
        connectToAPi(disposable)
    }

    fun getYearlyTransactions() {
        val disposable = apiService.getYearlyTransactions()
        connectToAPi(disposable)
    }

    /**
     * If period is not "MONTHLY", a success still sets SUCCESS but leaves currentIncomeItemsMonth
     * and onCurrentIncomeLoaded untouched.
     */
    fun getMonthlyStatistics(period: String) {
        currentIncomePeriod = period
        val disposable = transactionRepository.getStatisticsMonthly(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                responseStatus = ResponseStatus.SUCCESS
                // The check reads currentIncomePeriod when the result arrives. A later call that
                // changed the period in the meantime therefore decides whether this result is
                // applied.
                if (currentIncomePeriod == "MONTHLY") {
                    currentIncomeItemsMonth = it.toMutableList()
                    onCurrentIncomeLoaded.value = true
                    userPreferences.shouldFetchStatistics = false
                }
            },
                {
                    onCurrentIncomeLoaded.value = false
                })
        mCompositeDisposable?.add(disposable)
    }

    fun getMonthlyStatistics(period: String,userId: Int?) {
        currentIncomePeriod = period
        responseStatus = ResponseStatus.LOADING
        onCurrentIncomeLoaded.value = false
        val disposable = transactionRepository.getStatisticsMonthly(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                responseStatus = ResponseStatus.SUCCESS
                if (currentIncomePeriod == "MONTHLY") {
                    // A null response, body, data or monthlyStats each produce an empty list
                    // rather than an error.
                    currentIncomeItemsMonth = it?.body()?.data?.monthlyStats?.toMutableList() ?: mutableListOf()
                    onCurrentIncomeLoaded.value = true
                    userPreferences.shouldFetchStatistics = false
                }
            },
                {
                    onCurrentIncomeLoaded.value = false
                })
        mCompositeDisposable?.add(disposable)
    }

    /**
     * The ProductTotal payload is matched in handleNetworkResponse and published through
     * totalProducts.
     */
    fun getTotalProducts(year: String) {
        val disposable = apiService.getTotalProductsSold(year)
        connectToAPi(disposable)
    }

    /**
     * The SalesTotal payload is matched in handleNetworkResponse and published through
     * totalYearlySales.
     */
    fun getTotalSalesAmount(year: String) {
        val disposable = apiService.getYearlySales(year)
        connectToAPi(disposable)

    }

    fun getCustomer(userId: String, customerId: String) {
        val disposable = apiService.getCustomer(userId, customerId)
        connectToAPi(disposable)
    }

    /**
     * Discounts come back as a list, which the MutableList branch of handleNetworkResponse stores
     * in activeDiscounts.
     */
    fun getDiscounts(customerId: Int?) {
        val disposable = apiService.getActiveDiscounts(customerId)
        connectToAPi(disposable)
    }

    /**
     * Sets SUCCESS for every model, then switches first on the wrapper (BaseModel or Retrofit
     * Response) and then on the payload type. Example: a BaseModel whose data is
     * TransactionDataWeekly sets transactions to currentWeekTransactions, so only that week's rows
     * are built.
     */
    override fun <T : Any?> handleNetworkResponse(model: T) {
        responseStatus = ResponseStatus.SUCCESS
        when (model) {
            is BaseModel<*> -> {
                when (model.data) {
                    is TransactionData -> {
                        transactionModel = model.data as BaseTransactionData
                        transactions = (transactionModel as TransactionData).transactions
                        updateItems()
                    }

                    is TransactionDataWeekly -> {
                        transactionModel = model.data as BaseTransactionData
                        transactions = (transactionModel as TransactionDataWeekly).currentWeekTransactions
                        updateItems()
                    }

                    is TransactionDataMonthly -> {
                        transactionModel = model.data as BaseTransactionData
                        transactions = (transactionModel as TransactionDataMonthly).currentMonthTransactions
                        updateItems()
                    }

                    is TransactionDataYearly -> {
                        transactionModel = model.data as BaseTransactionData
                        transactions = (transactionModel as TransactionDataYearly).currentYearTransactions
                        updateItems()
                    }

                    is ProductTotal -> {
                        totalProducts.value= (model.data as ProductTotal)
                    }

                    is SalesTotal -> {
                        totalYearlySales.value= (model.data as SalesTotal)
                    }

                    is SalesDataMonthly -> {


                    }
                    is MutableList<*> -> {

                            // Any list payload is taken as CustomerDiscount. Type erasure makes
                            // this cast unchecked, so elements of another type fail only when they
                            // are read.
                            activeDiscounts = model.data as MutableList<CustomerDiscount>
                            onActiveDiscounts.value = true
                        }

                }
            }

            is Response<*> -> when (model.body()) {
                is StatisticsResponse<*> -> if (currentIncomePeriod == "MONTHLY") {
                    // This branch is reached only while the period is "MONTHLY". Otherwise the
                    // body is dropped, and onTransactionDeleted is not touched either, because the
                    // if has no else.
                    val stats = model.body() as StatisticsResponse<StatisticMonth>
                    currentIncomeItemsMonth = stats.data.monthlyStats.toMutableList()
                    onCurrentIncomeLoaded.value=(true)
                }
                else ->{
                    // Every other Response body, including a null one, is treated as a completed
                    // delete.
                    onTransactionDeleted.value= true}
            }
        }
    }

    /**
     * Resets every outcome flag at once, whichever request failed. For example, a failed discount
     * fetch also sets onTransactionDeleted to false. For HTTP errors, the status code is also
     * passed to checkError.
     */
    override fun handleNetworkError(error: Throwable) {
        responseStatus = ResponseStatus.ERROR
        errorMessage.value = "Network error"
        onTransactionsLoaded.value = false
        onTransactionDeleted.value = false
        onActiveDiscounts.value = false

        if (error is HttpException){
            val errorCode = error.code()
            checkError(errorCode)
        }

    }

    /**
     * Suspends and returns the apiService result directly, touching neither LiveData nor the
     * disposable.
     */
    suspend fun addTransaction(transaction: AddTransaction)= apiService.addTransactions(transaction)

    /**
     * Sorts the given list in place by purchaseDate and reverses it so the newest come first;
     * every purchaseDate must be non-null because of the non-null assertions. A header is inserted
     * before the first transaction of each calendar day. Example: day 2 at 10:00, day 1 at 18:00
     * and day 1 at 09:00 give [header day 2, t, header day 1, t, t].
     */
    fun getTransactionListEvent(transactions: MutableList<Transaction>): List<TransactionListEvent> {
        Collections.sort(transactions) { o1, o2 -> o1?.purchaseDate!!.compareTo(o2?.purchaseDate) }
        transactions.reverse()
        val transactionListEvents: MutableList<TransactionListEvent> = ArrayList()
        // The header calendar starts at epoch time, so the first transaction opens a header unless
        // it falls on the epoch day itself.
        val nullDate = Date(0)
        val headerDateCal = Calendar.getInstance()
        headerDateCal.time = nullDate
        for (transaction in transactions) {
            val transDateCal = Calendar.getInstance()
            transDateCal.time = transaction.purchaseDate
            // A new header starts whenever the calendar day changes
            if (headerDateCal[Calendar.YEAR] != transDateCal[Calendar.YEAR] ||
                headerDateCal[Calendar.DAY_OF_YEAR] != transDateCal[Calendar.DAY_OF_YEAR]) {
                headerDateCal.time = transaction.purchaseDate
                transactionListEvents.add(TransactionHeaderEvent(transaction.purchaseDate!!))
            }
            transactionListEvents.add(TransactionEvent(transaction))
        }
        return transactionListEvents
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription added above, so no result reaches LiveData after the
        // ViewModel is cleared.
        mCompositeDisposable?.dispose()
    }

    init {
        this.application = application
        this.userPreferences = userPreferences
    }

    /**
     * The outcome is reported through onTransactionDeleted.
     */
    fun deleteTransaction(id: Int?) {
        val disposable = apiService.deleteTransaction(id)
        connectToAPi(disposable)
    }
}
