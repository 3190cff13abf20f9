/*
 * Inflates or wraps the select_group_item layout under a LinearLayout root. It exposes a
 * group-name text view, a selection image view and an inner LinearLayout container. inflate builds
 * the tree and hands it to bind. bind looks the three children up in order and throws a
 * NullPointerException naming the first one missing.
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

public final class SelectGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView groupSelect;

  /**
   * Found by ID below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout selGroupCon;

  private SelectGroupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView groupName,
      @NonNull ImageView groupSelect, @NonNull LinearLayout selGroupCon) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.groupSelect = groupSelect;
    this.selGroupCon = selGroupCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflation only borrows the parent's layout params. The manual add below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_select;
      ImageView groupSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupSelect == null) {
        break missingId;
      }

      id = R.id.sel_group_con;
      LinearLayout selGroupCon = ViewBindings.findChildViewById(rootView, id);
      if (selGroupCon == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new SelectGroupItemBinding((LinearLayout) rootView, groupName, groupSelect,
          selGroupCon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
