/*
 * Builds the NavDirections for leaving the follow-up bottom sheet, each carrying an optional
 * Transaction argument. The global action is handed to NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.followup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class FollowUpBottomSheetDirections private constructor() {
  private data class ActionFollowUpBottomSheetToNavFragment(
    val transaction: Transaction? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_followUpBottomSheet_to_navFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle method is chosen at runtime by which interface Transaction implements,
        // checking Parcelable first. If it implements neither, the bundle is returned without a
        // "transaction" key.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionFollowUpBottomSheetToNavFragment(transaction: Transaction? = null): NavDirections =
        ActionFollowUpBottomSheetToNavFragment(transaction)

    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
