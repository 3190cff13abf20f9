/*
 * Wraps the inflated item_discount_list layout and exposes its views as final fields: a
 * MaterialCardView root holding text views for customer name, discount amount, discount status and
 * total customers, plus a settings image. Callers either inflate the layout through inflate, which
 * hands the new root to bind, or pass an existing root to bind directly. bind looks up every child
 * by id before building the object, so a returned instance holds no null view. The first absent id
 * aborts with a NullPointerException naming that id.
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

public final class ItemDiscountListBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; it is the same view bind received, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView discountAmountTv;

  @NonNull
  public final TextView discountStatusTv;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView totalCustomersTv;

  /**
   * Private so that instances come only from bind, which has already checked every reference.
   */
  private ItemDiscountListBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView customerNameTv, @NonNull TextView discountAmountTv,
      @NonNull TextView discountStatusTv, @NonNull ImageView settings,
      @NonNull TextView totalCustomersTv) {
    this.rootView = rootView;
    this.customerNameTv = customerNameTv;
    this.discountAmountTv = discountAmountTv;
    this.discountStatusTv = discountStatusTv;
    this.settings = settings;
    this.totalCustomersTv = totalCustomersTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false to the inflater lets the root take layout params from
   * parent without being attached. Attaching is then done here by addView when requested, so
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.customer_name_tv;
      TextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.discount_amount_tv;
      TextView discountAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTv == null) {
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

      // Lookups run in this fixed order, so the first missing one is the one reported: if the
      // first four are found and total_customers_tv is absent, id still holds
      // R.id.total_customers_tv at the break.
      id = R.id.total_customers_tv;
      TextView totalCustomersTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCustomersTv == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // MaterialCardView throws ClassCastException rather than the missing-view error.
      return new ItemDiscountListBinding((MaterialCardView) rootView, customerNameTv,
          discountAmountTv, discountStatusTv, settings, totalCustomersTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
