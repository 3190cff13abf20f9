/*
 * Wraps the confirmation bottom sheet layout so callers get typed references to its title, info
 * text, cancel and confirm controls, action container and nested progress bar. Both inflate
 * overloads end in bind, which resolves every child by id once and stores them in final fields
 * through the constructor. A missing child stops binding with an exception that names the id, so
 * callers never receive a half-filled object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ConfirmationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView bottomSheetInfo;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CardView confirmBtn;

  /**
   * Holds a binding for the included progress bar layout rather than a bare View, so its inner
   * views are reached through that object.
   */
  @NonNull
  public final ProgressBarBinding progressBarLayout;

  private ConfirmationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull TextView bottomSheetInfo,
      @NonNull TextView bottomSheetTitle, @NonNull Button cancelBtn,
      @NonNull CardView confirmBtn, @NonNull ProgressBarBinding progressBarLayout) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.bottomSheetInfo = bottomSheetInfo;
    this.bottomSheetTitle = bottomSheetTitle;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only and attaching is done by hand below, so when
    // attachToParent is true the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_info;
      TextView bottomSheetInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInfo == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      CardView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      // Fetched as a plain View and only then handed to ProgressBarBinding.bind, which builds the
      // nested binding for the included layout.
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarLayout = ProgressBarBinding.bind(progressBarLayout);

      // The root cast fails with a ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ConfirmationBottomSheetBinding((LinearLayout) rootView, actionContainer,
          bottomSheetInfo, bottomSheetTitle, cancelBtn, confirmBtn, binding_progressBarLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // for example, a layout without cancel_btn reports that id because the three earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
