/*
 * Reads the phone's call log and returns the calls with one customer's number as CustomerCall
 * rows, newest order left as the content provider returns it. Both numbers are cut down to their
 * digits and then to their last ten before they are compared.
 */
package com.norvofen.noja360.modules.customers.viewModels

import android.annotation.SuppressLint
import android.app.Application
import android.provider.CallLog
import androidx.lifecycle.AndroidViewModel
import com.norvofen.noja360.helpers.Utility
import java.util.Date
import com.norvofen.noja360.models.customers.CallLog as CustomerCall

class CustomerDetailsViewModel(application: Application) :
    AndroidViewModel(application) {

    @SuppressLint("StaticFieldLeak")
    private val context = application.applicationContext

    /**
     * The phone's calls with [mobile], compared by their last ten digits so that "0803..." and
     * "+234803..." are the same number.
     */
    fun getCallDetails(mobile: String?): List<CustomerCall> {
        val calls = mutableListOf<CustomerCall>()
        // Example: "+234 803-123-4567" becomes "2348031234567" and then "8031234567". A null
        // mobile or one with no digits gives an empty string, and the check in the loop then keeps
        // no calls.
        val customerNumber = mobile.orEmpty().filter { it.isDigit() }.takeLast(10)
        // With no projection or selection, every column of every call-log row comes back, and the
        // number match is done in the loop. If the query returns a null cursor, the loop is
        // skipped and an empty list is returned.
        val managedCursor = context.contentResolver.query(
            CallLog.Calls.CONTENT_URI,
            null,
            null,
            null,
            null
        )
        // The column indexes are looked up once, before the loop. They are null only when the
        // cursor is null, and the loop never runs in that case, so the !! reads inside it are
        // reached only with real indexes.
        val number = managedCursor?.getColumnIndex(CallLog.Calls.NUMBER)
        val type = managedCursor?.getColumnIndex(CallLog.Calls.TYPE)
        val date = managedCursor?.getColumnIndex(CallLog.Calls.DATE)
        val duration = managedCursor?.getColumnIndex(CallLog.Calls.DURATION)
        while (managedCursor!= null && managedCursor.moveToNext()) {
            val phNumber = managedCursor.getString(number!!)
            val callType = managedCursor.getString(type!!)
            val callDate = managedCursor.getString(date!!)
            // DATE holds milliseconds since the epoch as text, so it is parsed to a Long for Date.
            val callDayTime = Date(callDate.toLong())

            val callDuration = managedCursor.getString(duration!!)
            val dircode = callType.toInt()
            // Call types other than these four are shown as plain calls.
            val direction = when (dircode) {
                CallLog.Calls.OUTGOING_TYPE->{
                    "Outgoing"
                }
                CallLog.Calls.INCOMING_TYPE->{
                    "Incoming"
                }
                CallLog.Calls.MISSED_TYPE->{
                    "Missed"
                }
                CallLog.Calls.REJECTED_TYPE->{
                    "Rejected"
                }
                else -> "Phone"
            }
            if (customerNumber.isNotEmpty() && phNumber.orEmpty().filter { it.isDigit() }.takeLast(10) == customerNumber) {
                val time = Utility.dateToString(callDayTime, "dd MMM yyyy, hh:mm a")
                // The same formatted time fills three of the fields. calls.size is read before the
                // add, so the kept calls are numbered 0, 1, 2 in cursor order.
                calls.add(CustomerCall(time, time, 0, "$callDuration s", calls.size, direction, time))
            }
        }
        managedCursor?.close()
        return calls
    }
}
