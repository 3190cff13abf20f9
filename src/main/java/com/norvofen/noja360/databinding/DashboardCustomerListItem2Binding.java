/*
 * Binds a second dashboard customer row layout that shows both initials and a name, keeping them
 * as final TextView fields over a LinearLayout root. bind looks up customer_initials before
 * customer_name and throws, naming whichever it fails on first, so a returned binding always holds
 * both.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class DashboardCustomerListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerInitials;

  @NonNull
  public final TextView customerName;

  private DashboardCustomerListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView customerInitials, @NonNull TextView customerName) {
    this.rootView = rootView;
    this.customerInitials = customerInitials;
    this.customerName = customerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCustomerListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCustomerListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_customer_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCustomerListItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Initials are checked first, so a row lacking both views reports customer_initials.
      id = R.id.customer_initials;
      TextView customerInitials = ViewBindings.findChildViewById(rootView, id);
      if (customerInitials == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other type throws ClassCastException.
      return new DashboardCustomerListItem2Binding((LinearLayout) rootView, customerInitials,
          customerName);
    }
    // getResourceName yields the full package, type and entry name of the missing id instead of
    // the raw integer, so a failure on customer_name reads as that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
