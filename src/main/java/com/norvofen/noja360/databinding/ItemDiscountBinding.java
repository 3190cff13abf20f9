/*
 * Inflates or wraps the item_discount layout and holds its CardView root, a Button and four
 * TextViews in final fields. The inflate overloads pass the new tree to bind, which finds the five
 * children by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first missing one.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnApplyDiscount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscountApplied;

  @NonNull
  public final TextView tvSent;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind after all five lookups succeed, so each public field is non-null.
   */
  private ItemDiscountBinding(@NonNull CardView rootView, @NonNull Button btnApplyDiscount,
      @NonNull TextView tvAmount, @NonNull TextView tvDiscountApplied, @NonNull TextView tvSent,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnApplyDiscount = btnApplyDiscount;
    this.tvAmount = tvAmount;
    this.tvDiscountApplied = tvDiscountApplied;
    this.tvSent = tvSent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must attach
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned View is the card itself; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Order decides what is reported: btn_apply_discount is checked first, so if it and tv_status
    // are both absent, the exception names only btn_apply_discount.
    missingId: {
      id = R.id.btn_apply_discount;
      // A view with this id that is not a Button throws ClassCastException on this assignment.
      Button btnApplyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyDiscount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount_applied;
      TextView tvDiscountApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountApplied == null) {
        break missingId;
      }

      id = R.id.tv_sent;
      TextView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; bind has to receive the layout's top view.
      return new ItemDiscountBinding((CardView) rootView, btnApplyDiscount, tvAmount,
          tvDiscountApplied, tvSent, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id left by the failed lookup becomes its full resource name in the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
