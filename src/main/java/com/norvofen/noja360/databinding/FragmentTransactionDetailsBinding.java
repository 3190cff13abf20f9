/*
 * Binds the fragment_transaction_details layout to typed fields on a LinearLayout root: a toolbar,
 * customer, total and details text views, and receipt and delete buttons. inflate creates the
 * views from the layout and forwards the root to bind. bind resolves the six children in order and
 * returns a binding only after all six are found. At the first missing child it throws an
 * exception carrying that child's resource name.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final Button buttonReceipt;

  @NonNull
  public final Button buttonDelete;

  private FragmentTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvCustomer,
      @NonNull TextView tvTotal,
      @NonNull TextView tvDetails,
      @NonNull Button buttonReceipt,
      @NonNull Button buttonDelete) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCustomer = tvCustomer;
    this.tvTotal = tvTotal;
    this.tvDetails = tvDetails;
    this.buttonReceipt = buttonReceipt;
    this.buttonDelete = buttonDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Had it been
    // true, the parent would come back and bind would look for these ids under the parent instead.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The block is a single exit for every failed lookup. Whichever check breaks first decides the
    // id in the exception, starting with toolbar and ending with button_delete.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.button_receipt;
      // Both buttons are looked up separately, so a layout that has button_receipt but lacks
      // button_delete still fails, at the last step, with button_delete named.
      Button buttonReceipt = ViewBindings.findChildViewById(rootView, id);
      if (buttonReceipt == null) {
        break missingId;
      }

      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      // This runs only after every lookup above has returned a view, so none of the six fields can
      // be null in a returned binding.
      return new FragmentTransactionDetailsBinding((LinearLayout) rootView, toolbar, tvCustomer, tvTotal, tvDetails, buttonReceipt, buttonDelete);
    }
    // id is read here only after a break, and it then holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
