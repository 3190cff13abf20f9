/*
 * Binds the item_group_list layout: a CardView root, also exposed as cardMyself, containing title,
 * description and transaction count text views. inflate builds the tree and hands the root to
 * bind, which casts the root first and then resolves tv_desc, tv_title and tv_transaction_count in
 * that order. The binding is built only if all three exist; otherwise a NullPointerException names
 * the first missing id.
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

public final class ItemGroupListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root itself, held under a second name; bind takes it from rootView without an id lookup.
   */
  @NonNull
  public final CardView cardMyself;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionCount;

  private ItemGroupListBinding(@NonNull CardView rootView, @NonNull CardView cardMyself,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvTransactionCount) {
    this.rootView = rootView;
    this.cardMyself = cardMyself;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTransactionCount = tvTransactionCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates using parent for layout params but attaches only through the later addView, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before a
      // missing-view check can run.
      CardView cardMyself = (CardView) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last; it is reported only when tv_desc and tv_title were both found.
      id = R.id.tv_transaction_count;
      TextView tvTransactionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionCount == null) {
        break missingId;
      }

      return new ItemGroupListBinding((CardView) rootView, cardMyself, tvDesc, tvTitle,
          tvTransactionCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
