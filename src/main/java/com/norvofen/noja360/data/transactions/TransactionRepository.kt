/*
 * Serves transactions and monthly statistics through two NetworkBoundResource instances wired to
 * Room DAOs and API calls, plus direct API calls by user id. Each resource's save hook deletes the
 * whole table before inserting, so stored rows match the latest list. Each resource's fetch
 * decision comes from a field that the public getter sets just before returning the observable.
 */
package com.norvofen.noja360.data.transactions

import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.models.TransactionData
import com.norvofen.noja360.modules.transaction.StatisticMonth
import com.norvofen.noja360.modules.transaction.StatisticsResponse
import com.norvofen.noja360.network.ApiService

import io.reactivex.Observable

import retrofit2.Response

import unnamed.NetworkBoundResource

class TransactionRepository(
    val apiService: ApiService,
    val transactionDao: TransactionDao,
    val transactionStatisticsDao: TransactionStatisticsDao
) {

    /**
     * Read by the transaction resource's shouldFetch, which ignores the cached data it receives,
     * and set only by getTransactions(Boolean).
     */
    private var shouldFetchTransactions: Boolean = false
    private var shouldFetchStatistics: Boolean = false

    private val currentTransactionResource =
        object : NetworkBoundResource<BaseModel<TransactionData>, List<Transaction>>() {

            override fun processResult(baseModel: BaseModel<TransactionData>) =
                mapTransactions(baseModel)

            override fun saveCallResult(item: BaseModel<TransactionData>) {
                // A null data or transaction list saves an empty list, which still clears the
                // table first.
                saveTransactions(item.data?.transactions?.toList() ?: emptyList())
            }

            override fun loadFromDb() = transactionDao.getAllTransactions()

            override fun createCall() = apiService.getTransactions()

            override fun shouldFetch(data: List<Transaction>?) = shouldFetchTransactions
        }

    private fun mapTransactions(it: BaseModel<TransactionData>): List<Transaction> =
        it.data?.transactions?.toList() ?: emptyList()

    /**
     * Deletes every row before inserting, so rows missing from the new list are dropped instead of
     * staying beside the replaced ones.
     */
    fun saveTransactions(transactions: List<Transaction>) {
        deleteTransactions()
        transactionDao.saveTransactions(transactions)
    }

    fun deleteTransactions() {
        transactionDao.deleteAllTransactions()
    }

    fun deleteStatistics() {
        transactionStatisticsDao.deleteAllTransactionStatistics()
    }


    /**
     * Sets the flag before returning the resource's observable. Because the flag is a field,
     * shouldFetch sees whichever value the latest call set.
     */
    fun getTransactions(shouldFetch: Boolean): Observable<List<Transaction>> {
        this.shouldFetchTransactions = shouldFetch
        return currentTransactionResource.asObservable()
    }

    fun getTransactions(businessUserId: Int?) = apiService.getTransactions(businessUserId)

    private val currentMonthlyStatistics =
        object :
            NetworkBoundResource<Response<StatisticsResponse<StatisticMonth>>, List<StatisticMonth>>() {

            override fun processResult(httpResponse: Response<StatisticsResponse<StatisticMonth>>) =
                mapStatistics(httpResponse)

            override fun saveCallResult(item: Response<StatisticsResponse<StatisticMonth>>) {
                // An unsuccessful HTTP response leaves stored statistics untouched. A successful
                // one with an empty body still clears them.
                if (!item.isSuccessful) return
                saveStatisticsMonthly(item.body()?.data?.monthlyStats?.toList() ?: emptyList())
            }

            override fun loadFromDb() =
                transactionStatisticsDao.getTransactionStatisticsMonthly()

            override fun createCall() = apiService.getMonthlyStatistics()

            override fun shouldFetch(data: List<StatisticMonth>?) =
                shouldFetchStatistics
        }

    /**
     * Returns an empty list when the body, its data or monthlyStats is null, so an error response
     * with no body maps to no statistics.
     */
    private fun mapStatistics(httpResponse: Response<StatisticsResponse<StatisticMonth>>): List<StatisticMonth> =
        httpResponse.body()?.data?.monthlyStats?.toList() ?: emptyList()

    fun saveStatisticsMonthly(statistics: List<StatisticMonth>) {
        transactionStatisticsDao.deleteAllTransactionStatistics()
        transactionStatisticsDao.saveTransactionStatistics(statistics)
    }


    fun getStatisticsMonthly(shouldFetch: Boolean): Observable<List<StatisticMonth>> {
        this.shouldFetchStatistics = shouldFetch
        return currentMonthlyStatistics.asObservable()
    }

    fun getStatisticsMonthly(userId: Int?) = apiService.getMonthlyStatistics(userId)


}
