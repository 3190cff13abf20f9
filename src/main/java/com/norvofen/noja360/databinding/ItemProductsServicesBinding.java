/*
 * Holds typed references to the views of the item_products_services layout. Its CardView root
 * contains a ConstraintLayout, a RelativeLayout, a Guideline, an ImageView and four TextViews.
 * inflate builds the layout and passes its root to bind, which resolves each child by id. bind
 * returns an instance only when every required child exists; otherwise it throws with the resource
 * name of the first one absent. productItemCon is not looked up by id: it is the root cast to
 * CardView, so it and getRoot return the same object.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemProductsServicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout containerPrice;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. It is still required, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView labelProductName;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  /**
   * Same object as rootView, because it is set from the root rather than from an id lookup.
   */
  @NonNull
  public final CardView productItemCon;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productType;

  private ItemProductsServicesBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull RelativeLayout containerPrice,
      @NonNull Guideline guideLine, @NonNull TextView labelProductName,
      @NonNull TextView productDescription, @NonNull ImageView productImage,
      @NonNull CardView productItemCon, @NonNull TextView productPrice,
      @NonNull TextView productType) {
    this.rootView = rootView;
    this.container = container;
    this.containerPrice = containerPrice;
    this.guideLine = guideLine;
    this.labelProductName = labelProductName;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productItemCon = productItemCon;
    this.productPrice = productPrice;
    this.productType = productType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_products_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsServicesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // findChildViewById searches only the root's children, so the CardView root can never
      // satisfy this id; a ConstraintLayout with this id must exist inside it.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_price;
      RelativeLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.label_product_name;
      TextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, after six lookups
      // have passed and before product_price and product_type are checked.
      CardView productItemCon = (CardView) rootView;

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      return new ItemProductsServicesBinding((CardView) rootView, container, containerPrice,
          guideLine, labelProductName, productDescription, productImage, productItemCon,
          productPrice, productType);
    }
    // If only product_type is absent, every earlier lookup passes and the message names
    // "com.norvofen.noja360:id/product_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
