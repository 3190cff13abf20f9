/*
 * Wraps the bottom_sheet_task_priority layout, a LinearLayout root holding three priority rows,
 * their three labels, a line image and a title. inflate creates the tree and passes it to bind.
 * bind must find all eight children before the private constructor runs, so every field of a
 * returned binding is non-null. A missing child ends in NullPointerException naming that child.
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

public final class BottomSheetTaskPriorityBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rows btnHigh, btnLow and btnMedium are LinearLayouts. Their text lives in the separate
   * tvHigh, tvLow and tvMedium fields, so labels are changed there and clicks are handled on the
   * rows.
   */
  @NonNull
  public final LinearLayout btnHigh;

  @NonNull
  public final LinearLayout btnLow;

  @NonNull
  public final LinearLayout btnMedium;

  /**
   * In this layout line is an ImageView, so the view with id line must be an ImageView or a
   * subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetTaskPriorityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnHigh, @NonNull LinearLayout btnLow, @NonNull LinearLayout btnMedium,
      @NonNull ImageView line, @NonNull TextView tvHigh, @NonNull TextView tvLow,
      @NonNull TextView tvMedium, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHigh = btnHigh;
    this.btnLow = btnLow;
    this.btnMedium = btnMedium;
    this.line = line;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMedium = tvMedium;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTaskPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTaskPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent only supplies layout params, and attaching is
    // done below if requested.
    View root = inflater.inflate(R.layout.bottom_sheet_task_priority, parent, false);
    // attachToParent true with a null parent fails here, because addView runs on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTaskPriorityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so leaving this block means id names the first child not
    // found. For example, if btn_low is absent, btn_high is found, id is R.id.btn_low, and the
    // remaining six lookups are skipped.
    missingId: {
      id = R.id.btn_high;
      LinearLayout btnHigh = ViewBindings.findChildViewById(rootView, id);
      if (btnHigh == null) {
        break missingId;
      }

      id = R.id.btn_low;
      LinearLayout btnLow = ViewBindings.findChildViewById(rootView, id);
      if (btnLow == null) {
        break missingId;
      }

      id = R.id.btn_medium;
      LinearLayout btnMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnMedium == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_medium;
      TextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Seven arguments are LinearLayout or TextView, so swapped positions would still compile;
      // keep this order equal to the constructor's.
      return new BottomSheetTaskPriorityBinding((LinearLayout) rootView, btnHigh, btnLow, btnMedium,
          line, tvHigh, tvLow, tvMedium, tvTitle);
    }
    // getResourceName gives the id's package:type/entry name for the message. If the id is unknown
    // to these resources, it throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
