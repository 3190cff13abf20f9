/*
 * Carries the same fields as InvoiceItem plus id and invoiceId, mapped from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order and createFromParcel reads them back in that same order, so the two must change together.
 */
package com.norvofen.noja360.modules.invoice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InvoiceItemData(
    @SerializedName("id") var id: Int,
    @SerializedName("invoiceId") var invoiceId: Int,
    @SerializedName("orderIndex")var orderIndex: String?,
    @SerializedName("unitPrice") var unitPrice: Float?,
    @SerializedName("quantity") var quantity: Int?,
    @SerializedName("amount") var amount: Float?,
    @SerializedName("description")var description: String?,
    @SerializedName("additionalDescription")var additionalDescription: String?,
    @SerializedName("productId")var productId: Int?): Parcelable{
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceItemData> = object : Parcelable.Creator<InvoiceItemData> {
            // Values are read in constructor order, which must match the write order in
            // writeToParcel; id and invoiceId have no flag because they are never null.
            override fun createFromParcel(parcel: Parcel): InvoiceItemData {
                // Nullable numbers are preceded by a presence flag (0 = null)
                return InvoiceItemData(parcel.readInt(), parcel.readInt(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<InvoiceItemData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(id)
        parcel.writeInt(invoiceId)
        // writeString handles null strings itself, so the String fields need no presence flag.
        parcel.writeString(orderIndex)

        // For example, a null unitPrice writes just 0, while 2.5f writes 1 and then 2.5f.
        if (unitPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // unitPrice is a var and cannot be smart-cast, so !! reads the value checked above.
            parcel.writeFloat(unitPrice!!)
        }

        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity!!)
        }

        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(amount!!)
        }

        parcel.writeString(description)
        parcel.writeString(additionalDescription)

        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId!!)
        }
    }
}
