/*
 * Binds the customer action bottom sheet, a LinearLayout with delete and edit rows, into final
 * fields reachable after inflate or bind. bind looks up the two rows in order and throws with the
 * resource name of the first one absent, so a returned binding always holds both.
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

public final class CustomerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteCustomer;

  @NonNull
  public final LinearLayout editCustomer;

  private CustomerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteCustomer, @NonNull LinearLayout editCustomer) {
    this.rootView = rootView;
    this.deleteCustomer = deleteCustomer;
    this.editCustomer = editCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attachment, so the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_customer;
      LinearLayout deleteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (deleteCustomer == null) {
        break missingId;
      }

      id = R.id.edit_customer;
      LinearLayout editCustomer = ViewBindings.findChildViewById(rootView, id);
      if (editCustomer == null) {
        break missingId;
      }

      // Reaching this line means both lookups found views; the root must also be a LinearLayout or
      // the cast throws.
      return new CustomerBottomSheetBinding((LinearLayout) rootView, deleteCustomer, editCustomer);
    }
    // For a layout missing only edit_customer, id still holds that value when the block is left,
    // so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
