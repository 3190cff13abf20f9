/*
 * Turns the auto-transactions layout into a typed holder of its views. Either inflate overload
 * builds the tree from the layout resource, optionally adds it to a parent, and passes the root to
 * bind. bind resolves six required children by id and only then constructs the binding, so a
 * returned instance never has a missing view. Callers keep one binding per inflated tree and reach
 * the root through getRoot and the children through the final public fields.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvofen.noja360.R;

public final class ActivityAutoTransactionsBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the tree; private so callers read it through getRoot, whose return type
   * matches the layout's root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnRetry;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final RecyclerView rvAutoTransactions;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircularProgressIndicator transactionsLoader;

  private ActivityAutoTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnRetry, @NonNull TextView emptyState,
      @NonNull RecyclerView rvAutoTransactions, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull CircularProgressIndicator transactionsLoader) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.emptyState = emptyState;
    this.rvAutoTransactions = rvAutoTransactions;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.transactionsLoader = transactionsLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, not the parent.
    // The parent only shapes layout params, and the explicit addView below attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auto_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoTransactionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on a break, so the error after the block
    // names the first view that was absent. For example, a tree holding btn_retry but not
    // empty_state reports empty_state and never checks the rest.
    int id;
    missingId: {
      id = R.id.btn_retry;
      CardView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.empty_state;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.rv_auto_transactions;
      RecyclerView rvAutoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoTransactions == null) {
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

      id = R.id.transactions_loader;
      CircularProgressIndicator transactionsLoader = ViewBindings.findChildViewById(rootView, id);
      if (transactionsLoader == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // here.
      return new ActivityAutoTransactionsBinding((LinearLayout) rootView, btnRetry, emptyState,
          rvAutoTransactions, swipeRefresh, toolbar, transactionsLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
