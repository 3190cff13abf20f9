/*
 * Holds typed references to the fragment_sales_goal_pager layout: three TextViews and a
 * ProgressBar under a LinearLayout root. inflate creates the tree and passes its root to bind.
 * bind resolves the four children by id in a fixed order and returns the holder only if every
 * lookup succeeds. When one is absent, it throws a NullPointerException naming the first missing
 * id.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentSalesGoalPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView salesGoalPrice;

  @NonNull
  public final TextView salesGoalOf;

  @NonNull
  public final ProgressBar salesGoalProgress;

  private FragmentSalesGoalPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView salesGoalPrice,
      @NonNull TextView salesGoalOf,
      @NonNull ProgressBar salesGoalProgress) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.salesGoalPrice = salesGoalPrice;
    this.salesGoalOf = salesGoalOf;
    this.salesGoalProgress = salesGoalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesGoalPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesGoalPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind searches, and does
    // not attach it.
    View root = inflater.inflate(R.layout.fragment_sales_goal_pager, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesGoalPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path can name the failing view. A missing
    // sales_goal_of, for example, leaves R.id.sales_goal_of here.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.sales_goal_price;
      TextView salesGoalPrice = ViewBindings.findChildViewById(rootView, id);
      if (salesGoalPrice == null) {
        break missingId;
      }

      id = R.id.sales_goal_of;
      TextView salesGoalOf = ViewBindings.findChildViewById(rootView, id);
      if (salesGoalOf == null) {
        break missingId;
      }

      id = R.id.sales_goal_progress;
      ProgressBar salesGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (salesGoalProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new FragmentSalesGoalPagerBinding((LinearLayout) rootView, tvName, salesGoalPrice, salesGoalOf, salesGoalProgress);
    }
    // Converts the failing id to a readable name such as package:id/sales_goal_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
