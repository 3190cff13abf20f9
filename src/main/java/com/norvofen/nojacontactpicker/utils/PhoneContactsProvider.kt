/*
 * Reads every phone row from the device's contacts provider and turns the rows into a list sorted
 * by name, with one entry per distinct number. getAllContacts runs the query on the IO dispatcher
 * and groups the rows by contact id into a map, collecting each contact's numbers.
 * filterContactsFromMap then expands each contact into one entry per number not yet emitted. It
 * attaches a photo URI when the shared NojaContactPickerUI.pickerItem setting asks for one.
 */
package com.norvofen.nojacontactpicker.utils

import android.app.Activity
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import com.norvofen.nojacontactpicker.model.PhoneContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneContactsProvider {
    suspend fun getAllContacts(activity: Activity): List<PhoneContact> {
        val startTime = System.currentTimeMillis()
        val projection = arrayOf("contact_id", "display_name", "data1")
        // Keyed by contact id as a string. mutableMapOf keeps insertion order, so later steps see
        // contacts in the order the cursor first returned them.
        val contactMap = mutableMapOf<String,
                PhoneContact>()
        val cursor = activity.contentResolver

        // The query and cursor walk run off the main thread, and the function resumes here only
        // after the block completes.
        withContext(Dispatchers.IO) {
            cursor?.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)
                ?.use {
                    val index1 = it.getColumnIndex("contact_id")
                    val index2 = it.getColumnIndex("display_name")
                    val index3 = it.getColumnIndex("data1")
                    while (it.moveToNext())
                    {
                        val contact = PhoneContact()
                        val id = it.getLong(index1).toString()
                        val name = it.getString(index2)
                        // Spaces are stripped, so "12 34" and "1234" count as the same number.
                        // Rows with a null number are skipped before any contact is built.
                        val number = it.getString(index3)?.replace(" ", "") ?: continue

                        contact.contactId = id
                        contact.contactName = name
                        contact.contactNumber = number
                        val numberList = arrayListOf(number)
                        contact.contactNumberList = numberList
                        // For an id already seen, the number is added in place to the stored
                        // contact's list unless it is already there. The stored name and first
                        // number stay those of the first row, and the PhoneContact built for this
                        // row is dropped.
                        if (contactMap[id] != null) {
                            // Merge the number into the list of the contact already seen
                            val numberTempList = contactMap[id]?.contactNumberList
                            if (!numberTempList!!.contains(number)) {
                                numberTempList.add(number)
                            }
                            contact.contactNumberList = numberTempList
                        } else {
                            contactMap[id] = contact
                        }
                    }
                    it.close()
                }
        }
        Log.e(
            "NOJA_CONTACT_PICKER", "Fetching Completed in ${
                System.currentTimeMillis() - startTime} ms"
        )
        return filterContactsFromMap(contactMap)
    }

    private fun filterContactsFromMap(contactMap: MutableMap<String,
            PhoneContact>) : List<PhoneContact> {
        val contactList = ArrayList<PhoneContact>()
        // Shared across all contacts, so a number listed under two contacts is emitted only for
        // the one that comes first in map order.
        val visitedNumbers = arrayListOf<String>()
        for ((_, value) in contactMap) {
            value.let { contact ->
                val includePhotoUri = NojaContactPickerUI.pickerItem.includePhotoUri
                NojaContactPickerUI.pickerItem.getLargePhotoUri
                var contactUri : Uri?= null
                if (includePhotoUri)
                    // The URI is built from the id alone whenever the option is on.
                    contactUri = getContactImageUri(contact.contactId?.toLong()!!)
                contact.contactNumberList.forEach { number ->
                    if (!visitedNumbers.contains(number)) {
                        // Every entry for a contact gets that contact's whole number list, so a
                        // contact with two new numbers yields two entries holding the same list.
                        contactList.add(
                            PhoneContact(
                                contact.contactId,
                                contact.contactName,
                                number,
                                false,
                                contactUri,
                                contact.contactNumberList
                            )
                        )
                        visitedNumbers.add(number)
                    }
                }
            }
        }
        if (contactList.size > 1)
            // sortBy is stable, so a contact's entries keep their number order. With
            // compareValues, entries with a null name sort first.
            contactList.sortBy { it.contactName }
        return contactList
    }
}
