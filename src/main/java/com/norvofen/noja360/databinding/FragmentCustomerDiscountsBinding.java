/*
 * Exposes the six child views of the fragment_customer_discounts layout, rooted at a
 * ConstraintLayout, as final typed fields. The inflate overloads build the tree and hand its root
 * to bind. bind finds each child by ID in a fixed order and creates the binding only if none is
 * missing. If one is missing, it throws a NullPointerException naming the first absent resource.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentCustomerDiscountsBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot. bind casts to this ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountDescTv;

  @NonNull
  public final TextView discountTv;

  /**
   * Typed as LinearLayout, so the layout must place that class at empty_list_info.
   */
  @NonNull
  public final LinearLayout emptyListInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCustomerDiscount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only route to an instance is bind, after each view is checked.
   */
  private FragmentCustomerDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountDescTv, @NonNull TextView discountTv,
      @NonNull LinearLayout emptyListInfo, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerCustomerDiscount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.discountDescTv = discountDescTv;
    this.discountTv = discountTv;
    this.emptyListInfo = emptyListInfo;
    this.progressBar = progressBar;
    this.recyclerCustomerDiscount = recyclerCustomerDiscount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the root itself, with layout params
    // built for that parent.
    View root = inflater.inflate(R.layout.fragment_customer_discounts, parent, false);
    if (attachToParent) {
      // Adds the root by hand. A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDiscountsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.discount_desc_tv;
      TextView discountDescTv = ViewBindings.findChildViewById(rootView, id);
      if (discountDescTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.empty_list_info;
      LinearLayout emptyListInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyListInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_customer_discount;
      // If the RecyclerView is missing, the toolbar is never looked up and
      // recycler_customer_discount is the ID reported.
      RecyclerView recyclerCustomerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomerDiscount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed. The root must be the layout's ConstraintLayout,
      // or the cast throws.
      return new FragmentCustomerDiscountsBinding((ConstraintLayout) rootView, discountDescTv,
          discountTv, emptyListInfo, progressBar, recyclerCustomerDiscount, toolbar);
    }
    // Converts the saved int ID into its "package:id/name" form. A missing discount_tv, for
    // example, gives a message ending in ":id/discount_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
