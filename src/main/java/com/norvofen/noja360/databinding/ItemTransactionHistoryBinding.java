/*
 * Binds an item_transaction_history card with six text views for business name, description,
 * payment method, price, products sold and time. Each inflate overload inflates the layout and
 * defers to bind. bind resolves the six children in a fixed order, stopping at the first one it
 * cannot find. On success it wraps them with the CardView root; on failure it throws with that
 * child's resource name.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductsSold;

  @NonNull
  public final TextView tvTime;

  private ItemTransactionHistoryBinding(@NonNull CardView rootView,
      @NonNull TextView tvBusinessName, @NonNull TextView tvDescription,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPrice,
      @NonNull TextView tvProductsSold, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBusinessName = tvBusinessName;
    this.tvDescription = tvDescription;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPrice = tvPrice;
    this.tvProductsSold = tvProductsSold;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent only shapes its layout parameters. addView
    // attaches it when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the throw after this block. The return inside runs only when all
    // six text views are found.
    missingId: {
      // id is updated before each lookup so the exception after a break can name the exact view
      // that failed.
      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_products_sold;
      TextView tvProductsSold = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsSold == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to CardView last. A root of a different type throws ClassCastException
      // only after every text view has been resolved.
      return new ItemTransactionHistoryBinding((CardView) rootView, tvBusinessName, tvDescription,
          tvPaymentMethod, tvPrice, tvProductsSold, tvTime);
    }
    // For example, if tv_business_name through tv_price are found and tv_products_sold is not, id
    // holds R.id.tv_products_sold. tv_time is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
