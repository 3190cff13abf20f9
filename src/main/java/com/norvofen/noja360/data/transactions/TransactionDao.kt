package com.norvofen.noja360.data.transactions

import com.norvofen.noja360.models.Transaction

import io.reactivex.Single

interface TransactionDao {

    fun getAllTransactions(): Single<List<Transaction>>

    /**
     * Stores a single transaction without clearing existing ones.
     */
    fun insertTransaction(transaction: Transaction)

    fun saveTransactions(transactions: List<Transaction>)

    fun deleteAllTransactions()

}
