/*
 * Binds the fragment_actions_invoice_bottom_sheet layout, whose root is a NestedScrollView, to six
 * typed child references. The inflate overloads build the tree and pass its root to bind, which
 * looks up each child by id. bind builds the binding only when all six are present; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentActionsInvoiceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView buttonClose;

  /**
   * These three fields are typed LinearLayout, so the views at button_delete, button_download and
   * button_mark_paid must be LinearLayout or a subclass, not Button.
   */
  @NonNull
  public final LinearLayout buttonDelete;

  @NonNull
  public final LinearLayout buttonDownload;

  @NonNull
  public final LinearLayout buttonMarkPaid;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  private FragmentActionsInvoiceBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView buttonClose, @NonNull LinearLayout buttonDelete,
      @NonNull LinearLayout buttonDownload, @NonNull LinearLayout buttonMarkPaid,
      @NonNull LinearLayout container, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDelete = buttonDelete;
    this.buttonDownload = buttonDownload;
    this.buttonMarkPaid = buttonMarkPaid;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionsInvoiceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionsInvoiceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the layout's own root rather than parent; parent only supplies
    // layout params. The adding happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_actions_invoice_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionsInvoiceBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each null lookup breaks out of this block with id set to the missing view's id, skipping the
    // return and reaching the exception below.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_delete;
      LinearLayout buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_download;
      LinearLayout buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_mark_paid;
      LinearLayout buttonMarkPaid = ViewBindings.findChildViewById(rootView, id);
      if (buttonMarkPaid == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after all six lookups succeed, so a wrong root class gives
      // ClassCastException rather than the missing-view error.
      return new FragmentActionsInvoiceBottomSheetBinding((NestedScrollView) rootView, buttonClose,
          buttonDelete, buttonDownload, buttonMarkPaid, container, tvTitle);
    }
    // Resolves the id to its resource name for the message; the order of the lookups above decides
    // which id is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
