/*
 * Binds the fragment_create_sales_target layout, whose root is a ScrollView, to non-null fields
 * that a caller can use directly. The inflate overloads create the tree and hand its root to bind.
 * bind resolves eight children by ID, one after another, and builds the object only if every one
 * exists. If one is absent, it throws a NullPointerException carrying the resource name of the
 * first ID that failed. Three fields use the app's own form view classes, so the layout must
 * declare exactly those types at those IDs.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.NojaFormAmount;
import com.norvofen.noja360.NojaFormEditText;
import com.norvofen.noja360.NojaFormSpinner;
import com.norvofen.noja360.R;

public final class FragmentCreateSalesTargetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnEndDate;

  @NonNull
  public final TextView btnStartDate;

  @NonNull
  public final Button btnStartSettingGoals;

  @NonNull
  public final NojaFormEditText formName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NojaFormAmount targetAmount;

  @NonNull
  public final NojaFormSpinner targetPeriod;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private FragmentCreateSalesTargetBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnEndDate, @NonNull TextView btnStartDate,
      @NonNull Button btnStartSettingGoals, @NonNull NojaFormEditText formName,
      @NonNull ProgressBar progressBar, @NonNull NojaFormAmount targetAmount,
      @NonNull NojaFormSpinner targetPeriod, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.btnStartSettingGoals = btnStartSettingGoals;
    this.formName = formName;
    this.progressBar = progressBar;
    this.targetAmount = targetAmount;
    this.targetPeriod = targetPeriod;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSalesTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSalesTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachment is left to the next step, so
    // that bind receives the root view itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_sales_target, parent, false);
    if (attachToParent) {
      // Adds the root only when asked; a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSalesTargetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_end_date;
      TextView btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btn_start_date;
      TextView btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.btn_start_setting_goals;
      Button btnStartSettingGoals = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSettingGoals == null) {
        break missingId;
      }

      id = R.id.form_name;
      // The lookup casts to the declared variable type. A view of some other class at form_name
      // therefore fails with ClassCastException rather than producing null.
      NojaFormEditText formName = ViewBindings.findChildViewById(rootView, id);
      if (formName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ID is written with mixed case, target_Amount, and must match the layout's ID exactly
      // to be found.
      id = R.id.target_Amount;
      NojaFormAmount targetAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetAmount == null) {
        break missingId;
      }

      id = R.id.target_period;
      NojaFormSpinner targetPeriod = ViewBindings.findChildViewById(rootView, id);
      if (targetPeriod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every reference is non-null at this point. The cast assumes bind was given the layout's
      // ScrollView root.
      return new FragmentCreateSalesTargetBinding((ScrollView) rootView, btnEndDate, btnStartDate,
          btnStartSettingGoals, formName, progressBar, targetAmount, targetPeriod, toolbar);
    }
    // getResourceName turns the stored int ID into "package:id/name" form. A missing toolbar, for
    // example, reads "...:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
