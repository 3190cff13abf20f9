/*
 * Holds a sales target as returned to the app, including progress values such as
 * percentageCompleted, daysRemaining and transactionsSum. It is Parcelable, so it can be passed
 * between Android components. writeToParcel and createFromParcel must handle the same fifteen
 * values in the same order.
 */
package com.norvofen.noja360.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SalesTargetResponse(
    val business_id: Int,
    val completed: Boolean,
    val created_on: String,
    val current_sales_total: Int,
    val daysRemaining: Int,
    val end_date: Date,
    val id: Int,
    val name: String,
    val percentageCompleted: Double,
    val period: String,
    val start_date: Date,
    val target_amount: Int,
    val transactionsSum: Int,
    val updated_on: String,
    val user_id: Int
) : Parcelable {

    /**
     * Adding a property means writing it here and reading it in createFromParcel at the same
     * position, or every later value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(business_id)
        // The boolean is written as 1 for true and 0 for false, and the reader treats any nonzero
        // int as true.
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeString(created_on)
        parcel.writeInt(current_sales_total)
        parcel.writeInt(daysRemaining)
        parcel.writeSerializable(end_date)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeDouble(percentageCompleted)
        parcel.writeString(period)
        parcel.writeSerializable(start_date)
        parcel.writeInt(target_amount)
        parcel.writeInt(transactionsSum)
        parcel.writeString(updated_on)
        parcel.writeInt(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesTargetResponse> {
        /**
         * The casts to non-null Date throw if a date was missing, and each !! throws if a string
         * came back null.
         */
        override fun createFromParcel(parcel: Parcel): SalesTargetResponse {
            return SalesTargetResponse(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SalesTargetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
