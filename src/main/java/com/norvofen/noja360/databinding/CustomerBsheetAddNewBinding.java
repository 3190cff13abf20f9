/*
 * Binds the add-customer bottom sheet, which offers rows to add a new customer or import from the
 * phone plus three text views, and also exposes the LinearLayout root as bottomSheet. bind reads
 * the root by cast, then finds the five children in field order. The first absent child stops
 * binding, and its resource name goes into the exception.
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

public final class CustomerBsheetAddNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, so this field and getRoot point at one LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout llAddNewCustomer;

  @NonNull
  public final LinearLayout llImportFromPhone;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private CustomerBsheetAddNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout llAddNewCustomer,
      @NonNull LinearLayout llImportFromPhone, @NonNull TextView textView25,
      @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.llAddNewCustomer = llAddNewCustomer;
    this.llImportFromPhone = llImportFromPhone;
    this.textView25 = textView25;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerBsheetAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerBsheetAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the branch below adds the view, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_bsheet_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerBsheetAddNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root's own id cannot be found by findChildViewById, which searches only its
      // descendants, so the root is cast directly.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.llAddNewCustomer;
      LinearLayout llAddNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llAddNewCustomer == null) {
        break missingId;
      }

      id = R.id.llImportFromPhone;
      LinearLayout llImportFromPhone = ViewBindings.findChildViewById(rootView, id);
      if (llImportFromPhone == null) {
        break missingId;
      }

      // The text views are checked after both rows, so if llImportFromPhone and textView6 were
      // both missing, the error would name llImportFromPhone.
      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new CustomerBsheetAddNewBinding((LinearLayout) rootView, bottomSheet,
          llAddNewCustomer, llImportFromPhone, textView25, textView6, textView7);
    }
    // The message carries the full resource name from getResourceName rather than the bare
    // integer, so the missing view can be identified from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
