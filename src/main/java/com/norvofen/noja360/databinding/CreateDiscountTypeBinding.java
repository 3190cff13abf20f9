/*
 * Binds the discount type chooser layout, a LinearLayout root holding three MaterialCardView
 * options, so callers get the custom, five percent and ten percent cards as fields. The root
 * itself is also exposed as discountTypeCon, so that field and getRoot return the same view. bind
 * checks the cards in order and throws, naming the first one missing.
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

import com.google.android.material.card.MaterialCardView;
import com.norvofen.noja360.R;

public final class CreateDiscountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView customDiscountCon;

  /**
   * Same object as rootView; it is taken from the root rather than searched for.
   */
  @NonNull
  public final LinearLayout discountTypeCon;

  @NonNull
  public final MaterialCardView fivePercentCon;

  @NonNull
  public final MaterialCardView tenPercentDisCon;

  private CreateDiscountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView customDiscountCon, @NonNull LinearLayout discountTypeCon,
      @NonNull MaterialCardView fivePercentCon, @NonNull MaterialCardView tenPercentDisCon) {
    this.rootView = rootView;
    this.customDiscountCon = customDiscountCon;
    this.discountTypeCon = discountTypeCon;
    this.fivePercentCon = fivePercentCon;
    this.tenPercentDisCon = tenPercentDisCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateDiscountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDiscountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_discount_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateDiscountTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_discount_con;
      MaterialCardView customDiscountCon = ViewBindings.findChildViewById(rootView, id);
      if (customDiscountCon == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so a view whose id sits on the root is
      // taken by casting rootView instead; this cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout discountTypeCon = (LinearLayout) rootView;

      id = R.id.five_percent_con;
      MaterialCardView fivePercentCon = ViewBindings.findChildViewById(rootView, id);
      if (fivePercentCon == null) {
        break missingId;
      }

      id = R.id.ten_percent_dis_con;
      MaterialCardView tenPercentDisCon = ViewBindings.findChildViewById(rootView, id);
      if (tenPercentDisCon == null) {
        break missingId;
      }

      // The cards are checked in the order custom, five, ten, so a layout missing the five and ten
      // percent cards reports five_percent_con.
      return new CreateDiscountTypeBinding((LinearLayout) rootView, customDiscountCon,
          discountTypeCon, fivePercentCon, tenPercentDisCon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
