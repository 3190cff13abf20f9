/*
 * Builds the navigation actions available from the lock screen. One opens the reset bottom sheet
 * with four arguments, and the other forwards to the graph-wide setup action. The private
 * constructor leaves the companion functions as the only entry points.
 */
package com.norvofen.noja360.modules.biometrics.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphPinDirections
import com.norvofen.noja360.R

public class LockFragmentDirections private constructor() {
  private data class ResetBottomSheetAction(
    public val title: String = "",
    public val desc: String = "",
    public val imageRes: Int = 0,
    public val buttonText: String = "0",
  ) : NavDirections {
    public override val actionId: Int = R.id.resetBottomSheetAction

    /**
     * Rebuilt on every read with the same keys LockFragmentArgs.fromBundle expects, so the sheet
     * receives these values through navArgs.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("desc", this.desc)
        result.putInt("image_res", this.imageRes)
        result.putString("button_text", this.buttonText)
        return result
      }
  }

  public companion object {
    public fun resetBottomSheetAction(
      title: String = "",
      desc: String = "",
      imageRes: Int = 0,
      buttonText: String = "0",
    ): NavDirections = ResetBottomSheetAction(title, desc, imageRes, buttonText)

    /**
     * Delegates to NavGraphPinDirections instead of declaring its own action id.
     */
    public fun actionGlobalSetupFragment(): NavDirections =
        NavGraphPinDirections.actionGlobalSetupFragment()
  }
}
