/*
 * Gives Room access to the customers table with a reactive read of all rows, bulk and single
 * upserts, and a full wipe.
 */
package com.norvofen.noja360.data.customers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norvofen.noja360.models.customers.Customer
import io.reactivex.Single

@Dao
interface CustomerDao {
    @Query("SELECT * FROM customers")
    fun getAllCustomers(): Single<List<Customer>>

    /**
     * With REPLACE, an insert whose primary key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCustomers(customers: List<Customer>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCustomer(customer: Customer)

    @Query("delete from customers")
    fun deleteAllCustomers()
}
