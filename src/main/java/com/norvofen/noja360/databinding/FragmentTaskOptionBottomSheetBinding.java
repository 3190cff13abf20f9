/*
 * Binds the fragment_task_option_bottom_sheet layout: two text views, one for marking a task
 * completed and one for deleting it, held under a LinearLayout root. inflate creates the views and
 * calls bind. bind finds tv_mark_completed and then tv_delete_task, and returns a binding only
 * when both exist. If one is missing, the resulting exception names it by resource name.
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

public final class FragmentTaskOptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMarkCompleted;

  @NonNull
  public final TextView tvDeleteTask;

  private FragmentTaskOptionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMarkCompleted,
      @NonNull TextView tvDeleteTask) {
    this.rootView = rootView;
    this.tvMarkCompleted = tvMarkCompleted;
    this.tvDeleteTask = tvDeleteTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand only when asked, so the view bind
    // receives is always this layout's own root and not the container.
    View root = inflater.inflate(R.layout.fragment_task_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskOptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share the id variable. A break leaves it at the id that just failed, so with
    // both views missing the message names tv_mark_completed, the first one checked.
    missingId: {
      id = R.id.tv_mark_completed;
      TextView tvMarkCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkCompleted == null) {
        break missingId;
      }

      id = R.id.tv_delete_task;
      TextView tvDeleteTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTask == null) {
        break missingId;
      }

      // The two text views are passed in the order they were found, which must match the
      // constructor parameters. Swapping them would store the delete view in tvMarkCompleted
      // without any error.
      return new FragmentTaskOptionBottomSheetBinding((LinearLayout) rootView, tvMarkCompleted, tvDeleteTask);
    }
    // The message is built from the resource name of the failing id and thrown as a
    // NullPointerException. Binding stops here instead of returning an object with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
