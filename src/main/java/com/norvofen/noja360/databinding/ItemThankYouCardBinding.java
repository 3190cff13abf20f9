/*
 * Binds the item_thank_you_card layout, a CardView root holding one image. With a single child to
 * resolve, bind checks it directly instead of using a labeled block. Both inflate overloads funnel
 * into bind.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemThankYouCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageThankYou;

  private ItemThankYouCardBinding(@NonNull CardView rootView, @NonNull ImageView imageThankYou) {
    this.rootView = rootView;
    this.imageThankYou = imageThankYou;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThankYouCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThankYouCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only provides layout parameters. addView
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_thank_you_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThankYouCardBinding bind(@NonNull View rootView) {
    // A null result means no view with this ID was found under the root. The same constant is then
    // used to build the exception message.
    ImageView imageThankYou = ViewBindings.findChildViewById(rootView, R.id.image_thank_you);
    if (imageThankYou == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image_thank_you);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to CardView runs after the image lookup, so a missing image is reported before a
    // root of the wrong type.
    return new ItemThankYouCardBinding((CardView) rootView, imageThankYou);
  }
}
