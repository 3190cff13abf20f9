/*
 * Binds the fragment_customers layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind, which looks up thirteen child views by id. Only when every
 * one is found does bind hand them, with the root, to the private constructor. Callers can inflate
 * a fresh tree or bind a tree that already exists; either way, later code reads the stored
 * references instead of searching the tree again. The first id that cannot be found stops the
 * lookup and is reported by resource name in a NullPointerException, so no instance is ever built
 * with a null field.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentCustomersBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the view handed to bind itself, not one of
   * the children looked up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView buttonAddContact;

  @NonNull
  public final TextView buttonGroups;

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

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarImporting;

  @NonNull
  public final RecyclerView recyclerRecentCustomers;

  @NonNull
  public final AutoCompleteTextView searchBar;

  /**
   * Private so that only bind creates instances. bind reaches this call only after each of its
   * thirteen lookups returned a view, which is what keeps the NonNull promise on every field.
   */
  private FragmentCustomersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonAddContact, @NonNull TextView buttonGroups,
      @NonNull ImageButton buttonSearch, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout containerBottom, @NonNull LinearLayout customerEmptyView,
      @NonNull RecyclerView customerRecycler, @NonNull Guideline guideLine,
      @NonNull ImageView imageView10, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarImporting, @NonNull RecyclerView recyclerRecentCustomers,
      @NonNull AutoCompleteTextView searchBar) {
    this.rootView = rootView;
    this.buttonAddContact = buttonAddContact;
    this.buttonGroups = buttonGroups;
    this.buttonSearch = buttonSearch;
    this.constraint = constraint;
    this.containerBottom = containerBottom;
    this.customerEmptyView = customerEmptyView;
    this.customerRecycler = customerRecycler;
    this.guideLine = guideLine;
    this.imageView10 = imageView10;
    this.progressBar = progressBar;
    this.progressBarImporting = progressBarImporting;
    this.recyclerRecentCustomers = recyclerRecentCustomers;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because an attaching inflate returns the
    // parent instead of the layout's own root. The parent is still used to build the root's layout
    // params; the addView below does the attaching, so bind always receives the layout's root.
    View root = inflater.inflate(R.layout.fragment_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If both guide_line and
    // search_bar were absent, only guide_line would be named in the exception.
    missingId: {
      id = R.id.buttonAddContact;
      TextView buttonAddContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddContact == null) {
        break missingId;
      }

      id = R.id.buttonGroups;
      TextView buttonGroups = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroups == null) {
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

      id = R.id.recyclerRecentCustomers;
      RecyclerView recyclerRecentCustomers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentCustomers == null) {
        break missingId;
      }

      id = R.id.search_bar;
      AutoCompleteTextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CoordinatorLayout. Any other root type
      // throws ClassCastException here, only after all thirteen lookups have passed.
      return new FragmentCustomersBinding((CoordinatorLayout) rootView, buttonAddContact,
          buttonGroups, buttonSearch, constraint, containerBottom, customerEmptyView,
          customerRecycler, guideLine, imageView10, progressBar, progressBarImporting,
          recyclerRecentCustomers, searchBar);
    }
    // id still holds the value assigned just before the break, that is, the lookup that failed.
    // getResourceName turns it into package:type/entry form, for example
    // com.norvofen.noja360:id/search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
