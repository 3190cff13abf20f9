/*
 * Carries an optional Customer as a navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "customer". When writing, a runtime check of Customer's class
 * decides between Parcelable and Serializable storage. Reading from a Bundle requires one of the
 * two and throws UnsupportedOperationException otherwise, while an absent key yields a null
 * customer.
 */
package com.norvofen.noja360.modules.reminder.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvofen.noja360.models.customers.Customer
import java.io.Serializable

data class CreateReminderFragmentArgs(
  val customer: Customer? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If Customer is neither Parcelable nor Serializable, nothing is written, so fromBundle later
    // returns a null customer.
    if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
      result.putParcelable("customer", this.customer as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
      result.putSerializable("customer", this.customer as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
      result.set("customer", this.customer as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
      result.set("customer", this.customer as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateReminderFragmentArgs {
      // The class loader is set before reading so that the Customer value can be rebuilt from the
      // bundle.
      bundle.setClassLoader(CreateReminderFragmentArgs::class.java.classLoader)
      val __customer : Customer?
      if (bundle.containsKey("customer")) {
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java) ||
            Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          __customer = bundle.get("customer") as Customer?
        } else {
          throw UnsupportedOperationException(Customer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __customer = null
      }
      return CreateReminderFragmentArgs(__customer)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateReminderFragmentArgs {
      val __customer : Customer?
      if (savedStateHandle.contains("customer")) {
        // Unlike fromBundle, this path has no Parcelable or Serializable check and never throws
        // UnsupportedOperationException.
        __customer = savedStateHandle["customer"]
      } else {
        __customer = null
      }
      return CreateReminderFragmentArgs(__customer)
    }
  }
}
