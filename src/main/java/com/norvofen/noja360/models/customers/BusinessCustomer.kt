/*
 * Lets the invoice's customer travel in a Bundle or Intent. writeToParcel and createFromParcel
 * must keep the same field order: id, then name, email, mobile and address.
 */
package com.norvofen.noja360.models.customers

import android.os.Parcel
import android.os.Parcelable

/**
 * The customer an invoice is made out to, as the invoice carries it.
 */
data class BusinessCustomer(
    val id: Int?,
    val name: String?,
    val email: String?,
    val mobile: String?,
    val address: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id, which writeInt could not carry.
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(mobile)
        parcel.writeString(address)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BusinessCustomer> {
        /**
         * readValue gives back null for a null id, hence the cast to Int?.
         */
        override fun createFromParcel(parcel: Parcel) = BusinessCustomer(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<BusinessCustomer?> = arrayOfNulls(size)
    }
}
