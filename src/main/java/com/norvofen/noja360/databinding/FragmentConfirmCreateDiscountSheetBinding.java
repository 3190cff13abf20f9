/*
 * Ties the discount confirmation sheet layout to typed fields. The inflate methods end in bind,
 * which finds each required child by id and stops at the first one that is missing. The
 * progress_bar child is the root of a nested layout, so it is wrapped by ProgressBarBinding.bind
 * instead of being stored as a plain view. The constructor only stores what bind found.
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

import com.norvofen.noja360.R;

public final class FragmentConfirmCreateDiscountSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendDiscount;

  @NonNull
  public final TextView confirmationTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView discountAmountTv;

  /**
   * Holds the nested binding, so the included layout's own children are reached through this
   * field.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final LinearLayout typeCon;

  private FragmentConfirmCreateDiscountSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendDiscount, @NonNull TextView confirmationTv,
      @NonNull TextView descriptionTv, @NonNull TextView discountAmountTv,
      @NonNull ProgressBarBinding progressBar, @NonNull LinearLayout typeCon) {
    this.rootView = rootView;
    this.btnSendDiscount = btnSendDiscount;
    this.confirmationTv = confirmationTv;
    this.descriptionTv = descriptionTv;
    this.discountAmountTv = discountAmountTv;
    this.progressBar = progressBar;
    this.typeCon = typeCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and not attaching.
   */
  @NonNull
  public static FragmentConfirmCreateDiscountSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCreateDiscountSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout root; attaching is done
    // manually just below.
    View root = inflater.inflate(R.layout.fragment_confirm_create_discount_sheet, parent, false);
    // When attachToParent is true, a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCreateDiscountSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_send_discount;
      Button btnSendDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnSendDiscount == null) {
        break missingId;
      }

      id = R.id.confirmation_tv;
      TextView confirmationTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.discount_amount_tv;
      TextView discountAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Typed as plain View because only the nested binding needs the concrete type.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested binding is built before type_con is checked. If it throws, the later lookups
      // never run, and its failure is reported instead of this method's.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.type_con;
      LinearLayout typeCon = ViewBindings.findChildViewById(rootView, id);
      if (typeCon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentConfirmCreateDiscountSheetBinding((ConstraintLayout) rootView,
          btnSendDiscount, confirmationTv, descriptionTv, discountAmountTv, binding_progressBar,
          typeCon);
    }
    // Resolves the first missing id to a full name such as "com.norvofen.noja360:id/type_con".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
