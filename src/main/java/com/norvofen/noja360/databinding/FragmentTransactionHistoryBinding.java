/*
 * Binds the fragment_transaction_history layout to typed fields on a LinearLayout root: a toolbar,
 * a top container, a month label, a view pager, filter, sort and export buttons, a progress bar
 * and the transaction list. inflate creates the views and hands the root to bind. bind tries the
 * nine ids in declaration order, stopping at the first that does not resolve, and builds the
 * binding only when all nine are found. A missing id ends in an exception that names it. Unlike
 * the other bindings here, this layout's ids are camelCase, such as containerTop and progressBar,
 * so code that looks these views up by id must use those exact names.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvofen.noja360.R;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ViewPager viewPagerCurrentIncome;

  @NonNull
  public final Button buttonFilter;

  @NonNull
  public final Button buttonSort;

  @NonNull
  public final Button buttonExport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerTransactionHistory;

  private FragmentTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout containerTop,
      @NonNull TextView tvMonth,
      @NonNull ViewPager viewPagerCurrentIncome,
      @NonNull Button buttonFilter,
      @NonNull Button buttonSort,
      @NonNull Button buttonExport,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerTransactionHistory) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.containerTop = containerTop;
    this.tvMonth = tvMonth;
    this.viewPagerCurrentIncome = viewPagerCurrentIncome;
    this.buttonFilter = buttonFilter;
    this.buttonSort = buttonSort;
    this.buttonExport = buttonExport;
    this.progressBar = progressBar;
    this.recyclerTransactionHistory = recyclerTransactionHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached so bind always searches under that root. addView adds
    // it to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps straight to the throw with id holding the current id. For example, if tvMonth
    // is present but viewPagerCurrentIncome is not, the message names viewPagerCurrentIncome, and
    // the five later views are never looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.containerTop;
      // containerTop is a LinearLayout like the root, but it is a separate child found by id.
      // rootView itself is never matched by this lookup.
      LinearLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.viewPagerCurrentIncome;
      // The found view is assigned to a ViewPager from androidx.viewpager, so a view with this id
      // that is a different pager class fails with ClassCastException at this assignment.
      ViewPager viewPagerCurrentIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCurrentIncome == null) {
        break missingId;
      }

      id = R.id.buttonFilter;
      Button buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonSort;
      Button buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.buttonExport;
      Button buttonExport = ViewBindings.findChildViewById(rootView, id);
      if (buttonExport == null) {
        break missingId;
      }

      // This layout uses the id progressBar, not progress_bar as in some other layouts. A layout
      // that declares only progress_bar would stop binding here.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerTransactionHistory;
      RecyclerView recyclerTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactionHistory == null) {
        break missingId;
      }

      // The nine views are passed in the same order as the constructor parameters. Several share a
      // type, so a swapped argument would compile without error and store the wrong view in a
      // field.
      return new FragmentTransactionHistoryBinding((LinearLayout) rootView, toolbar, containerTop, tvMonth, viewPagerCurrentIncome, buttonFilter, buttonSort, buttonExport, progressBar, recyclerTransactionHistory);
    }
    // The failing id is turned into its resource name for the message, and the
    // NullPointerException ends binding with no partial object returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
