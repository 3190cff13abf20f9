/*
 * Holds the name and mobile TextViews of one group_row_name_horizontal row under its LinearLayout
 * root. inflate passes through bind, which finds tvName then tvMobile and throws with the resource
 * name of the first one missing, so both fields are non-null on any instance.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class GroupRowNameHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMobile;

  private GroupRowNameHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRowNameHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupRowNameHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so parent only shapes layout params; the row is added by
    // hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.group_row_name_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRowNameHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the failure path below can name the view; if only tvMobile
    // is absent, the message names the tvMobile resource.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GroupRowNameHorizontalBinding((LinearLayout) rootView, tvName, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
