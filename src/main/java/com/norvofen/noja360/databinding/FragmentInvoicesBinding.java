/*
 * Gives typed access to the views of the invoices screen layout so callers avoid repeated ID
 * lookups. Each inflate overload builds the tree from R.layout.fragment_invoices and hands its
 * root to bind. bind looks up thirteen required child views by ID and builds the instance. bind
 * can also be called directly on a tree inflated elsewhere. Every reference is final and set once
 * in the constructor, so one binding stays tied to one view tree for its whole life.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.norvofen.noja360.R;

public final class FragmentInvoicesBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, which returns it as
   * the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCalendar;

  @NonNull
  public final ImageView buttonFilter;

  @NonNull
  public final Button buttonNew;

  @NonNull
  public final ImageView buttonSearch;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final RelativeLayout containerTabLayout;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerInvoices;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each stored
   * reference is non-null; the arguments are stored without further checks.
   */
  private FragmentInvoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCalendar, @NonNull ImageView buttonFilter, @NonNull Button buttonNew,
      @NonNull ImageView buttonSearch, @NonNull RelativeLayout containerBottom,
      @NonNull ConstraintLayout containerContent, @NonNull RelativeLayout containerTabLayout,
      @NonNull ImageView imageEmpty, @NonNull CircularProgressIndicator progressBar,
      @NonNull RecyclerView recyclerInvoices, @NonNull EditText searchBar,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCalendar = buttonCalendar;
    this.buttonFilter = buttonFilter;
    this.buttonNew = buttonNew;
    this.buttonSearch = buttonSearch;
    this.containerBottom = containerBottom;
    this.containerContent = containerContent;
    this.containerTabLayout = containerTabLayout;
    this.imageEmpty = imageEmpty;
    this.progressBar = progressBar;
    this.recyclerInvoices = recyclerInvoices;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view passed to bind, already narrowed to ConstraintLayout by the cast made
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. The layout's root then gets no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that inflate returns the layout's own root rather than
   * parent; parent only supplies matching layout parameters.
   */
  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoices, parent, false);
    // Attaching happens here instead, after inflation. A true attachToParent therefore needs a
    // non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and returns a binding only if all are found. The local id
   * always holds the ID being looked up, so after a break it names the missing view. Example: if
   * both search_bar and toolbar were absent, search_bar is checked first and is the one reported.
   * rootView must itself be a ConstraintLayout, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentInvoicesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break leaves this labeled block and skips its return, falling through to the error path.
    // When every view is found the block ends in a return and never reaches that path.
    missingId: {
      id = R.id.button_calendar;
      // findChildViewById yields null when no descendant carries this ID. The result is cast to
      // the local variable's type, so a view of another class fails with ClassCastException
      // instead of null.
      ImageView buttonCalendar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalendar == null) {
        break missingId;
      }

      id = R.id.button_filter;
      ImageView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.button_new;
      Button buttonNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonNew == null) {
        break missingId;
      }

      id = R.id.button_search;
      ImageView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      RelativeLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_tab_layout;
      RelativeLayout containerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerTabLayout == null) {
        break missingId;
      }

      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_invoices;
      RecyclerView recyclerInvoices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvoices == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInvoicesBinding((ConstraintLayout) rootView, buttonCalendar, buttonFilter,
          buttonNew, buttonSearch, containerBottom, containerContent, containerTabLayout,
          imageEmpty, progressBar, recyclerInvoices, searchBar, tabLayout, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
