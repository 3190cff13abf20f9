/*
 * Carries an optional Customer for the customer details screen under the key "selected_customer",
 * converting it to and from a Bundle or a SavedStateHandle. The writers check at runtime whether
 * Customer implements Parcelable, then Serializable, and store it through the first match. The
 * readers return args holding null when the key is absent.
 */
package com.norvofen.noja360.modules.customers.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvofen.noja360.models.customers.Customer
import java.io.Serializable

public data class CustomerDetailsFragmentArgs(
  public val selectedCustomer: Customer? = null,
) : NavArgs {
  /**
   * The casts are guarded by the runtime class checks, so the compiler warning about impossible
   * casts is silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If Customer implements neither interface, nothing is stored and the bundle is returned
    // empty.
    if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
      result.putParcelable("selected_customer", this.selectedCustomer as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
      result.putSerializable("selected_customer", this.selectedCustomer as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
      result.set("selected_customer", this.selectedCustomer as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
      result.set("selected_customer", this.selectedCustomer as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CustomerDetailsFragmentArgs {
      // Sets the class loader so the Customer class can be resolved when the value is
      // unmarshalled.
      bundle.setClassLoader(CustomerDetailsFragmentArgs::class.java.classLoader)
      val __selectedCustomer : Customer?
      if (bundle.containsKey("selected_customer")) {
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java) ||
            Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          __selectedCustomer = bundle.get("selected_customer") as Customer?
        } else {
          // This is reached only when the key is present but Customer can be neither parcelled nor
          // serialized.
          throw UnsupportedOperationException(Customer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedCustomer = null
      }
      return CustomerDetailsFragmentArgs(__selectedCustomer)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomerDetailsFragmentArgs
        {
      val __selectedCustomer : Customer?
      if (savedStateHandle.contains("selected_customer")) {
        // Takes the stored value as it is, without the interface checks that fromBundle makes.
        __selectedCustomer = savedStateHandle["selected_customer"]
      } else {
        __selectedCustomer = null
      }
      return CustomerDetailsFragmentArgs(__selectedCustomer)
    }
  }
}
