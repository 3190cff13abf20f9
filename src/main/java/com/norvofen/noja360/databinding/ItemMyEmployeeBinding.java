/*
 * Holds typed references to the views of the item_my_employee layout, whose root is a CardView
 * holding five TextViews. inflate builds the layout and hands the root to bind; bind can also be
 * called on a view inflated elsewhere. The root fills two roles: it is both the private rootView
 * returned by getRoot and the public cardContainer field, so both refer to the same object. bind
 * returns only when all five TextViews are found; otherwise it throws, naming the first missing
 * one.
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

public final class ItemMyEmployeeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind sets it from the root itself rather than by an id
   * lookup.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEmployeeNumber;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPositio;

  @NonNull
  public final TextView tvTag;

  private ItemMyEmployeeBinding(@NonNull CardView rootView, @NonNull CardView cardContainer,
      @NonNull TextView tvDetails, @NonNull TextView tvEmployeeNumber,
      @NonNull TextView tvFullName, @NonNull TextView tvPositio, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.tvDetails = tvDetails;
    this.tvEmployeeNumber = tvEmployeeNumber;
    this.tvFullName = tvFullName;
    this.tvPositio = tvPositio;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEmployeeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // This cast comes before any lookup. A root that is not a CardView therefore throws
      // ClassCastException before any missing view can be reported, and no id is checked for it.
      CardView cardContainer = (CardView) rootView;

      // Order decides what is reported. If tv_details is present and tv_employee_number is
      // missing, the block exits with id equal to R.id.tv_employee_number.
      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_employee_number;
      TextView tvEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_positio;
      TextView tvPositio = ViewBindings.findChildViewById(rootView, id);
      if (tvPositio == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemMyEmployeeBinding((CardView) rootView, cardContainer, tvDetails, tvEmployeeNumber,
          tvFullName, tvPositio, tvTag);
    }
    // The resource name makes the error readable, for example "Missing required view with ID:
    // com.norvofen.noja360:id/tv_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
