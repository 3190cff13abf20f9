/*
 * Gson model of one transaction nesting Bank, Account, Notes and TransactionCustomer; snake_case
 * JSON keys map onto camelCase properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Nullable fields default to null; debit is Long but credit Double.
 */
data class BankTransaction (
    @SerializedName("_id") val id: String,
    val ref: String? = null,
    val bank: Bank,
    val code: String,
    val debit: Long? = null,
    val notes: Notes,
    val branch: String,
    val credit: Double? = null,
    val account: Account,
    val balance: String? = null,
    val currency: String,
    val customer: TransactionCustomer,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("trans_date") val transDate: String,
    @SerializedName("cleared_date") val clearedDate: String,
    @SerializedName("last_updated") val lastUpdated: String
)
