/*
 * Binds the setup screen's layout, a ConstraintLayout holding a PIN entry field, a circular
 * progress indicator and three text views, to typed fields. inflate produces the root view and
 * hands it to bind. bind finds each child by id in order and either returns a fully populated
 * object or throws, naming the first id it could not find.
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

public final class FragmentSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPinCode;

  /**
   * The progress_bar id is also used by other layouts. Here the lookup assigns it to a Material
   * CircularProgressIndicator, so this layout must put that class, not a plain ProgressBar, under
   * the id.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView tvEnterPin;

  @NonNull
  public final TextView tvPinDesc;

  @NonNull
  public final TextView tvWelcomeBack;

  private FragmentSetupBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editPinCode,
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
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout root itself. If attachToParent is
    // true, the root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first view that is not found.
    int id;
    missingId: {
      // edit_pin_code is checked first, so when it is missing the message names it, whatever the
      // state of the other four views.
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

      // Reached only after all five lookups succeed. The root cast needs a ConstraintLayout at the
      // top of the layout.
      return new FragmentSetupBinding((ConstraintLayout) rootView, editPinCode, progressBar,
          tvEnterPin, tvPinDesc, tvWelcomeBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
