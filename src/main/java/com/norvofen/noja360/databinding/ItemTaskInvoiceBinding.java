/*
 * Binds an item_task_invoice row, a LinearLayout with a remove icon and an invoice-number label.
 * The inflate overloads only create the view tree and hand it to bind. bind resolves btn_remove
 * and then tv_invoice_number and constructs the holder.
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

public final class ItemTaskInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final TextView tvInvoiceNumber;

  private ItemTaskInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRemove,
      @NonNull TextView tvInvoiceNumber) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.tvInvoiceNumber = tvInvoiceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView rather than the inflater, so parent sets layout parameters
    // either way. With attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.item_task_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides what is reported. If both children are absent, the break happens at
    // btn_remove and only that ID appears in the message.
    missingId: {
      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // have been found.
      return new ItemTaskInvoiceBinding((LinearLayout) rootView, btnRemove, tvInvoiceNumber);
    }
    // id still holds the ID whose lookup returned null, and the lookup order fixes which one that
    // is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
