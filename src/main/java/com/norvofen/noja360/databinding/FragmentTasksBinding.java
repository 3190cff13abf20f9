/*
 * Binds the fragment_tasks layout to typed fields on a LinearLayout root: a toolbar, sort, search
 * and status text views, an auto-complete search field, a progress bar, an empty-list text and the
 * task list. inflate builds the views and passes the root to bind. bind resolves the eight
 * children one after another in declaration order and creates the binding only when every lookup
 * returns a view. The first failed lookup ends the search and leads to an exception naming that
 * view's id. Callers read the public final fields directly, and nothing in the binding changes
 * after it is built.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView btnSort;

  @NonNull
  public final TextView buttonSearch;

  @NonNull
  public final AutoCompleteTextView searchBar;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emptyListInfo;

  @NonNull
  public final RecyclerView recyclerTask;

  private FragmentTasksBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView btnSort,
      @NonNull TextView buttonSearch,
      @NonNull AutoCompleteTextView searchBar,
      @NonNull TextView btnStatus,
      @NonNull ProgressBar progressBar,
      @NonNull TextView emptyListInfo,
      @NonNull RecyclerView recyclerTask) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnSort = btnSort;
    this.buttonSearch = buttonSearch;
    this.searchBar = searchBar;
    this.btnStatus = btnStatus;
    this.progressBar = progressBar;
    this.emptyListInfo = emptyListInfo;
    this.recyclerTask = recyclerTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate returns the layout root instead of the
    // parent. attachToParent is honoured separately by addView before bind runs.
    View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break always leaves id equal to the failing view.
    // For example, if toolbar, btn_sort and button_search are found but search_bar is not, the
    // block exits with id = R.id.search_bar and the message names search_bar.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      TextView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.button_search;
      TextView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // The result is assigned to an AutoCompleteTextView, so a search_bar that exists but is a
      // plain TextView or another widget fails with ClassCastException, not with the missing-view
      // exception.
      AutoCompleteTextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.empty_list_info;
      TextView emptyListInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyListInfo == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order exactly. Adding or removing a view means
      // changing the field, the constructor parameter list and this call together.
      return new FragmentTasksBinding((LinearLayout) rootView, toolbar, btnSort, buttonSearch, searchBar, btnStatus, progressBar, emptyListInfo, recyclerTask);
    }
    // Resources.getResourceName gives the full name of the id, so the message names the failing
    // view. This happens only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
