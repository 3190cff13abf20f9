/*
 * Inflates bottom_sheet_associate_task, or wraps an existing tree of it, and holds typed
 * references to its LinearLayout root and seven child views. Both inflate overloads end in bind.
 * bind finds every child by id and builds the binding only when all seven exist, so a caller gets
 * either a complete object or an exception. The fields are final and set once.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class BottomSheetAssociateTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCustomer;

  @NonNull
  public final LinearLayout btnInvoice;

  @NonNull
  public final LinearLayout btnProductService;

  @NonNull
  public final LinearLayout btnSalesTarget;

  @NonNull
  public final LinearLayout btnTransactions;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetAssociateTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCustomer, @NonNull LinearLayout btnInvoice,
      @NonNull LinearLayout btnProductService, @NonNull LinearLayout btnSalesTarget,
      @NonNull LinearLayout btnTransactions, @NonNull ImageView line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCustomer = btnCustomer;
    this.btnInvoice = btnInvoice;
    this.btnProductService = btnProductService;
    this.btnSalesTarget = btnSalesTarget;
    this.btnTransactions = btnTransactions;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAssociateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAssociateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can still shape the root's
    // layout params, and attaching is done by the explicit addView below. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_associate_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAssociateTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the view that was
    // missing. Checks run in field order and stop at the first miss, so only one missing view is
    // reported per call.
    missingId: {
      id = R.id.btn_customer;
      LinearLayout btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_invoice;
      LinearLayout btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btn_product_service;
      LinearLayout btnProductService = ViewBindings.findChildViewById(rootView, id);
      if (btnProductService == null) {
        break missingId;
      }

      id = R.id.btn_sales_target;
      LinearLayout btnSalesTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnSalesTarget == null) {
        break missingId;
      }

      id = R.id.btn_transactions;
      LinearLayout btnTransactions = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactions == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetAssociateTaskBinding((LinearLayout) rootView, btnCustomer, btnInvoice,
          btnProductService, btnSalesTarget, btnTransactions, line, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the int id into a readable
    // name, so a missing tv_title is reported as the package name followed by ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
