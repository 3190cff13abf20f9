/*
 * Binds the fragment_transactions layout to typed fields on a LinearLayout root: a progress bar,
 * an empty-state container and the transaction list. inflate creates the views and sends the root
 * to bind. bind looks up progressBar, trEmptyView and recyclerTransactionHistory in that order. It
 * returns a binding only when all three exist, and otherwise throws naming the first missing id.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout trEmptyView;

  @NonNull
  public final RecyclerView recyclerTransactionHistory;

  private FragmentTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull LinearLayout trEmptyView,
      @NonNull RecyclerView recyclerTransactionHistory) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.trEmptyView = trEmptyView;
    this.recyclerTransactionHistory = recyclerTransactionHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which both the
    // optional addView and bind depend on.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still set to the view just
    // tried. The single throw after the block therefore needs no separate message for each view.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.trEmptyView;
      // trEmptyView is a LinearLayout, so a layout that uses another container type for this id
      // throws ClassCastException at this assignment.
      LinearLayout trEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (trEmptyView == null) {
        break missingId;
      }

      id = R.id.recyclerTransactionHistory;
      // This uses the same id name, recyclerTransactionHistory, as the transaction history layout.
      // That causes no conflict because each lookup searches only under its own rootView.
      RecyclerView recyclerTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactionHistory == null) {
        break missingId;
      }

      // Construction happens only when all three views were found, so a returned binding never has
      // a null field.
      return new FragmentTransactionsBinding((LinearLayout) rootView, progressBar, trEmptyView, recyclerTransactionHistory);
    }
    // When this runs, id holds the first id among the three that could not be resolved, and its
    // resource name is put in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
