/*
 * Binds the bottom sheet layout whose LinearLayout root contains three LinearLayout children used
 * as action rows. inflate creates the tree from R.layout.fragment_more_actions_bottom_sheet and
 * passes it to bind. bind resolves add_target, show_all_goals and view_transactions in that order
 * and throws if any is absent. getRoot returns the root as LinearLayout.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentMoreActionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTarget;

  @NonNull
  public final LinearLayout showAllGoals;

  @NonNull
  public final LinearLayout viewTransactions;

  /**
   * Stores the lookup results from bind, where each has already been checked for null.
   */
  private FragmentMoreActionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTarget, @NonNull LinearLayout showAllGoals,
      @NonNull LinearLayout viewTransactions) {
    this.rootView = rootView;
    this.addTarget = addTarget;
    this.showAllGoals = showAllGoals;
    this.viewTransactions = viewTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root itself is returned because inflation never attaches; a true attachToParent
   * adds it afterwards and then needs a non-null parent.
   */
  @NonNull
  public static FragmentMoreActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_actions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the fragment bindings above, the root here must be a LinearLayout, or the cast in the
   * return throws ClassCastException. id keeps the last ID tried, so if add_target is missing it
   * is reported before the others are even searched.
   */
  @NonNull
  public static FragmentMoreActionsBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.add_target;
      LinearLayout addTarget = ViewBindings.findChildViewById(rootView, id);
      if (addTarget == null) {
        break missingId;
      }

      id = R.id.show_all_goals;
      LinearLayout showAllGoals = ViewBindings.findChildViewById(rootView, id);
      if (showAllGoals == null) {
        break missingId;
      }

      id = R.id.view_transactions;
      LinearLayout viewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactions == null) {
        break missingId;
      }

      return new FragmentMoreActionsBottomSheetBinding((LinearLayout) rootView, addTarget,
          showAllGoals, viewTransactions);
    }
    // The missing ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
