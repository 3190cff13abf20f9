/*
 * Inflates or wraps the item_dashboard_task layout, keeping its LinearLayout root, an inner
 * LinearLayout, a FrameLayout, an ImageView and two TextViews in final fields. Inflating runs
 * through bind, which looks up the five children by id in order and either builds the binding or
 * throws naming the first one absent.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemDashboardTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout containerPriority;

  @NonNull
  public final ImageView imagePriority;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  /**
   * Positional arguments; root and container are both LinearLayout, so exchanging them would
   * compile yet swap the fields.
   */
  private ItemDashboardTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout containerPriority,
      @NonNull ImageView imagePriority, @NonNull TextView tvDate, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.container = container;
    this.containerPriority = containerPriority;
    this.imagePriority = imagePriority;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item itself rather than the parent, which bind
    // casts; attaching then happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTaskBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The container lookup searches under rootView for this id, so it stays separate from the
      // root passed in and from the root field.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_priority;
      // The assignment fixes the expected class; a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      FrameLayout containerPriority = ViewBindings.findChildViewById(rootView, id);
      if (containerPriority == null) {
        break missingId;
      }

      id = R.id.image_priority;
      ImageView imagePriority = ViewBindings.findChildViewById(rootView, id);
      if (imagePriority == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // All five children exist; the cast requires the view given to bind to be a LinearLayout.
      return new ItemDashboardTaskBinding((LinearLayout) rootView, container, containerPriority,
          imagePriority, tvDate, tvDesc);
    }
    // Reached only by break, so id names the first lookup that came back null, and getResourceName
    // makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
