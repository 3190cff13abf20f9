/*
 * Wraps the referral bottom sheet layout, whose root is a LinearLayout, in a holder with five
 * NojaReferrals children as final fields. Both inflate overloads end in bind, and bind can also be
 * called on a view that is already inflated. bind looks up each child by ID and creates the holder
 * only when all five are found, so the fields of a constructed instance are never null.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;
import com.norvofen.noja360.custom_views.NojaReferrals;

public final class FragmentNewReferralBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NojaReferrals referralDiscount;

  @NonNull
  public final NojaReferrals referralFreeProduct;

  @NonNull
  public final NojaReferrals referralFreeShipping;

  @NonNull
  public final NojaReferrals referralOneForOne;

  @NonNull
  public final NojaReferrals referralOneFree;

  private FragmentNewReferralBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull NojaReferrals referralDiscount, @NonNull NojaReferrals referralFreeProduct,
      @NonNull NojaReferrals referralFreeShipping, @NonNull NojaReferrals referralOneForOne,
      @NonNull NojaReferrals referralOneFree) {
    this.rootView = rootView;
    this.referralDiscount = referralDiscount;
    this.referralFreeProduct = referralFreeProduct;
    this.referralFreeShipping = referralFreeShipping;
    this.referralOneForOne = referralOneForOne;
    this.referralOneFree = referralOneFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewReferralBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewReferralBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand lets parent supply layout params while
    // bind still receives the layout's own root rather than parent. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_new_referral_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewReferralBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a break leaves the block, id therefore
    // holds the first ID, in this order, that had no matching view.
    missingId: {
      id = R.id.referral_discount;
      NojaReferrals referralDiscount = ViewBindings.findChildViewById(rootView, id);
      if (referralDiscount == null) {
        break missingId;
      }

      id = R.id.referral_free_product;
      NojaReferrals referralFreeProduct = ViewBindings.findChildViewById(rootView, id);
      if (referralFreeProduct == null) {
        break missingId;
      }

      id = R.id.referral_free_shipping;
      NojaReferrals referralFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (referralFreeShipping == null) {
        break missingId;
      }

      id = R.id.referral_one_for_one;
      NojaReferrals referralOneForOne = ViewBindings.findChildViewById(rootView, id);
      if (referralOneForOne == null) {
        break missingId;
      }

      id = R.id.referral_one_free;
      NojaReferrals referralOneFree = ViewBindings.findChildViewById(rootView, id);
      if (referralOneFree == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, and any other root type fails here with a
      // ClassCastException.
      return new FragmentNewReferralBottomSheetBinding((LinearLayout) rootView, referralDiscount,
          referralFreeProduct, referralFreeShipping, referralOneForOne, referralOneFree);
    }
    // getResourceName turns the numeric ID into its full name. For example, a missing
    // referral_one_free view gives a message ending in com.norvofen.noja360:id/referral_one_free.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
