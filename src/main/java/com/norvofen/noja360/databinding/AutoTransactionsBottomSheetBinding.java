/*
 * Holds the root LinearLayout of auto_transactions_bottom_sheet along with a CardView and two
 * TextViews found below it. inflate builds the tree and passes the root to bind. bind looks up
 * btn_connect_bank, btn_text and btn_time_picker in that order and throws a NullPointerException
 * naming the first one absent, so a returned holder always has all three set.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class AutoTransactionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnConnectBank;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView btnTimePicker;

  private AutoTransactionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnConnectBank, @NonNull TextView btnText,
      @NonNull TextView btnTimePicker) {
    this.rootView = rootView;
    this.btnConnectBank = btnConnectBank;
    this.btnText = btnText;
    this.btnTimePicker = btnTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoTransactionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoTransactionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root, so bind searches the
    // inflated tree rather than the parent.
    View root = inflater.inflate(R.layout.auto_transactions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoTransactionsBottomSheetBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_connect_bank;
      // findChildViewById is generic, so if the view with this ID is not a CardView the mismatch
      // surfaces as a ClassCastException at this assignment rather than as a null.
      CardView btnConnectBank = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectBank == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btn_time_picker;
      TextView btnTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnTimePicker == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the root passed to bind to be
      // a LinearLayout.
      return new AutoTransactionsBottomSheetBinding((LinearLayout) rootView, btnConnectBank,
          btnText, btnTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
