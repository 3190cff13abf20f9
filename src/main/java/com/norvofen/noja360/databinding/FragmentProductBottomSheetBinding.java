/*
 * Wraps the product bottom sheet layout in a holder with two LinearLayout children, deleteProduct
 * and editProduct, under a LinearLayout root. The inflate overloads feed the inflated root into
 * bind. bind finds both children or throws with the name of the first missing one.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentProductBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteProduct;

  @NonNull
  public final LinearLayout editProduct;

  private FragmentProductBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteProduct, @NonNull LinearLayout editProduct) {
    this.rootView = rootView;
    this.deleteProduct = deleteProduct;
    this.editProduct = editProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view manually after an unattached inflate keeps root pointing at the sheet layout
    // itself. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The deleteProduct lookup runs first. If both IDs are missing, the exception names
      // delete_product.
      id = R.id.delete_product;
      LinearLayout deleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (deleteProduct == null) {
        break missingId;
      }

      id = R.id.edit_product;
      LinearLayout editProduct = ViewBindings.findChildViewById(rootView, id);
      if (editProduct == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new FragmentProductBottomSheetBinding((LinearLayout) rootView, deleteProduct,
          editProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
