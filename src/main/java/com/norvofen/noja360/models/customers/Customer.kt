package com.norvofen.noja360.models.customers

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norvofen.noja360.models.Reminder
import com.norvofen.noja360.modules.invoice.InvoiceData
import java.io.Serializable

/**
 * Numeric fields default to -1 and most strings to empty, so an unset value is not null unless it
 * is assigned null; the id defaults to null, so Room generates one for an inserted row.
 */
@Entity(tableName = "customers")
data class Customer(
    var address: String? = "",
    var birthday: String? = null,
    var business_id: Int? = -1,
    var callLogs: List<CallLog>? = null,
    var created_on: String? = "",
    var customer_telegram_id: Int?  = -1,
    var deletedAt: String? = "",
    var email: String? = "",
    var facebook: String? = "",
    var followup_point: Int? = -1,
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var instagram: String? = "",
    var invoices: List<InvoiceData>? = null,
    var lastPurchased: String? = "",
    var mobile: String? = "",
    var name: String? = "",
    var relationship: String? = "",
    var relationship_duration: Int? = -1,
    var reminders: List<Reminder>? = null,
    var telegram_chat_id: Int? = -1,
    var totalSpent: Int? = -1,
    var total_point: Int? = -1,
    var twitter: String? = "",
    var updated_on: String? = "",
    var user_id: Int? = -1
) : Serializable {
    // Customers match on id, reminders, invoices and address; a null list or address matches only null
    override fun equals(other: Any?): Boolean{
        // A null or non-Customer argument throws here instead of returning false.
        other as Customer
        // A null id on both sides still counts as a match.
        return (this.id == other.id) && other.reminders == this.reminders && other.invoices ==
            this.invoices
        && other.address == this.address
    }

    override fun hashCode(): Int {
        // Equal customers always share an id (null counting as 0), so the hash stays consistent
        // with equals.
        return this.id ?: 0
    }

}
