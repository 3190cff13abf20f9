/*
 * Carries the one required User argument for this destination, stored under the key "userModel" in
 * either a Bundle or a SavedStateHandle. The write methods choose Parcelable over Serializable by
 * checking the User class itself, not the instance. The read methods are their counterparts on the
 * same key: they fail with IllegalArgumentException when the key is absent or holds null. A User
 * that implements neither interface makes both write methods throw, and makes fromBundle throw
 * when the key is present.
 */
package com.norvofen.noja360.modules.business_information.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvofen.noja360.models.userprofile.User
import java.io.Serializable

data class SelectBusinessFragmentArgs(val userModel: User) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on User's class, so every instance takes the same branch; a User that is
        // both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
            result.putParcelable("userModel", this.userModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
            result.putSerializable("userModel", this.userModel as Serializable)
        } else {
            // Reached only when User implements neither interface, so no value is written.
            throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same precedence as toBundle, so both containers hold the value in the same
        // form.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
            result.set("userModel", this.userModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
            result.set("userModel", this.userModel as Serializable)
        } else {
            throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectBusinessFragmentArgs {
            // Sets the class loader before any read, so a Parcelable User can be rebuilt with this
            // app's classes.
            bundle.classLoader = SelectBusinessFragmentArgs::class.java.classLoader
            val userModel: User
            if (bundle.containsKey("userModel")) {
                // The interface check runs only when the key exists; a missing key goes to the
                // missing-argument error below.
                if (!Parcelable::class.java.isAssignableFrom(User::class.java) && !Serializable::class.java.isAssignableFrom(User::class.java)) {
                    throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key present with null gives the non-null error; a value of some other type
                // fails the cast with ClassCastException.
                userModel = bundle.get("userModel") as User?
                    ?: throw IllegalArgumentException("Argument \"userModel\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"userModel\" is missing and does not have an android:defaultValue")
            }

            return SelectBusinessFragmentArgs(userModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectBusinessFragmentArgs {
            val userModel: User
            // There is no interface check here; the stored object is returned as it is, and only
            // the cast validates it.
            if (savedStateHandle.contains("userModel")) {
                userModel = savedStateHandle.get<Any>("userModel") as User?
                    ?: throw IllegalArgumentException("Argument \"userModel\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"userModel\" is missing and does not have an android:defaultValue")
            }

            return SelectBusinessFragmentArgs(userModel)
        }
    }
}
