/*
 * Wraps an item_referral_bonus layout whose root is itself a NojaReferrals view, and exposes that
 * root as its only bound view. Both inflate overloads lead into bind, which checks for null and
 * casts.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.noja360.R;
import com.norvofen.noja360.custom_views.NojaReferrals;

public final class ItemReferralBonusBinding implements ViewBinding {
  @NonNull
  private final NojaReferrals rootView;

  private ItemReferralBonusBinding(@NonNull NojaReferrals rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NojaReferrals getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back instead of the parent.
    // When attachToParent is true, parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.item_referral_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralBonusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a NojaReferrals.
    return new ItemReferralBonusBinding((NojaReferrals) rootView);
  }
}
