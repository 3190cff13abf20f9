/*
 * Saves phone contacts picked by the user as customers through the API, using one coroutine per
 * contact. The importedContacts field must be set before saveImportedCustomerContacts is called.
 * onContactsImporting is posted true at the start and false as each request ends. onContactSaved
 * is posted after each successful save, once contactsImportedCount has been raised.
 */
package com.norvofen.noja360.modules.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.models.BaseModel
import com.norvofen.noja360.models.customers.CustomerData
import com.norvofen.noja360.models.customers.CustomerRequestParams
import com.norvofen.nojacontactpicker.model.PhoneContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

class WelcomeViewModel:BaseViewModel() {
    var userId = BaseApplication.sessionManager.user.id.toString()
    /**
     * Nothing in this class sets this back to zero, so it keeps counting across calls for the
     * lifetime of the view model.
     */
    var contactsImportedCount = 0
    val onContactsImporting = MutableLiveData<Boolean>()
    val onContactSaved = MutableLiveData<Boolean>()
    var importedContacts = arrayListOf<PhoneContact>()
    companion object{
        val TAG = "WelcomeViewModel"
    }


    private suspend  fun saveCustomerOnline(customerParams: CustomerRequestParams): Response<BaseModel<CustomerData>>{
        // The request runs on Dispatchers.Default, and the caller suspends until it returns.
        return withContext(Dispatchers.Default){
            apiService.addCustomer(customerParams)
        }
    }

    fun saveImportedCustomerContacts() {
        onContactsImporting.postValue(true)
        importedContacts.forEach { contact ->
            contact.contactNumber?.let {
                val contactName = contact.contactName ?: "No Customer Name"
                val newCustomer = CustomerRequestParams(it, contactName, "")
                // Each contact gets its own coroutine in viewModelScope, so the requests run side
                // by side and finish in any order.
                viewModelScope.launch {
                    val res = try {
                        saveCustomerOnline(newCustomer)
                    } catch (e: IOException) {
                        onContactsImporting.postValue(false)
                        return@launch
                    }
                    // Every finished request posts false, whether or not it succeeded, which
                    // brings the import prompt back.
                    onContactsImporting.postValue(false)
                    if(res.isSuccessful){
                        contactsImportedCount++
                        onContactSaved.postValue(true)
                    }
                }
            }
        }
    }

    override fun <T> handleNetworkResponse(model: T) {
        TODO("not implemented")
    }

    override fun handleNetworkError(error: Throwable) {
        TODO("not implemented")
    }
}
