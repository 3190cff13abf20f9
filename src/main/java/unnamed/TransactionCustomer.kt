/*
 * A customer record whose id maps to the JSON key "_id" through Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TransactionCustomer(
    @SerializedName("_id") val id: String,
    val bvn: String,
    val name: String
)
