/*
 * Inflates or wraps the shimmer_recent_task layout under a LinearLayout root. It exposes date and
 * status buttons, an inner container and a description text view. inflate builds the tree and
 * hands it to bind. bind finds the four children in order and throws a NullPointerException naming
 * the first absent one, so a returned binding has every field set.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ShimmerRecentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnStatus;

  /**
   * Found by ID below the root, so it is not the rootView object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvDesc;

  private ShimmerRecentTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnDate,
      @NonNull Button btnStatus, @NonNull LinearLayout container, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnStatus = btnStatus;
    this.container = container;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRecentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerRecentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation. The view is added below only when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_recent_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerRecentTaskBinding bind(@NonNull View rootView) {
    int id;
    // Order decides the message. If btn_status and tv_desc are both missing, btn_status is
    // reported because its check runs first.
    missingId: {
      id = R.id.btn_date;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_status;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ShimmerRecentTaskBinding((LinearLayout) rootView, btnDate, btnStatus, container,
          tvDesc);
    }
    // Only the break reaches here; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
