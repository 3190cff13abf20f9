/*
 * Gson account model whose id is read from JSON key "_id".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("_id") val id: String,
    val name: String,
    val type: Any? = null,
    val nuban: String
)
