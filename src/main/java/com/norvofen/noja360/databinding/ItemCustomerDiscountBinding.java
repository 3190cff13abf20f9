/*
 * Inflates or wraps the item_customer_discount layout and holds its MaterialCardView root, three
 * TextViews and an ImageView in final fields. Both inflate overloads hand the new tree to bind,
 * which looks up the four children in order and either builds the binding or throws naming the
 * first missing id.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.noja360.R;

public final class ItemCustomerDiscountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView discountAmountTv;

  @NonNull
  public final TextView discountDateTv;

  @NonNull
  public final TextView discountStatusTv;

  @NonNull
  public final ImageView settings;

  /**
   * Only bind calls this, after checking each argument is non-null.
   */
  private ItemCustomerDiscountBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView discountAmountTv, @NonNull TextView discountDateTv,
      @NonNull TextView discountStatusTv, @NonNull ImageView settings) {
    this.rootView = rootView;
    this.discountAmountTv = discountAmountTv;
    this.discountDateTv = discountDateTv;
    this.discountStatusTv = discountStatusTv;
    this.settings = settings;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot and the root's XML layout params are not
    // applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View the card itself for bind's cast; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_customer_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerDiscountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The settings image is checked last, so it is named only when all three text views were
    // found.
    missingId: {
      id = R.id.discount_amount_tv;
      TextView discountAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTv == null) {
        break missingId;
      }

      id = R.id.discount_date_tv;
      TextView discountDateTv = ViewBindings.findChildViewById(rootView, id);
      if (discountDateTv == null) {
        break missingId;
      }

      id = R.id.discount_status_tv;
      TextView discountStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (discountStatusTv == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed; a plain CardView root would
      // throw ClassCastException.
      return new ItemCustomerDiscountBinding((MaterialCardView) rootView, discountAmountTv,
          discountDateTv, discountStatusTv, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first view not found, built from the id left by
    // the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
