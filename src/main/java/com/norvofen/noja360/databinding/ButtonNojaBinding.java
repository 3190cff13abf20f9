/*
 * Wraps the button_noja layout, whose root is itself a Button, so the binding has no child fields
 * and getRoot returns that Button.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.noja360.R;

import java.util.Objects;

public final class ButtonNojaBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ButtonNojaBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonNojaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonNojaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_noja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonNojaBinding bind(@NonNull View rootView) {
    // No child lookups are needed. This check throws NullPointerException with message "rootView"
    // on null, and the cast below throws ClassCastException if the view is not a Button.
    Objects.requireNonNull(rootView, "rootView");

    return new ButtonNojaBinding((Button) rootView);
  }
}
