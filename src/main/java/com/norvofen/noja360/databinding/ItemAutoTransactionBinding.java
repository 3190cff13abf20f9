/*
 * Inflates or wraps the item_auto_transaction layout and keeps its CardView root and five child
 * views in final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which looks up each child by id and either builds the binding or throws when one is
 * absent.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemAutoTransactionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView btnSelectTransaction;

  @NonNull
  public final TextView transactDescription;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionSender;

  /**
   * Private, so bind is the only way in and every field is non-null once an instance exists.
   */
  private ItemAutoTransactionBinding(@NonNull CardView rootView, @NonNull ImageView bankLogo,
      @NonNull TextView btnSelectTransaction, @NonNull TextView transactDescription,
      @NonNull TextView transactionAmount, @NonNull TextView transactionSender) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.btnSelectTransaction = btnSelectTransaction;
    this.transactDescription = transactDescription;
    this.transactionAmount = transactionAmount;
    this.transactionSender = transactionSender;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // parent, so its own root layout attributes from XML may be ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View the item itself rather than the parent,
    // which bind needs; the parent still supplies layout params. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_auto_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoTransactionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only that one is
    // reported: if bank_logo exists but btn_select_transaction does not, id still holds the second
    // id when the block exits.
    missingId: {
      id = R.id.bank_logo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.btn_select_transaction;
      TextView btnSelectTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTransaction == null) {
        break missingId;
      }

      id = R.id.transact_description;
      TextView transactDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactDescription == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_sender;
      TextView transactionSender = ViewBindings.findChildViewById(rootView, id);
      if (transactionSender == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the view passed to bind is a
      // CardView and throws ClassCastException otherwise.
      return new ItemAutoTransactionBinding((CardView) rootView, bankLogo, btnSelectTransaction,
          transactDescription, transactionAmount, transactionSender);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
