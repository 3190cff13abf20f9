/*
 * Wraps a card inflated from the item_summary layout so callers reach its total-spent text view
 * through a typed field instead of repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves the one child and constructs the holder. bind can also be
 * called directly on a view already inflated from this layout.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class ItemSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardMyself;

  @NonNull
  public final TextView tvTotalSpent;

  private ItemSummaryBinding(@NonNull CardView rootView, @NonNull CardView cardMyself,
      @NonNull TextView tvTotalSpent) {
    this.rootView = rootView;
    this.cardMyself = cardMyself;
    this.tvTotalSpent = tvTotalSpent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching
    // happens through addView below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    // The root itself is exposed as cardMyself, so both fields point to the same CardView. A root
    // of any other type fails here with ClassCastException before any lookup runs.
    CardView cardMyself = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tv_total_spent;
      TextView tvTotalSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpent == null) {
        break missingId;
      }

      return new ItemSummaryBinding((CardView) rootView, cardMyself, tvTotalSpent);
    }
    // This is reached only through the break, while id still holds the ID whose lookup returned
    // null. Its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
