/*
 * Describes a transaction batch for one business, with its date range, count and bank
 * transactions.
 */
package unnamed

/**
 * Only bankTransactions and deletedAt have defaults; every other field must be passed.
 */
data class Suggestions(
    val id: Int,
    val businessId: Int,
    val transactionCount: Int,
    val transactionFrom: String,
    val transactionTo: String,
    val lastSyncedAt: String,
    val bankTransactions: List<BankTransaction> = emptyList(),
    val hasUserSelected: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String? = null
)
