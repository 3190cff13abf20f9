/*
 * Describes one sales transaction in three forms: a Room row in the "transactions" table, a
 * Gson-mapped JSON object, and a hand-written Parcelable for passing between Android components.
 * writeToParcel and createFromParcel must stay in step, because the parcel holds no names, only a
 * sequence of values. Each nullable number is written as a flag int (1 or 0) followed by the value
 * only when the flag is 1. Customer and purchaseDate travel as Serializable, and products are
 * written through Product's own parcel code.
 */
package com.norvofen.noja360.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.products.Product
import java.util.Date
import kotlinx.parcelize.parcelableCreator

@Entity(tableName = "transactions")
data class Transaction(
    val transactionId: Int?,
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id") val id: Int?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("customer_id") val customerId: Int?,

    @SerializedName("customer") val customer: Customer?,
    @SerializedName("payment_method") val paymentMethod: String?,

    @SerializedName("total") val total: Float?,
    @SerializedName("discount") val discount: Float?,
    @SerializedName("productcount") val productCount: Int?,
    @SerializedName("shipping_fee") val shippingFee: Float?,
    @SerializedName("purchase_date") val purchaseDate: Date?,
    @SerializedName("deleted_on")  val deletedOn: String?,
    @SerializedName("products") val products: List<Product>?,
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static field that the Parcelable framework
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            // Arguments are evaluated left to right, so each read uses the slot that writeToParcel
            // filled at the same position. For example, flag 0 for userId means no value follows,
            // and the next readInt is the customerId flag.
            return Transaction(
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt()  != 0) parcel.readInt() else null,
                if(parcel.readInt()  != 0) parcel.readInt() else null,
                if(parcel.readInt()  != 0) parcel.readInt() else null,

                parcel.readSerializable() as Customer?,
                parcel.readString(),
                if(parcel.readInt()  != 0) parcel.readFloat() else null,
                if(parcel.readInt()  != 0) parcel.readFloat() else null,
                if(parcel.readInt()  != 0) parcel.readInt() else null,
                if(parcel.readInt()  != 0) parcel.readFloat() else null,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                // Products are written as a count followed by each product, without per-item markers
                if(parcel.readInt()  != 0) {
                    // A stored size of 0 gives an empty list rather than null; only a flag of 0
                    // yields null.
                    val size = parcel.readInt()
                    val list = ArrayList<Product>(size)
                    for (index in 0 until size) {
                        list.add(parcelableCreator<Product>().createFromParcel(parcel))
                    }
                    list
                } else null
            )
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here defines the parcel layout, so any field added or moved must change
     * createFromParcel in the same place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null costs one int (flag 0) and a present value costs two (flag 1, then the value).
        if (transactionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(transactionId)
        } else {
            parcel.writeInt(0)
        }

        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }

        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        } else {
            parcel.writeInt(0)
        }

        if (customerId != null) {
            parcel.writeInt(1)
            parcel.writeInt(customerId)
        } else {
            parcel.writeInt(0)
        }

        // writeSerializable and writeString accept null themselves, so these fields need no
        // presence flag.
        parcel.writeSerializable(customer)
        parcel.writeString(paymentMethod)

        if (total != null) {
            parcel.writeInt(1)
            parcel.writeFloat(total)
        } else {
            parcel.writeInt(0)
        }

        if (discount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(discount)
        } else {
            parcel.writeInt(0)
        }

        if (productCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(productCount)
        } else {
            parcel.writeInt(0)
        }

        if (shippingFee != null) {
            parcel.writeInt(1)
            parcel.writeFloat(shippingFee)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeSerializable(purchaseDate)
        parcel.writeString(deletedOn)

        // Writes flag 1, the size, then each Product with the same flags; an empty list still
        // writes flag 1 and size 0.
        if (products != null) {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach { i ->
                i.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

}
