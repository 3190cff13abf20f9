/*
 * Holds the views of the lock screen layout: a PIN input, a circular progress indicator and three
 * text labels. The single-argument inflate delegates to the three-argument one, which inflates
 * R.layout.fragment_lock and calls bind. bind finds the five children by ID, in order, and throws
 * on the first missing one. Fields are final and assigned once, so the binding mirrors one view
 * tree.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvofen.noja360.R;

public final class FragmentLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPinCode;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView tvEnterPin;

  @NonNull
  public final TextView tvPinDesc;

  @NonNull
  public final TextView tvWelcomeBack;

  /**
   * Only bind reaches this constructor, after all five lookups returned non-null views.
   */
  private FragmentLockBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editPinCode,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView tvEnterPin,
      @NonNull TextView tvPinDesc, @NonNull TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.editPinCode = editPinCode;
    this.progressBar = progressBar;
    this.tvEnterPin = tvEnterPin;
    this.tvPinDesc = tvPinDesc;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so the returned view is the layout root. It is added to
   * parent only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local id tracks the lookup in progress; after a break it identifies the missing view.
   * Example: if edit_pin_code is absent, the first check breaks and its name is reported, even if
   * later views are missing too. rootView must be a ConstraintLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static FragmentLockBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.edit_pin_code;
      EditText editPinCode = ViewBindings.findChildViewById(rootView, id);
      if (editPinCode == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_enter_pin;
      TextView tvEnterPin = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPin == null) {
        break missingId;
      }

      id = R.id.tv_pin_desc;
      TextView tvPinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPinDesc == null) {
        break missingId;
      }

      id = R.id.tv_welcome_back;
      TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      return new FragmentLockBinding((ConstraintLayout) rootView, editPinCode, progressBar,
          tvEnterPin, tvPinDesc, tvWelcomeBack);
    }
    // Builds the message from the resource name of the failing ID, which gives a readable name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
