/*
 * Binds the customer list menu sheet, a ConstraintLayout root holding two text views, one for
 * deleting a reminder and one for customer analytics, into final fields. bind finds them in that
 * order and either returns a binding with both or throws, naming the first missing id.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class CustomerListBottomsheetMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDeleteReminder;

  @NonNull
  public final TextView tvCustomerAnalytics;

  private CustomerListBottomsheetMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDeleteReminder, @NonNull TextView tvCustomerAnalytics) {
    this.rootView = rootView;
    this.buttonDeleteReminder = buttonDeleteReminder;
    this.tvCustomerAnalytics = tvCustomerAnalytics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerListBottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListBottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is left to the flag check that
    // follows.
    View root = inflater.inflate(R.layout.customer_list_bottomsheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListBottomsheetMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If buttonDeleteReminder is missing, the method throws before tvCustomerAnalytics is looked
      // up, so only one missing id is reported per call.
      id = R.id.buttonDeleteReminder;
      TextView buttonDeleteReminder = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteReminder == null) {
        break missingId;
      }

      id = R.id.tvCustomerAnalytics;
      TextView tvCustomerAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAnalytics == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown rather
      // than the missing-view NullPointerException.
      return new CustomerListBottomsheetMenuBinding((ConstraintLayout) rootView,
          buttonDeleteReminder, tvCustomerAnalytics);
    }
    // getResourceName resolves the id that was last assigned, which is always the failed lookup
    // because each break directly follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
