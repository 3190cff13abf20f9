/*
 * Binds the group details content layout into one object with final fields: an empty-state
 * container, an image and a RecyclerView under a ConstraintLayout root. Callers inflate or bind an
 * existing view. bind checks the three children in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ContentGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customerEmptyView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final RecyclerView recyclerCustomer;

  private ContentGroupDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customerEmptyView, @NonNull ImageView imageView10,
      @NonNull RecyclerView recyclerCustomer) {
    this.rootView = rootView;
    this.customerEmptyView = customerEmptyView;
    this.imageView10 = imageView10;
    this.recyclerCustomer = recyclerCustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it,
    // while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.content_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGroupDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so if both customerEmptyView and recycler_customer were
      // absent, the error would name customerEmptyView.
      id = R.id.customerEmptyView;
      LinearLayout customerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (customerEmptyView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.recycler_customer;
      RecyclerView recyclerCustomer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different top element throws ClassCastException
      // instead of the missing-view error.
      return new ContentGroupDetailsBinding((ConstraintLayout) rootView, customerEmptyView,
          imageView10, recyclerCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
