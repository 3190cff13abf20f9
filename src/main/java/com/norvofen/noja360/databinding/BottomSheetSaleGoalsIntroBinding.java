/*
 * Holds typed references to the bottom_sheet_sale_goals_intro layout: a Button and a TextView
 * under a LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up
 * both children by id and returns the holder only if both are found, otherwise throwing a
 * NullPointerException that names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class BottomSheetSaleGoalsIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSetGoal;

  @NonNull
  public final TextView btnNotNow;

  private BottomSheetSaleGoalsIntroBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSetGoal,
      @NonNull TextView btnNotNow) {
    this.rootView = rootView;
    this.btnSetGoal = btnSetGoal;
    this.btnNotNow = btnNotNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSaleGoalsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSaleGoalsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself rather than parent, so bind searches
    // the inflated tree.
    View root = inflater.inflate(R.layout.bottom_sheet_sale_goals_intro, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSaleGoalsIntroBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a missing btn_not_now leaves R.id.btn_not_now in id when
    // the block breaks.
    missingId: {
      id = R.id.btn_set_goal;
      Button btnSetGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnSetGoal == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      // Only reached if both views exist; a non-LinearLayout root throws ClassCastException here.
      return new BottomSheetSaleGoalsIntroBinding((LinearLayout) rootView, btnSetGoal, btnNotNow);
    }
    // Builds the message from the id's full resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
