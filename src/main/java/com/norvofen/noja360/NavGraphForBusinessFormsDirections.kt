/*
 * Builds the navigation action that opens the business selection screen with a User argument. The
 * companion factory wraps the user in a private data class, which builds a new arguments Bundle
 * each time it is read, so User must be Parcelable or Serializable.
 */
package com.norvofen.noja360

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvofen.noja360.models.userprofile.User
import java.io.Serializable

class NavGraphForBusinessFormsDirections private constructor() {
  private data class ActionGlobalSelectBusinessFragment(
    public val userModel: User
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_selectBusinessFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is made on the User class, not on the instance, so every read takes the same
        // branch. If User is neither Parcelable nor Serializable, reading arguments throws
        // UnsupportedOperationException instead of returning an empty Bundle.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("userModel", this.userModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("userModel", this.userModel as Serializable)
        } else {
          throw UnsupportedOperationException(User::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionGlobalSelectBusinessFragment(userModel: User): NavDirections =
        ActionGlobalSelectBusinessFragment(userModel)
  }
}
