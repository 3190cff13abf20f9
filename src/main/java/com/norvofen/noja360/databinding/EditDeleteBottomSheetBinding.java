/*
 * Binds a bottom sheet that offers two choices, each a LinearLayout container with its own
 * TextView label. inflate creates the tree from the layout resource and passes it to bind, which
 * finds the four children by id in order. It throws a NullPointerException naming the first id it
 * does not find.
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

public final class EditDeleteBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerDelete;

  @NonNull
  public final LinearLayout containerEdit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so callers get instances only through bind or inflate.
   */
  private EditDeleteBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerDelete, @NonNull LinearLayout containerEdit,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.containerDelete = containerDelete;
    this.containerEdit = containerEdit;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_delete_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeleteBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.container_delete;
      LinearLayout containerDelete = ViewBindings.findChildViewById(rootView, id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.container_edit;
      LinearLayout containerEdit = ViewBindings.findChildViewById(rootView, id);
      if (containerEdit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after all lookups have passed.
      return new EditDeleteBottomSheetBinding((LinearLayout) rootView, containerDelete, containerEdit,
          tvDelete, tvEdit);
    }
    // The message names only the first miss: if container_edit and tv_edit are both absent, only
    // container_edit is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
