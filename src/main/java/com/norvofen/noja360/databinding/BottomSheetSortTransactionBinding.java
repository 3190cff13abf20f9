/*
 * Wraps the bottom_sheet_sort_transaction layout, rooted in a NestedScrollView, and exposes six
 * required children. These are a close icon, three period choices, a container and a title.
 * inflate produces the tree and delegates to bind, which finds all six before building the object;
 * otherwise it throws. Each binding keeps only references into the tree it was given.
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

public final class BottomSheetSortTransactionBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView buttonClose;

  /**
   * The three period choices are LinearLayouts, not Buttons, so click listeners are set on the
   * layouts themselves.
   */
  @NonNull
  public final LinearLayout buttonMonthly;

  @NonNull
  public final LinearLayout buttonWeekly;

  @NonNull
  public final LinearLayout buttonYearly;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetSortTransactionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView buttonClose, @NonNull LinearLayout buttonMonthly,
      @NonNull LinearLayout buttonWeekly, @NonNull LinearLayout buttonYearly,
      @NonNull LinearLayout container, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonMonthly = buttonMonthly;
    this.buttonWeekly = buttonWeekly;
    this.buttonYearly = buttonYearly;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_sort_transaction, parent, false);
    // Requires a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before every lookup, a break leaves it naming the first absent view.
    // If button_weekly is missing, button_close and button_monthly are found, id is
    // R.id.button_weekly, and button_yearly, container and tv_title are never searched.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_monthly;
      LinearLayout buttonMonthly = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonthly == null) {
        break missingId;
      }

      id = R.id.button_weekly;
      LinearLayout buttonWeekly = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeekly == null) {
        break missingId;
      }

      id = R.id.button_yearly;
      LinearLayout buttonYearly = ViewBindings.findChildViewById(rootView, id);
      if (buttonYearly == null) {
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

      // The cast throws ClassCastException if bind receives a tree whose root is not a
      // NestedScrollView.
      return new BottomSheetSortTransactionBinding((NestedScrollView) rootView, buttonClose,
          buttonMonthly, buttonWeekly, buttonYearly, container, tvTitle);
    }
    // The resource name, not the raw int, goes into the exception text so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
