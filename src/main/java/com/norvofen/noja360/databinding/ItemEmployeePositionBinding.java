/*
 * Binds the item_employee_position layout: a CardView root, also exposed as cardContainer,
 * containing a Button stored as checkBox and two text views for a product name and description.
 * Inflating goes through inflate, which passes the new root to bind. bind casts the root, then
 * resolves check_box, tv_product_desc and tv_product_name in that order. It returns a binding only
 * when all three are present, otherwise throwing a NullPointerException naming the first missing
 * id.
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

public final class ItemEmployeePositionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardContainer;

  /**
   * Typed as Button, so the view with id check_box must be a Button or a subclass; assigning the
   * lookup result to a Button variable fails with ClassCastException otherwise.
   */
  @NonNull
  public final Button checkBox;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  private ItemEmployeePositionBinding(@NonNull CardView rootView, @NonNull CardView cardContainer,
      @NonNull Button checkBox, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.checkBox = checkBox;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout params without attaching, then adds the root itself
   * when attachToParent is set. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemEmployeePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_employee_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeePositionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // cardContainer is the root itself, so it needs no lookup and never triggers the missing-id
      // path.
      CardView cardContainer = (CardView) rootView;

      id = R.id.check_box;
      Button checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      // Reached only after check_box and tv_product_desc were both found; if this one is missing,
      // the exception names tv_product_name.
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemEmployeePositionBinding((CardView) rootView, cardContainer, checkBox,
          tvProductDesc, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
