/*
 * Binds the item_discount_template layout, whose MaterialCardView root also serves as templateCon,
 * and exposes its amount and validity text views. inflate creates the view tree and delegates to
 * bind. bind resolves the two text views by id and builds the binding only when both exist;
 * otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.noja360.R;

public final class ItemDiscountTemplateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields rather than looking it up by id.
   */
  @NonNull
  public final MaterialCardView templateCon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvValidity;

  private ItemDiscountTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView templateCon, @NonNull TextView tvAmount,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.templateCon = templateCon;
    this.tvAmount = tvAmount;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent only for layout params. addView attaches it afterwards when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemDiscountTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discount_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountTemplateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even if both text views are present.
      MaterialCardView templateCon = (MaterialCardView) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // If tv_amount was found but tv_validity is not, id now holds R.id.tv_validity and that is
      // the name put in the exception.
      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      return new ItemDiscountTemplateBinding((MaterialCardView) rootView, templateCon, tvAmount,
          tvValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
