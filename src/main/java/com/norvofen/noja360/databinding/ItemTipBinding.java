/*
 * Binds an item_tip card, a RelativeLayout root containing a CardView, an illustration image, and
 * title, body and read-more text views. Each inflate overload inflates the layout and passes the
 * result to bind. bind resolves the five children in a fixed order and returns the holder only if
 * every one is found. The first child it cannot find is named in a NullPointerException.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTipImage;

  @NonNull
  public final ImageView tipIllustration;

  @NonNull
  public final TextView tipReadMore;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipTitle;

  private ItemTipBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardTipImage,
      @NonNull ImageView tipIllustration, @NonNull TextView tipReadMore, @NonNull TextView tipText,
      @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.cardTipImage = cardTipImage;
    this.tipIllustration = tipIllustration;
    this.tipReadMore = tipReadMore;
    this.tipText = tipText;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters because the inflater is told not to
    // attach. addView does the attaching, and with attachToParent true a null parent would throw
    // there.
    View root = inflater.inflate(R.layout.item_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block to the throw, so the constructor call is reached
    // only after five successful lookups.
    missingId: {
      // This ID is camelCase, unlike the snake_case IDs below, so it must match the layout exactly
      // as written.
      id = R.id.cardTipImage;
      CardView cardTipImage = ViewBindings.findChildViewById(rootView, id);
      if (cardTipImage == null) {
        break missingId;
      }

      id = R.id.tip_illustration;
      ImageView tipIllustration = ViewBindings.findChildViewById(rootView, id);
      if (tipIllustration == null) {
        break missingId;
      }

      id = R.id.tip_read_more;
      TextView tipReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tipReadMore == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point. A different root type fails with
      // ClassCastException after all children are resolved.
      return new ItemTipBinding((RelativeLayout) rootView, cardTipImage, tipIllustration,
          tipReadMore, tipText, tipTitle);
    }
    // For example, if the first three lookups succeed and tip_text fails, id equals R.id.tip_text
    // and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
