/*
 * Builds the global action to the nav fragment with an optional Transaction argument that defaults
 * to null. The other Directions classes delegate to this factory, so the Bundle logic lives in one
 * place.
 */
package com.norvofen.noja360

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvofen.noja360.models.Transaction
import java.io.Serializable

class NavGraphMainDirections private constructor() {
  private data class ActionGlobalNavFragment(
    public val transaction: Transaction? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_navFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null transaction is still stored under its key. If Transaction were neither Parcelable
        // nor Serializable, the key would be left out and an empty Bundle returned, with no
        // exception.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        ActionGlobalNavFragment(transaction)
  }
}
