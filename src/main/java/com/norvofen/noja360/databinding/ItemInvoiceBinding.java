/*
 * Binds the item_invoice layout: a RelativeLayout root, also exposed as cardContainer, with add,
 * minus and delete image views, a LinearLayout counter container, and text views for product name,
 * price, count and total amount. inflate builds the tree and passes its root to bind. bind
 * resolves the eight child views by id in a fixed order, casting the root into cardContainer
 * between them. It constructs the binding only when each lookup succeeds; the first absent id ends
 * the search with a NullPointerException carrying its resource name.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnMinus;

  /**
   * The root itself under a second name; no id lookup is made for it.
   */
  @NonNull
  public final RelativeLayout cardContainer;

  /**
   * Looked up by its own id among the root's descendants, so it is a separate container from
   * cardContainer.
   */
  @NonNull
  public final LinearLayout counterContainer;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTotalAmount;

  private ItemInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnDelete, @NonNull ImageView btnMinus,
      @NonNull RelativeLayout cardContainer, @NonNull LinearLayout counterContainer,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnMinus = btnMinus;
    this.cardContainer = cardContainer;
    this.counterContainer = counterContainer;
    this.tvProductCount = tvProductCount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false keeps parent's layout params on the root without attaching
   * it. The optional addView afterwards needs a non-null parent.
   */
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if btn_add and btn_delete are found but btn_minus
      // is missing, id is left at R.id.btn_minus when the block breaks.
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      // This cast does not update id and runs after three successful lookups, so a root that is
      // not a RelativeLayout throws ClassCastException here rather than reporting a missing view.
      RelativeLayout cardContainer = (RelativeLayout) rootView;

      id = R.id.counter_container;
      LinearLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // tv_total_amount is checked last, so it is named in the exception only when all seven
      // earlier children exist.
      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the NonNull annotations on the fields.
      return new ItemInvoiceBinding((RelativeLayout) rootView, btnAdd, btnDelete, btnMinus,
          cardContainer, counterContainer, tvProductCount, tvProductName, tvProductPrice,
          tvTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
