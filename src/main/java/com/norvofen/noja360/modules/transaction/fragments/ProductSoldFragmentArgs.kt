/*
 * Holds the three navigation arguments for the product-sold screen (a Product array, a Customer
 * and a source string) and converts them to and from a Bundle or a SavedStateHandle. Both
 * directions use the keys "selected_products", "selected_customer" and "source". The to* methods
 * write the arguments. The from* methods read them back. A missing key falls back to the
 * constructor defaults: null for products and customer, "" for source. Which API stores the
 * customer is decided at runtime by whether Customer implements Parcelable or Serializable.
 */
package com.norvofen.noja360.modules.transaction.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.products.Product
import java.io.Serializable

data class ProductSoldFragmentArgs(
  val selectedProducts: Array<Product>? = null,
  val selectedCustomer: Customer? = null,
  val source: String? = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("selected_products", this.selectedProducts)
    // If Customer implements neither interface, both branches are skipped and no customer key is
    // written, so fromBundle later returns a null customer.
    if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
      result.putParcelable("selected_customer", this.selectedCustomer as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
      result.putSerializable("selected_customer", this.selectedCustomer as Serializable?)
    }
    // A null source is stored as null, not as "", so a round trip keeps it null.
    result.putString("source", this.source)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Unlike the bundle path, the array object itself is stored, without conversion to
    // Parcelable[].
    result.set("selected_products", this.selectedProducts)
    if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
      result.set("selected_customer", this.selectedCustomer as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
      result.set("selected_customer", this.selectedCustomer as Serializable?)
    }
    result.set("source", this.source)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductSoldFragmentArgs {
      // The class loader lets the bundle find the app's Product and Customer classes when it
      // unparcels them.
      bundle.classLoader = ProductSoldFragmentArgs::class.java.classLoader
      val __selectedProducts : Array<Product>?
      if (bundle.containsKey("selected_products")) {
        // The bundle holds a Parcelable[], so each element is cast into a new Product array
        __selectedProducts = bundle.getParcelableArray("selected_products")?.map { it as Product }?.toTypedArray()
      } else {
        __selectedProducts = null
      }
      val __selectedCustomer : Customer?
      if (bundle.containsKey("selected_customer")) {
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java) ||
            Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          // Whatever object is stored is cast directly, so a value of another type under this key
          // throws ClassCastException.
          __selectedCustomer = bundle.get("selected_customer") as Customer?
        } else {
          // This is reached only when the key is present but Customer implements neither
          // interface.
          throw UnsupportedOperationException(Customer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedCustomer = null
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        // A key that is present but holds null yields null. Only an absent key yields "".
        __source = bundle.getString("source")
      } else {
        __source = ""
      }
      return ProductSoldFragmentArgs(__selectedProducts, __selectedCustomer, __source)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductSoldFragmentArgs {
      val __selectedProducts : Array<Product>?
      if (savedStateHandle.contains("selected_products")) {
        // The stored value is returned as it is, with no per-element cast as in fromBundle. The
        // contains checks separate an absent key (default) from a stored null.
        __selectedProducts = savedStateHandle["selected_products"]
      } else {
        __selectedProducts = null
      }
      val __selectedCustomer : Customer?
      if (savedStateHandle.contains("selected_customer")) {
        __selectedCustomer = savedStateHandle["selected_customer"]
      } else {
        __selectedCustomer = null
      }
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
      } else {
        __source = ""
      }
      return ProductSoldFragmentArgs(__selectedProducts, __selectedCustomer, __source)
    }
  }
}
