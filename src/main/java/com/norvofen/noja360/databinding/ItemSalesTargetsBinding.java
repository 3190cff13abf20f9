/*
 * Binds the item_sales_targets layout. It holds the current sales amount, target amount and target
 * name text views plus a NojaProgressCircular child. inflate builds the LinearLayout root and
 * passes it to bind. bind resolves the four children by ID in order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.NojaProgressCircular;
import com.norvofen.noja360.R;

public final class ItemSalesTargetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentSalesAmount;

  /**
   * Must be a NojaProgressCircular in the layout. The generic lookup result is assigned to this
   * type, so a view of another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final NojaProgressCircular progress;

  @NonNull
  public final TextView targetAmount;

  @NonNull
  public final TextView targetName;

  private ItemSalesTargetsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentSalesAmount, @NonNull NojaProgressCircular progress,
      @NonNull TextView targetAmount, @NonNull TextView targetName) {
    this.rootView = rootView;
    this.currentSalesAmount = currentSalesAmount;
    this.progress = progress;
    this.targetAmount = targetAmount;
    this.targetName = targetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesTargetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesTargetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sales_targets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesTargetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.current_sales_amount;
      TextView currentSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentSalesAmount == null) {
        break missingId;
      }

      id = R.id.progress;
      NojaProgressCircular progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The ID keeps its mixed-case name target_Amount, so the layout must use exactly that
      // spelling.
      id = R.id.target_Amount;
      TextView targetAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetAmount == null) {
        break missingId;
      }

      id = R.id.target_name;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      return new ItemSalesTargetsBinding((LinearLayout) rootView, currentSalesAmount, progress,
          targetAmount, targetName);
    }
    // id still holds the failing lookup's ID, for example R.id.progress when only the progress
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
