/*
 * Binds a CardView view for an empty transaction list, which holds a LinearLayout and a button.
 * inflate builds the tree from the layout resource and passes it to bind. bind finds the two
 * children by id, stops with a NullPointerException naming the first id it cannot find, and takes
 * the card itself from the root.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class EmptyViewTransactionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAdTransaction;

  @NonNull
  public final LinearLayout trEmptyView;

  /**
   * Same object as rootView; bind assigns it by cast instead of searching.
   */
  @NonNull
  public final CardView transactionsEmptyView;

  /**
   * Private; only bind constructs instances, after both lookups succeed.
   */
  private EmptyViewTransactionsBinding(@NonNull CardView rootView,
      @NonNull Button btnAdTransaction, @NonNull LinearLayout trEmptyView,
      @NonNull CardView transactionsEmptyView) {
    this.rootView = rootView;
    this.btnAdTransaction = btnAdTransaction;
    this.trEmptyView = trEmptyView;
    this.transactionsEmptyView = transactionsEmptyView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.empty_view_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewTransactionsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can report it.
    int id;
    missingId: {
      // Looked up first, so when both children are missing the message names this id.
      id = R.id.btnAdTransaction;
      Button btnAdTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnAdTransaction == null) {
        break missingId;
      }

      id = R.id.trEmptyView;
      LinearLayout trEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (trEmptyView == null) {
        break missingId;
      }

      // The root cannot be found by a search of its own descendants, so it is cast; a non-CardView
      // root throws ClassCastException here.
      CardView transactionsEmptyView = (CardView) rootView;

      return new EmptyViewTransactionsBinding((CardView) rootView, btnAdTransaction, trEmptyView,
          transactionsEmptyView);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
