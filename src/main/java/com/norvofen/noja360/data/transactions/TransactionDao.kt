/*
 * Room data access for the transactions table: reads all rows as a Single, inserts one or many
 * rows while replacing any row with the same primary key, and clears the table.
 */
package com.norvofen.noja360.data.transactions

import com.norvofen.noja360.models.Transaction

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface TransactionDao {

    @Query("SELECT * FROM transactions")
    fun getAllTransactions(): Single<List<Transaction>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTransaction(transaction: Transaction)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTransactions(transactions: List<Transaction>)

    @Query("DELETE FROM transactions")
    fun deleteAllTransactions()

}
