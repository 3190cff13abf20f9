/*
 * Inflates bottom_sheet_filter_task or wraps an existing tree of it, binding its LinearLayout root
 * and eight children: three LinearLayouts, four ImageViews and a TextView. The btn and image
 * fields come in name groups of all, completed and pending, and the class only holds them. bind is
 * the single construction path and builds the object only after all eight lookups succeed.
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

public final class BottomSheetFilterTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final LinearLayout btnCompleted;

  @NonNull
  public final LinearLayout btnPending;

  @NonNull
  public final ImageView imageAll;

  @NonNull
  public final ImageView imageCompleted;

  @NonNull
  public final ImageView imagePending;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetFilterTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAll,
      @NonNull LinearLayout btnCompleted, @NonNull LinearLayout btnPending,
      @NonNull ImageView imageAll, @NonNull ImageView imageCompleted,
      @NonNull ImageView imagePending, @NonNull ImageView line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCompleted = btnCompleted;
    this.btnPending = btnPending;
    this.imageAll = imageAll;
    this.imageCompleted = imageCompleted;
    this.imagePending = imagePending;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, which leaves the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes inflate return the layout root itself, which is what bind
    // needs. With a parent, the root still gets matching layout params, and addView needs that
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it names the first missing view. For
    // example, with image_completed absent, btn_all through image_all are found and id holds
    // R.id.image_completed.
    missingId: {
      id = R.id.btn_all;
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_completed;
      LinearLayout btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.btn_pending;
      LinearLayout btnPending = ViewBindings.findChildViewById(rootView, id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.image_all;
      ImageView imageAll = ViewBindings.findChildViewById(rootView, id);
      if (imageAll == null) {
        break missingId;
      }

      id = R.id.image_completed;
      ImageView imageCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imageCompleted == null) {
        break missingId;
      }

      id = R.id.image_pending;
      ImageView imagePending = ViewBindings.findChildViewById(rootView, id);
      if (imagePending == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetFilterTaskBinding((LinearLayout) rootView, btnAll, btnCompleted,
          btnPending, imageAll, imageCompleted, imagePending, line, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
