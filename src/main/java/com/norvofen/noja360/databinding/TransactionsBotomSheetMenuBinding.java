/*
 * Binds the transactions_botom_sheet_menu layout, a LinearLayout root holding three TextViews.
 * Both inflate overloads lead to bind, which can also take a root inflated elsewhere. bind
 * resolves the three TextViews in a fixed order, then either returns an instance that holds them
 * as final fields or throws NullPointerException naming the first missing id.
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

import com.norvofen.noja360.R;

public final class TransactionsBotomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddTransaction;

  @NonNull
  public final TextView btnSuggestedTransactions;

  @NonNull
  public final TextView btnTransactionSyncing;

  private TransactionsBotomSheetMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddTransaction, @NonNull TextView btnSuggestedTransactions,
      @NonNull TextView btnTransactionSyncing) {
    this.rootView = rootView;
    this.btnAddTransaction = btnAddTransaction;
    this.btnSuggestedTransactions = btnSuggestedTransactions;
    this.btnTransactionSyncing = btnTransactionSyncing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsBotomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsBotomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.transactions_botom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsBotomSheetMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any lookup jumps to the throw after this block with id still holding the view
    // just searched for, so later lookups are skipped and only the first missing view is reported.
    missingId: {
      id = R.id.btnAddTransaction;
      // These ids are used exactly as written, and a child found under one of them that is not a
      // TextView throws ClassCastException rather than being reported as missing.
      TextView btnAddTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTransaction == null) {
        break missingId;
      }

      id = R.id.btnSuggestedTransactions;
      TextView btnSuggestedTransactions = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestedTransactions == null) {
        break missingId;
      }

      id = R.id.btnTransactionSyncing;
      TextView btnTransactionSyncing = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactionSyncing == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new TransactionsBotomSheetMenuBinding((LinearLayout) rootView, btnAddTransaction,
          btnSuggestedTransactions, btnTransactionSyncing);
    }
    // getResourceName gives the package:type/name form of the id that broke the block, so the
    // message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
