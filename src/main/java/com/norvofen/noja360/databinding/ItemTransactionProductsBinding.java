/*
 * Binds an item_transaction_products row, a RelativeLayout holding quantity, remove, product-name
 * and price text views. The inflate overloads inflate the layout and pass it to bind. bind looks
 * up the four children in order and builds the holder only if all are present. Otherwise it
 * throws, naming the first absent one.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemTransactionProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newTransactionProductQuantity;

  @NonNull
  public final TextView newTransactionProductRemove;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemTransactionProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newTransactionProductQuantity, @NonNull TextView newTransactionProductRemove,
      @NonNull TextView productName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.newTransactionProductQuantity = newTransactionProductQuantity;
    this.newTransactionProductRemove = newTransactionProductRemove;
    this.productName = productName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but is never attached by the inflater. Attachment happens
    // through addView and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionProductsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below, so later lookups are skipped once one fails.
    missingId: {
      // The remove control is bound as a TextView, not an ImageView. The lookup casts to the
      // declared type on assignment, so a view of another type under this ID throws
      // ClassCastException.
      id = R.id.new_transaction_product_quantity;
      TextView newTransactionProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (newTransactionProductQuantity == null) {
        break missingId;
      }

      id = R.id.new_transaction_product_remove;
      TextView newTransactionProductRemove = ViewBindings.findChildViewById(rootView, id);
      if (newTransactionProductRemove == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens after all four lookups, so a missing child
      // is reported ahead of a wrong root type.
      return new ItemTransactionProductsBinding((RelativeLayout) rootView,
          newTransactionProductQuantity, newTransactionProductRemove, productName, tvProductPrice);
    }
    // For example, if the quantity and remove views exist but product_name does not, id equals
    // R.id.product_name and tv_product_price is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
