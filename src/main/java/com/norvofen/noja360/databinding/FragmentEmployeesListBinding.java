/*
 * Gives typed access to the employee-list layout: a LinearLayout root holding an add-employee
 * button, a progress bar, a recycler list, a swipe-to-refresh container and a toolbar. Inflation
 * goes through the three-argument inflate into bind. bind resolves the five children by id in a
 * fixed order and stops at the first one that is missing. Once built, the object holds only these
 * final references and has no mutable state.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentEmployeesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddEmployee;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerEmployee;

  /**
   * The SwipeRefreshLayout is a required child like the others, so a layout without swipe_refresh
   * fails in bind rather than leaving this field null.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEmployeesListBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAddEmployee, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerEmployee, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAddEmployee = buttonAddEmployee;
    this.progressBar = progressBar;
    this.recyclerEmployee = recyclerEmployee;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and is not attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here returns the inflated root itself, which is what bind must receive.
    // Attaching happens afterward through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_employees_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeesListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block carries the failing id to the
    // error below. If swipe_refresh is missing, the button, progress bar and recycler resolve, id
    // is R.id.swipe_refresh, and the toolbar is never looked up.
    missingId: {
      id = R.id.button_add_employee;
      Button buttonAddEmployee = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddEmployee == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_employee;
      RecyclerView recyclerEmployee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmployee == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views. The cast to LinearLayout
      // throws ClassCastException if the passed root has another type.
      return new FragmentEmployeesListBinding((LinearLayout) rootView, buttonAddEmployee,
          progressBar, recyclerEmployee, swipeRefresh, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the
    // NullPointerException message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
