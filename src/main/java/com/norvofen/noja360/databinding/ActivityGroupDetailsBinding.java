/*
 * Holds typed references to the views of activity_group_details: inflate inflates it without
 * attaching, adds it to parent when asked and hands the root to bind, which looks up each required
 * id in turn and builds the object only when all are found. The first missing id ends the lookup
 * and is reported by its resource name in a NullPointerException; the included contentDetails view
 * is wrapped in its own binding.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ActivityGroupDetailsBinding implements ViewBinding {
  /**
   * The inflated layout's root; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final Button buttonAddCustomer;

  /**
   * A binding for the included layout, not a View.
   */
  @NonNull
  public final ContentGroupDetailsBinding contentDetails;

  private ActivityGroupDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ImageButton buttonBack,
      @NonNull TextView tvGroupName,
      @NonNull Button buttonUpdate,
      @NonNull Button buttonAddCustomer,
      @NonNull ContentGroupDetailsBinding contentDetails) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.buttonBack = buttonBack;
    this.tvGroupName = tvGroupName;
    this.buttonUpdate = buttonUpdate;
    this.buttonAddCustomer = buttonAddCustomer;
    this.contentDetails = contentDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater, which would return parent rather
    // than the root; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.buttonAddCustomer;
      Button buttonAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCustomer == null) {
        break missingId;
      }

      id = R.id.contentDetails;
      View contentDetails = ViewBindings.findChildViewById(rootView, id);
      if (contentDetails == null) {
        break missingId;
      }
      // contentDetails is found as a plain View and passed to ContentGroupDetailsBinding.bind.
      ContentGroupDetailsBinding binding_contentDetails = ContentGroupDetailsBinding.bind(contentDetails);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityGroupDetailsBinding((LinearLayout) rootView, toolbar, buttonBack, tvGroupName, buttonUpdate, buttonAddCustomer, binding_contentDetails);
    }
    // Example: without tvGroupName the message ends in "com.norvofen.noja360:id/tvGroupName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
