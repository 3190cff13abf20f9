/*
 * Binds an item_transaction_header card whose one resolved child is a button. The root is exposed
 * twice, through getRoot() and as autoTransactionCon. Both inflate overloads create the view and
 * delegate to bind, which performs the single lookup.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemTransactionHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView autoTransactionCon;

  @NonNull
  public final Button btnStartAutoTransactions;

  private ItemTransactionHeaderBinding(@NonNull CardView rootView,
      @NonNull CardView autoTransactionCon, @NonNull Button btnStartAutoTransactions) {
    this.rootView = rootView;
    this.autoTransactionCon = autoTransactionCon;
    this.btnStartAutoTransactions = btnStartAutoTransactions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only reads layout parameters from parent. Attachment
    // happens via addView and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_transaction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHeaderBinding bind(@NonNull View rootView) {
    // The root is cast before the button lookup, so a root that is not a CardView throws
    // ClassCastException even if the button exists.
    CardView autoTransactionCon = (CardView) rootView;

    int id;
    // The only way out of this block without returning is the break after a null button, which
    // leads to the throw.
    missingId: {
      id = R.id.btnStartAutoTransactions;
      Button btnStartAutoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAutoTransactions == null) {
        break missingId;
      }

      // rootView and autoTransactionCon receive the same object, so changes made through either
      // field show in both.
      return new ItemTransactionHeaderBinding((CardView) rootView, autoTransactionCon,
          btnStartAutoTransactions);
    }
    // id can only be R.id.btnStartAutoTransactions here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
