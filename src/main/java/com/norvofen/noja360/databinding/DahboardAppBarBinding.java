/*
 * Binds the dashboard app bar layout, whose root CardView is also exposed as searchContainer, so
 * there are no children to find and bind only checks the root for null and casts it.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norvofen.noja360.R;

public final class DahboardAppBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same view as rootView; both come from one cast.
   */
  @NonNull
  public final CardView searchContainer;

  private DahboardAppBarBinding(@NonNull CardView rootView, @NonNull CardView searchContainer) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DahboardAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DahboardAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dahboard_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DahboardAppBarBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException here.
    CardView searchContainer = (CardView) rootView;

    return new DahboardAppBarBinding((CardView) rootView, searchContainer);
  }
}
