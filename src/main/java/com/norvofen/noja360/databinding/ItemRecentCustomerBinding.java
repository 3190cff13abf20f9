/*
 * Holds typed references to the item_recent_customer layout: a LinearLayout root with an ImageView
 * and a TextView inside it. inflate builds the layout and hands the root to bind, which requires
 * both children and throws, naming the first one absent. layoutRecentContact is the root itself,
 * so it and getRoot return the same LinearLayout.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemRecentCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final LinearLayout layoutRecentContact;

  @NonNull
  public final TextView tvContactName;

  private ItemRecentCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgContact,
      @NonNull LinearLayout layoutRecentContact, @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.imgContact = imgContact;
    this.layoutRecentContact = layoutRecentContact;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A non-null parent is needed when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_recent_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentCustomerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // These ids are camelCase, so an error names them as written, for example
      // "com.norvofen.noja360:id/imgContact".
      id = R.id.imgContact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      // Cast from the root with no id check. A root that is not a LinearLayout throws
      // ClassCastException here, after imgContact has been found but before tvContactName is
      // looked up.
      LinearLayout layoutRecentContact = (LinearLayout) rootView;

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      // rootView and layoutRecentContact receive the same LinearLayout.
      return new ItemRecentCustomerBinding((LinearLayout) rootView, imgContact, layoutRecentContact,
          tvContactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
