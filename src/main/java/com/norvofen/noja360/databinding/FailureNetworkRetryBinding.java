/*
 * Binds a failure panel with a title and a retry button inside a ConstraintLayout that is also the
 * root. inflate builds the tree from the layout resource and passes it to bind. bind finds the two
 * children by id, takes the container from the root by cast, and throws a NullPointerException
 * naming the first missing id.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FailureNetworkRetryBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as failureLayout, so both name the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button failureButtonRetry;

  /**
   * Always the root itself; bind never searches for it, so it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout failureLayout;

  @NonNull
  public final TextView failureTitle;

  private FailureNetworkRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button failureButtonRetry, @NonNull ConstraintLayout failureLayout,
      @NonNull TextView failureTitle) {
    this.rootView = rootView;
    this.failureButtonRetry = failureButtonRetry;
    this.failureLayout = failureLayout;
    this.failureTitle = failureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureNetworkRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailureNetworkRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can use its layout parameters; the view is attached
    // by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.failure_network_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailureNetworkRetryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block.
    missingId: {
      id = R.id.failureButtonRetry;
      Button failureButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (failureButtonRetry == null) {
        break missingId;
      }

      // Between the two lookups id is left unchanged, because this cast cannot produce a
      // missing-view error.
      ConstraintLayout failureLayout = (ConstraintLayout) rootView;

      id = R.id.failureTitle;
      TextView failureTitle = ViewBindings.findChildViewById(rootView, id);
      if (failureTitle == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as failureLayout.
      return new FailureNetworkRetryBinding((ConstraintLayout) rootView, failureButtonRetry,
          failureLayout, failureTitle);
    }
    // With failureButtonRetry present and failureTitle absent, id was reassigned before the second
    // lookup, so the message names failureTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
