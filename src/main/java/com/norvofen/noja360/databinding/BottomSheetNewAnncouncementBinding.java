/*
 * Inflates bottom_sheet_new_anncouncement or wraps an existing tree of it, binding its
 * ConstraintLayout root and five children: a CardView, a RecyclerView, two ImageViews and a
 * TextView. bind resolves each child by id and constructs the binding only when all five are
 * found; otherwise it throws with the name of the first missing id.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class BottomSheetNewAnncouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerImage;

  /**
   * This class only holds the reference and sets up no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView featureRecyclerView;

  @NonNull
  public final ImageView imageAnnouncement;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetNewAnncouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerImage, @NonNull RecyclerView featureRecyclerView,
      @NonNull ImageView imageAnnouncement, @NonNull ImageView line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.featureRecyclerView = featureRecyclerView;
    this.imageAnnouncement = imageAnnouncement;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewAnncouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewAnncouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps inflate returning the layout's own root for bind, while still
    // letting the parent shape its layout params. If attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_new_anncouncement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewAnncouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order. If feature_recycler_view is missing, container_image has already
    // been found, id holds R.id.feature_recycler_view, and the other three are skipped.
    missingId: {
      id = R.id.container_image;
      CardView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.feature_recycler_view;
      RecyclerView featureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_announcement;
      ImageView imageAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (imageAnnouncement == null) {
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

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new BottomSheetNewAnncouncementBinding((ConstraintLayout) rootView, containerImage,
          featureRecyclerView, imageAnnouncement, line, tvTitle);
    }
    // This line is reached only by a break; the id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
