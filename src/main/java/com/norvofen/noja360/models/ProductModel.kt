/*
 * Gson model of a product entry that also writes itself into an Android Parcel by hand.
 * writeToParcel writes the three ints, then the two date strings, then the nested Product. CREATOR
 * reads them back in that same order, so both sides must change together.
 */
package com.norvofen.noja360.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import com.norvofen.noja360.modules.products.Product

data class ProductModel(
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "transaction_id") val transaction_id: Int,
    @SerializedName(value = "product_id") val product_id: Int,
    @SerializedName(value = "updated_on") val updated_on: String,
    @SerializedName(value = "created_on") val created_on: String,
    @SerializedName(value = "product") val product: Product
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The nested Product writes straight into the same parcel, with no marker before it.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeInt(transaction_id)
    parcel.writeInt(product_id)
    parcel.writeString(updated_on)
    parcel.writeString(created_on)
    product.writeToParcel(parcel, flags)
  }

  companion object CREATOR : Parcelable.Creator<ProductModel> {
    override fun createFromParcel(parcel: Parcel): ProductModel {
      return ProductModel(
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcelableCreator<Product>().createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<ProductModel?> {
      return arrayOfNulls(size)
    }
  }
}
