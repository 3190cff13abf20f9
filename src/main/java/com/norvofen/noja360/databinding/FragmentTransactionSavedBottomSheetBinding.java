/*
 * Binds the fragment_transaction_saved_bottom_sheet layout, two buttons for adding a new
 * transaction or continuing, to typed fields on a LinearLayout root. inflate creates the views and
 * calls bind. bind returns a binding only when both btnAddNewTransaction and btnContinue are
 * found, and otherwise throws naming the first one that is missing.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentTransactionSavedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddNewTransaction;

  @NonNull
  public final Button btnContinue;

  private FragmentTransactionSavedBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddNewTransaction,
      @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.btnAddNewTransaction = btnAddNewTransaction;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSavedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSavedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return this layout's root. The optional
    // addView then attaches that same view, and the same view is what bind gets.
    View root = inflater.inflate(R.layout.fragment_transaction_saved_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSavedBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run. If btnAddNewTransaction is missing, btnContinue is never checked, so
    // fixing the first error can reveal a second one on the next run.
    missingId: {
      id = R.id.btnAddNewTransaction;
      // Assigning to Button means a view with this id of a different widget type fails with
      // ClassCastException rather than with the missing-view message.
      Button btnAddNewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewTransaction == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Both buttons are known to be non-null here, so the @NonNull fields are satisfied for every
      // binding this method returns.
      return new FragmentTransactionSavedBottomSheetBinding((LinearLayout) rootView, btnAddNewTransaction, btnContinue);
    }
    // getResourceName maps the failing numeric id to its full name so the exception message
    // identifies which button is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
