/*
 * Binds the activity_login layout: the one-argument inflate delegates with no parent, the
 * three-argument inflate adds the root to parent when asked and passes it to bind, and bind
 * fetches the seven required views in field order, throwing a NullPointerException that names the
 * first id it cannot find.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * The spinner id is bound as a LinearLayout, not an android Spinner.
   */
  @NonNull
  public final LinearLayout spinner;

  @NonNull
  public final TextView tvSpinner;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvVersion;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoginTitle,
      @NonNull LinearLayout spinner,
      @NonNull TextView tvSpinner,
      @NonNull EditText phoneNumberInput,
      @NonNull Button loginBtn,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvLoginTitle = tvLoginTitle;
    this.spinner = spinner;
    this.tvSpinner = tvSpinner;
    this.phoneNumberInput = phoneNumberInput;
    this.loginBtn = loginBtn;
    this.progressBar = progressBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent rather than the layout's root, so the root is
    // attached by hand and then bound.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each missing view into one break to the shared error path; id still
    // holds the failed id there.
    missingId: {
      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.spinner;
      LinearLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_spinner;
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, tvLoginTitle, spinner, tvSpinner, phoneNumberInput, loginBtn, progressBar, tvVersion);
    }
    // getResourceName gives "package:type/entry", e.g. "com.norvofen.noja360:id/login_btn" when
    // login_btn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
