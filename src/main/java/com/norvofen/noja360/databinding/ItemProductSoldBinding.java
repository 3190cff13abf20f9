/*
 * Holds typed references to the views of the item_product_sold layout. Its CardView root contains
 * one ImageView, one Button, one LinearLayout and six TextViews. inflate builds the layout and
 * passes its root to bind, which checks each required child in turn. bind returns an instance only
 * when all of them resolve; otherwise it throws with the resource name of the first one absent.
 * cardContainer is the root itself, so it and getRoot return the same CardView.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemProductSoldBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, so a view with id btn_add passes when it is a TextView or any subclass,
   * Button included.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final CardView cardContainer;

  /**
   * Typed as Button. The view with id check_box must be a Button or a subclass, or the implicit
   * cast at the lookup throws ClassCastException. An Android CheckBox qualifies, since it extends
   * Button.
   */
  @NonNull
  public final Button checkBox;

  @NonNull
  public final LinearLayout counterContainer;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Private and reached only from bind after every lookup has succeeded. rootView and
   * cardContainer receive the same object.
   */
  private ItemProductSoldBinding(@NonNull CardView rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnMinus, @NonNull CardView cardContainer, @NonNull Button checkBox,
      @NonNull LinearLayout counterContainer, @NonNull ImageView imageProduct,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.cardContainer = cardContainer;
    this.checkBox = checkBox;
    this.counterContainer = counterContainer;
    this.imageProduct = imageProduct;
    this.tvProductCount = tvProductCount;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still passing the parent gives the root the parent's layout params
    // without attaching it. addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_sold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSoldBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    // Lookups run btn_add, then btn_minus, then the root cast, then the rest in name order. If
    // btn_add is present and btn_minus is absent, the block exits with id equal to R.id.btn_minus.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      TextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      // Taken from the root with no id check. A root that is not a CardView throws
      // ClassCastException here, after btn_add and btn_minus were found but before the later views
      // are checked.
      CardView cardContainer = (CardView) rootView;

      id = R.id.check_box;
      Button checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.counter_container;
      LinearLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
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

      return new ItemProductSoldBinding((CardView) rootView, btnAdd, btnMinus, cardContainer,
          checkBox, counterContainer, imageProduct, tvProductCount, tvProductDesc, tvProductName,
          tvProductPrice);
    }
    // The message carries the full resource name, for example
    // "com.norvofen.noja360:id/tv_product_price" when only the price view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
