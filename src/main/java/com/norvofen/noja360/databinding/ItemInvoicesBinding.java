/*
 * Holds typed references to the views of the item_invoices layout: a ConstraintLayout root with
 * three ImageViews and six TextViews. A caller gets an instance either from inflate, which builds
 * the layout and passes its root on, or by calling bind directly on a view that is already
 * inflated. bind looks up each child by id and returns an instance only when every one is found;
 * otherwise it throws, naming the first id that is absent. All fields are final and set once, so
 * every public field is non-null for the life of the object.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemInvoicesBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot, so callers add or return the item as a
   * whole.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCalendar;

  @NonNull
  public final ImageView buttonDiscount;

  @NonNull
  public final ImageView buttonOptions;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmailPhone;

  @NonNull
  public final TextView tvInvoiceNum;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only way to build an instance is through bind, after every view has been
   * checked.
   */
  private ItemInvoicesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonCalendar,
      @NonNull ImageView buttonDiscount, @NonNull ImageView buttonOptions,
      @NonNull TextView tvAmount, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvEmailPhone, @NonNull TextView tvInvoiceNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.buttonCalendar = buttonCalendar;
    this.buttonDiscount = buttonDiscount;
    this.buttonOptions = buttonOptions;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvEmailPhone = tvEmailPhone;
    this.tvInvoiceNum = tvInvoiceNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params for the root and
    // the attach happens in the next step. A non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    // findChildViewById searches only the root's children, never the root itself. Lookups run in
    // name order, and the first one that fails sets the reported id. For example, if only tv_date
    // is absent, the three buttons, tv_amount and tv_count resolve, and the block exits with id
    // equal to R.id.tv_date.
    missingId: {
      id = R.id.button_calendar;
      ImageView buttonCalendar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalendar == null) {
        break missingId;
      }

      id = R.id.button_discount;
      ImageView buttonDiscount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscount == null) {
        break missingId;
      }

      id = R.id.button_options;
      ImageView buttonOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptions == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_email_phone;
      TextView tvEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPhone == null) {
        break missingId;
      }

      id = R.id.tv_invoice_num;
      TextView tvInvoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups. A root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ItemInvoicesBinding((ConstraintLayout) rootView, buttonCalendar, buttonDiscount,
          buttonOptions, tvAmount, tvCount, tvDate, tvEmailPhone, tvInvoiceNum, tvName);
    }
    // getResourceName turns the int id into a package:type/entry name. The message then reads
    // "Missing required view with ID: com.norvofen.noja360:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
