/*
 * Holds typed references to the name and description fields, progress bar and create button of the
 * group_dialog_create layout, so callers need no findViewById. Both inflate overloads end in bind,
 * which finds each required view by its ID under the root and throws if any is absent. Every field
 * is therefore non-null on any instance, and getRoot returns the LinearLayout to hand to a dialog
 * or parent.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class GroupDialogCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final EditText etGroupDescription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button buttonCreateGroup;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private GroupDialogCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGroupName,
      @NonNull EditText etGroupDescription,
      @NonNull ProgressBar progressBar,
      @NonNull Button buttonCreateGroup) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.etGroupDescription = etGroupDescription;
    this.progressBar = progressBar;
    this.buttonCreateGroup = buttonCreateGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDialogCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDialogCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent supplies only layout params, then adds the
    // view itself when asked; passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.group_dialog_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDialogCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view for the
    // error message; views are checked in field order.
    missingId: {
      id = R.id.etGroupName;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.etGroupDescription;
      EditText etGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (etGroupDescription == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.buttonCreateGroup;
      Button buttonCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateGroup == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new GroupDialogCreateBinding((LinearLayout) rootView, etGroupName, etGroupDescription, progressBar, buttonCreateGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
