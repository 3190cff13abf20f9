/*
 * Ties the business-name registration layout to seventeen typed view fields, with a
 * NestedScrollView as the root. Both inflate methods inflate the layout, may attach it to a
 * parent, and end in bind. bind looks up each required child by id, in the order of the checks
 * below, and builds the binding only when all are present. The first missing id is turned into its
 * resource name and thrown in a NullPointerException, so a binding never holds a null field.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentBusinessNameRegistrationBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its NestedScrollView type, so callers can use scrolling methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final CardView cardNo;

  @NonNull
  public final CardView cardYes;

  @NonNull
  public final EditText editBusinessName;

  /**
   * A ConstraintLayout Guideline is still a view in the tree, so it is looked up and required like
   * any visible child.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageNo;

  @NonNull
  public final ImageView imageYes;

  @NonNull
  public final LinearLayout llBusinessName;

  @NonNull
  public final LinearLayout llKbYesNo;

  @NonNull
  public final LinearLayout llViewYesNo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBusinessRegistered;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnterName;

  @NonNull
  public final TextView tvKnowYourBusiness;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Only bind calls this, after all seventeen lookups have returned non-null views. It just stores
   * them.
   */
  private FragmentBusinessNameRegistrationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonContinue, @NonNull CardView cardNo, @NonNull CardView cardYes,
      @NonNull EditText editBusinessName, @NonNull Guideline guideLine,
      @NonNull ImageView imageNo, @NonNull ImageView imageYes,
      @NonNull LinearLayout llBusinessName, @NonNull LinearLayout llKbYesNo,
      @NonNull LinearLayout llViewYesNo, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBusinessRegistered, @NonNull TextView tvDesc,
      @NonNull TextView tvEnterName, @NonNull TextView tvKnowYourBusiness, @NonNull TextView tvNo,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.cardNo = cardNo;
    this.cardYes = cardYes;
    this.editBusinessName = editBusinessName;
    this.guideLine = guideLine;
    this.imageNo = imageNo;
    this.imageYes = imageYes;
    this.llBusinessName = llBusinessName;
    this.llKbYesNo = llKbYesNo;
    this.llViewYesNo = llViewYesNo;
    this.progressBar = progressBar;
    this.tvBusinessRegistered = tvBusinessRegistered;
    this.tvDesc = tvDesc;
    this.tvEnterName = tvEnterName;
    this.tvKnowYourBusiness = tvKnowYourBusiness;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view that bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentBusinessNameRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessNameRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout parameters. The false flag keeps the
    // returned view as the layout root, so bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_business_name_registration, parent, false);
    // If this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing child is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessNameRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup means that, after a break, id names the view that was not
    // found. Falling out of the block is possible only through a break.
    missingId: {
      id = R.id.button_continue;
      // The lookup stays under rootView. A view found with the right id but the wrong class fails
      // with a ClassCastException here, not with the missing-view error.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.card_no;
      CardView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.card_yes;
      CardView cardYes = ViewBindings.findChildViewById(rootView, id);
      if (cardYes == null) {
        break missingId;
      }

      id = R.id.edit_business_name;
      EditText editBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessName == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.image_no;
      ImageView imageNo = ViewBindings.findChildViewById(rootView, id);
      if (imageNo == null) {
        break missingId;
      }

      id = R.id.image_yes;
      ImageView imageYes = ViewBindings.findChildViewById(rootView, id);
      if (imageYes == null) {
        break missingId;
      }

      id = R.id.ll_business_name;
      LinearLayout llBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessName == null) {
        break missingId;
      }

      id = R.id.ll_kb_yes_no;
      LinearLayout llKbYesNo = ViewBindings.findChildViewById(rootView, id);
      if (llKbYesNo == null) {
        break missingId;
      }

      id = R.id.ll_view_yes_no;
      LinearLayout llViewYesNo = ViewBindings.findChildViewById(rootView, id);
      if (llViewYesNo == null) {
        break missingId;
      }

      // The lookup is scoped to this root, so other layouts can reuse the progress_bar id without
      // conflict.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_business_registered;
      TextView tvBusinessRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessRegistered == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_enter_name;
      TextView tvEnterName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterName == null) {
        break missingId;
      }

      id = R.id.tv_know_your_business;
      TextView tvKnowYourBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowYourBusiness == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // This needs the layout root to be a NestedScrollView; any other type throws a
      // ClassCastException.
      return new FragmentBusinessNameRegistrationBinding((NestedScrollView) rootView,
          buttonContinue, cardNo, cardYes, editBusinessName, guideLine, imageNo, imageYes,
          llBusinessName, llKbYesNo, llViewYesNo, progressBar, tvBusinessRegistered, tvDesc,
          tvEnterName, tvKnowYourBusiness, tvNo, tvYes);
    }
    // The name comes from the root's resources, for example "com.norvofen.noja360:id/card_yes" if
    // card_yes was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. With both tv_no and tv_yes absent, the message names
    // tv_no.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
