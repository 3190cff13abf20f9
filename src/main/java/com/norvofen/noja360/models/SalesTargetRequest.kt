/*
 * Carries a new or edited sales target whose fields Gson writes under snake_case keys, with period
 * defaulting to "DAILY". It is also Parcelable, so it can travel inside an Android Bundle or
 * Intent. writeToParcel and the CREATOR companion must handle the fields in the same order.
 */
package com.norvofen.noja360.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SalesTargetRequest(
    @SerializedName("name")
    val name: String ,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("target_amount")
    val amount: Int,
    @SerializedName("current_sales_total")
    val currentSalesAmount: Int,
    @SerializedName("start_date")
    var startDate: Date?,
    @SerializedName("end_date")
    var endDate: Date?,
    @SerializedName("period")
    var period:String ="DAILY",
): Parcelable {

    /**
     * Order must match createFromParcel exactly: name, three ints, two Serializable dates, then
     * period. Swapping any two on one side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(userId)
        parcel.writeInt(amount)
        parcel.writeInt(currentSalesAmount)
        // Nullable dates go through writeSerializable, so a null start or end date is carried
        // across and read back as null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(period)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesTargetRequest> {
        /**
         * readString() returns String?, so the !! asserts that name and period were written
         * non-null and throws NullPointerException otherwise.
         */
        override fun createFromParcel(parcel: Parcel): SalesTargetRequest {
            return SalesTargetRequest(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SalesTargetRequest?> {
            return arrayOfNulls(size)
        }
    }
}
