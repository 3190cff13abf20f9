/*
 * Supplies customer lists in two ways: through a NetworkBoundResource, which receives the local
 * table read, the remote call, the save step and the mapping as overrides, or directly from the
 * API for a given user id. The resource object is built once and reused. Only the
 * shouldFetchCustomers flag changes between calls, and getCustomers sets it right before it
 * returns the resource's observable.
 */
package com.norvofen.noja360.data.customers

import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.CustomersData
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.network.ApiService
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.NetworkBoundResource

class CustomerRepository constructor(
    val apiService: ApiService,
    val customerDao: CustomerDao)
{
    /**
     * Read by shouldFetch, which ignores the cached data it is passed and reports whatever value
     * the latest getCustomers call stored.
     */
    private var shouldFetchCustomers = false

    private val currentCustomersResource: NetworkBoundResource<BaseModel<CustomersData>, List<Customer>> =
        object : NetworkBoundResource<BaseModel<CustomersData>, List<Customer>>() {
            override fun processResult(it: BaseModel<CustomersData>): List<Customer> {
                return mapCustomers(it)
            }

            override fun saveCallResult(item: BaseModel<CustomersData>) {
                saveCustomers(item.data?.customers?.toList() ?: emptyList())
            }

            override fun loadFromDb(): Single<List<Customer>> {
                return customerDao.getAllCustomers()
            }

            override fun shouldFetch(data: List<Customer>?): Boolean {
                return shouldFetchCustomers
            }

            override fun createCall(): Single<BaseModel<CustomersData>> {
                return apiService.getCustomer()
            }
        }

    fun saveCustomers(customers: List<Customer>) {
        // Wiping the table first makes the saved list a full replacement: customers absent from
        // the response disappear, and an empty or missing list leaves the table empty.
        deleteAllCustomers()
        customerDao.saveCustomers(customers)
    }

    fun deleteAllCustomers() {
        customerDao.deleteAllCustomers()
    }

    /**
     * helper function to map the customers response to the list used by NetworkBoundResource
     */
    private fun mapCustomers(it: BaseModel<CustomersData>): List<Customer> {
        return it.data?.customers?.toList() ?: emptyList()
    }

    /**
     * The flag must be set before asObservable is called, so that shouldFetch sees this call's
     * choice.
     */
    fun getCustomers(shouldFetch: Boolean): Observable<List<Customer>> {
        shouldFetchCustomers = shouldFetch
        return currentCustomersResource.asObservable()
    }
    fun getCustomers(userId: Int?): Observable<BaseModel<CustomersData>> = apiService.getCustomer(userId)

}
