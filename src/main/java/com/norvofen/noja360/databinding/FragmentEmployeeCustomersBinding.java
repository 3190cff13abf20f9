/*
 * Wraps the fragment_employee_customers layout in an object that holds a typed, non-null reference
 * to each of its required views. Both inflate overloads end in bind. bind looks up every required
 * descendant by ID, in a fixed order. If any lookup fails, it throws a NullPointerException that
 * names the first missing ID. Otherwise it casts the root to CoordinatorLayout and passes
 * everything to the private constructor. The resulting references are final, so one instance
 * always points at the same view tree.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentEmployeeCustomersBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. bind casts the supplied view to
   * CoordinatorLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSort;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final LinearLayout customerEmptyView;

  @NonNull
  public final RecyclerView customerRecycler;

  /**
   * Comes from R.id.guide_line, and searchBar comes from R.id.search_bar. If a layout ID is
   * renamed, the matching ID reference in bind has to change too.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarImporting;

  @NonNull
  public final AutoCompleteTextView searchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentEmployeeCustomersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSort, @NonNull ImageButton buttonSearch,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout containerBottom,
      @NonNull LinearLayout customerEmptyView, @NonNull RecyclerView customerRecycler,
      @NonNull Guideline guideLine, @NonNull ImageView imageView10,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarImporting,
      @NonNull AutoCompleteTextView searchBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.buttonSearch = buttonSearch;
    this.constraint = constraint;
    this.containerBottom = containerBottom;
    this.customerEmptyView = customerEmptyView;
    this.customerRecycler = customerRecycler;
    this.guideLine = guideLine;
    this.imageView10 = imageView10;
    this.progressBar = progressBar;
    this.progressBarImporting = progressBarImporting;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so they are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root itself and not the parent. A
    // non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_employee_customers, parent, false);
    // A true flag needs a non-null parent. With a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeCustomersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's ID. A
    // successful run never leaves the block normally, because it ends in a return.
    missingId: {
      id = R.id.btnSort;
      Button btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.containerBottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.customerEmptyView;
      LinearLayout customerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (customerEmptyView == null) {
        break missingId;
      }

      id = R.id.customerRecycler;
      RecyclerView customerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customerRecycler == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarImporting;
      ProgressBar progressBarImporting = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImporting == null) {
        break missingId;
      }

      id = R.id.search_bar;
      AutoCompleteTextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view, so each constructor argument is
      // non-null.
      return new FragmentEmployeeCustomersBinding((CoordinatorLayout) rootView, btnSort,
          buttonSearch, constraint, containerBottom, customerEmptyView, customerRecycler,
          guideLine, imageView10, progressBar, progressBarImporting, searchBar, toolbar);
    }
    // For example, if btnSort and buttonSearch are found but constraint is not, id holds
    // R.id.constraint here. The message then ends with that ID's full resource name, in
    // package:id/constraint form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
