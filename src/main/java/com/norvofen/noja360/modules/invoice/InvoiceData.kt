/*
 * Holds one invoice and lets it pass between Android components as a Parcelable; Gson maps each
 * property to the JSON key named in its SerializedName. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order. The two must change
 * together, because a field added, removed or moved in only one of them shifts every later read.
 * Nullable parts are preceded by an int flag, and the nested items and customer use their own
 * parcel code.
 */
package com.norvofen.noja360.modules.invoice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.norvofen.noja360.models.customers.BusinessCustomer
import java.util.Date

/**
 * When a caller leaves out the invoice or due date, the Date(0) default sets it to the epoch
 * instant.
 */
data class InvoiceData(
        @SerializedName("businessUserId")
        var businessUserId: Int,
        @SerializedName("businessCustomerId")
        var businessCustomerId: String,
        @SerializedName("clientAddress")
        var clientAddress: String,
        @SerializedName("invoiceDate")
        var invoiceDate: Date = Date(0),
        @SerializedName("invoiceDueDate")
        var invoiceDueDate: Date = Date(0),
        @SerializedName("notes")
        var notes: String,
        @SerializedName("taxPercent")
        var taxPercent: Number,
        @SerializedName("taxAmount")
        var taxAmount: Double? = 0.0,
        @SerializedName("discountPercent")
        var discountPercent: Number,
        @SerializedName("subTotal")
        var subTotal: Float,
        @SerializedName("total")
        var total: Double,
        @SerializedName("logoUrl")
        var logoUrl: String?,
        @SerializedName("items")
        var items : MutableList<InvoiceItemData>,
        @SerializedName("id")
        var id : Int,
        @SerializedName("invoiceNumber")
        var invoiceNumber: String,
        @SerializedName("paid")
        var paid: String,
        @SerializedName("createdAt")
        var createdAt: Date,
        @SerializedName("updatedAt")
        var updatedAt: Date,
        @SerializedName("businessCustomer")
        var businessCustomer: BusinessCustomer?
) : Parcelable {
    /**
     * Returns 0 because no field is written as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes primitives and strings directly and Date and Number values through Java
     * serialization. The list is written as its size followed by each element, so two items write
     * 2, then item one's fields, then item two's.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(businessUserId)
        parcel.writeString(businessCustomerId)
        parcel.writeString(clientAddress)
        parcel.writeSerializable(invoiceDate)
        parcel.writeSerializable(invoiceDueDate)
        parcel.writeString(notes)
        parcel.writeSerializable(taxPercent)
        // An int 1 or 0 comes before taxAmount so the reader knows whether a double follows; null
        // writes only the 0.
        if (taxAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(taxAmount!!)
        }
        parcel.writeSerializable(discountPercent)
        parcel.writeFloat(subTotal)
        parcel.writeDouble(total)
        parcel.writeString(logoUrl)
        // The count is written before the elements so createFromParcel knows how many item records
        // to read.
        parcel.writeInt(items.size)
        for(element in items){
            element.writeToParcel(parcel,flags)
        }
        parcel.writeInt(id)
        parcel.writeString(invoiceNumber)
        parcel.writeString(paid)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        // Uses the same presence flag as taxAmount: 0 alone for no customer, or 1 followed by the
        // customer's own fields.
        if (businessCustomer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
             businessCustomer!!.writeToParcel(parcel,flags)
        }


    }
    companion object{
        /**
         * The Android framework looks up this static CREATOR field by name to rebuild instances.
         */
        @JvmField val CREATOR = object: Parcelable.Creator<InvoiceData> {
            // Reads in the same sequence writeToParcel wrote. The !! on the non-null strings
            // throws if a null was read at that position, and logoUrl is the only string that may
            // come back null.
            override public fun createFromParcel(source: Parcel): InvoiceData {
                val businessUserId = source.readInt()
                val businessCustomerId = source.readString()!!
                val clientAddress = source.readString()!!
                val invoiceDate =  source.readSerializable() as Date
                val invoiceDueDate = source.readSerializable() as Date
                val notes = source.readString()!!
                // The cast accepts whatever Number subclass was written, so an Int 15 comes back
                // as an Int, not a Double.
                val taxPercent = source.readSerializable() as Number
                var taxAmount: Double? = null
                // A zero flag leaves taxAmount null rather than the constructor default of 0.0.
                if (source.readInt() != 0) {
                    taxAmount = source.readDouble()
                }
                val discountPercent = source.readSerializable() as Number
                val subTotal = source.readFloat()
                val total = source.readDouble()
                val logoUrl = source.readString()
                var items : MutableList<InvoiceItemData> = mutableListOf()
                val listSize =  source.readInt()
                // When listSize is 0, the range 0..-1 is empty, so no items are read and the list
                // stays empty.
                for(t in 0..listSize-1){
                    items.add(InvoiceItemData.CREATOR.createFromParcel(source))
                }
                val id = source.readInt()
                val invoiceNumber = source.readString()!!
                val paid = source.readString()!!
                val createdAt = source.readSerializable() as Date
                val updatedAt = source.readSerializable() as Date
                var businessCustomer: BusinessCustomer? = null
                // A nonzero flag means the customer's fields follow, and each nested creator reads
                // exactly what its own writeToParcel produced.
                if(source.readInt() != 0){
                    businessCustomer = BusinessCustomer.CREATOR.createFromParcel(source)
                }
                return InvoiceData(
                        businessUserId = businessUserId,
                        businessCustomerId = businessCustomerId,
                        clientAddress = clientAddress,
                        invoiceDate = invoiceDate,
                        invoiceDueDate = invoiceDueDate,
                        notes = notes,
                        taxPercent = taxPercent,
                        taxAmount = taxAmount,
                        discountPercent = discountPercent,
                        subTotal = subTotal,
                        total = total,
                        logoUrl = logoUrl,
                        items = items,
                        id = id,
                        invoiceNumber = invoiceNumber,
                        paid = paid,
                        createdAt = createdAt,
                        updatedAt = updatedAt,
                        businessCustomer = businessCustomer
                )
            }
            // Returns a typed array filled with nulls for the framework to populate.
            override public fun newArray(size: Int): Array<InvoiceData?> {
                return  arrayOfNulls(size)
            }


        }
    }
}
