/*
 * Ties the create-discount sheet layout to sixteen typed fields, including a custom amount field,
 * a switch from an external widget library, and a nested progress bar binding. Inflating always
 * goes through bind, which looks up each child by id in a fixed order under the ConstraintLayout
 * root. A missing child stops at once with a NullPointerException naming its id. progress_bar is
 * found as a plain view and then turned into a ProgressBarBinding before the remaining lookups
 * run.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norvofen.noja360.NojaFormAmount;
import com.norvofen.noja360.R;
import com.suke.widget.SwitchButton;

public final class FragmentCreateDiscountSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnEntTime;

  @NonNull
  public final Button btnSendDiscount;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final Button btnStartTime;

  @NonNull
  public final TextView createDiscountTitle;

  @NonNull
  public final LinearLayout dateCon;

  /**
   * An app-defined view class. Its id lookup must return that exact type, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final NojaFormAmount discountAmount;

  @NonNull
  public final MaterialCheckBox fixedTypeCheckBox;

  /**
   * Typed as the external library's SwitchButton, so the layout must use that class for this id.
   */
  @NonNull
  public final SwitchButton hasDateSwitch;

  @NonNull
  public final MaterialCheckBox percentageTypeCheckBox;

  /**
   * A nested binding, not a view. Its root view is reached through the nested binding's own
   * getRoot.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final LinearLayout scheduleControlCon;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores the arguments as they are
   * and never replaces them.
   */
  private FragmentCreateDiscountSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEndDate, @NonNull Button btnEntTime, @NonNull Button btnSendDiscount,
      @NonNull Button btnStartDate, @NonNull Button btnStartTime,
      @NonNull TextView createDiscountTitle, @NonNull LinearLayout dateCon,
      @NonNull NojaFormAmount discountAmount, @NonNull MaterialCheckBox fixedTypeCheckBox,
      @NonNull SwitchButton hasDateSwitch, @NonNull MaterialCheckBox percentageTypeCheckBox,
      @NonNull ProgressBarBinding progressBar, @NonNull LinearLayout scheduleControlCon,
      @NonNull TextView tvEndDate, @NonNull TextView tvSettings, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnEntTime = btnEntTime;
    this.btnSendDiscount = btnSendDiscount;
    this.btnStartDate = btnStartDate;
    this.btnStartTime = btnStartTime;
    this.createDiscountTitle = createDiscountTitle;
    this.dateCon = dateCon;
    this.discountAmount = discountAmount;
    this.fixedTypeCheckBox = fixedTypeCheckBox;
    this.hasDateSwitch = hasDateSwitch;
    this.percentageTypeCheckBox = percentageTypeCheckBox;
    this.progressBar = progressBar;
    this.scheduleControlCon = scheduleControlCon;
    this.tvEndDate = tvEndDate;
    this.tvSettings = tvSettings;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, so it is the same tree the fields were found in.
    return rootView;
  }

  @NonNull
  public static FragmentCreateDiscountSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateDiscountSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Passing true here would make the inflater
    // return the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.fragment_create_discount_sheet, parent, false);
    // Precondition: a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a failure leaves the partly checked layout attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateDiscountSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks out with id set to the view that failed. Reaching the return means
    // all sixteen children were found.
    missingId: {
      id = R.id.btn_end_date;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btn_ent_time;
      Button btnEntTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEntTime == null) {
        break missingId;
      }

      id = R.id.btn_send_discount;
      Button btnSendDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnSendDiscount == null) {
        break missingId;
      }

      id = R.id.btn_start_date;
      Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      Button btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.create_discount_title;
      TextView createDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (createDiscountTitle == null) {
        break missingId;
      }

      id = R.id.date_con;
      LinearLayout dateCon = ViewBindings.findChildViewById(rootView, id);
      if (dateCon == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      // Finding this id with a different class throws a ClassCastException here rather than the
      // missing-view error.
      NojaFormAmount discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.fixed_type_check_box;
      MaterialCheckBox fixedTypeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fixedTypeCheckBox == null) {
        break missingId;
      }

      id = R.id.has_date_switch;
      SwitchButton hasDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hasDateSwitch == null) {
        break missingId;
      }

      id = R.id.percentage_type_check_box;
      MaterialCheckBox percentageTypeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (percentageTypeCheckBox == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Fetched as a plain View because it is wrapped by the nested binding next.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the lookups. If it throws, the checks from
      // schedule_control_con onward never run.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.schedule_control_con;
      LinearLayout scheduleControlCon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleControlCon == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentCreateDiscountSheetBinding((ConstraintLayout) rootView, btnEndDate,
          btnEntTime, btnSendDiscount, btnStartDate, btnStartTime, createDiscountTitle, dateCon,
          discountAmount, fixedTypeCheckBox, hasDateSwitch, percentageTypeCheckBox, binding_progressBar,
          scheduleControlCon, tvEndDate, tvSettings, tvStartDate);
    }
    // Gives a readable name such as "com.norvofen.noja360:id/tv_settings" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in check order is reported. If tv_end_date and tv_start_date are
    // both missing, the message names tv_end_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
