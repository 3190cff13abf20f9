/*
 * Room entity for one row of monthly_statistics, holding a month's income, invoice and product
 * counts. It is also Parcelable, so it can travel between Android components. writeToParcel and
 * createFromParcel must keep the same field order: presence flag, then id, currentIncome,
 * invoices, month and products.
 */
package com.norvofen.noja360.modules.transaction

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, a null id lets Room assign the key on insert.
 */
@Entity(tableName = "monthly_statistics")
data class StatisticMonth(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val currentIncome: Int,
    val invoices: Int,
    val month: String,
    val products: Int
) : Statistics(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A leading 0 marks a missing id; otherwise 1 is written before the id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(currentIncome)
        parcel.writeInt(invoices)
        parcel.writeString(month)
        parcel.writeInt(products)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery finds the creator through this companion, which is named
     * CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<StatisticMonth> {
        override fun createFromParcel(parcel: Parcel): StatisticMonth {
            // Reads the presence flag first, then reads the id only when the flag was not 0.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            return StatisticMonth(
                id,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StatisticMonth?> {
            return arrayOfNulls(size)
        }
    }
}
