/*
 * Holds typed references to the fragment_sales_targets layout: a toolbar and a LinearLayout named
 * container_empty under a LinearLayout root. inflate creates the tree and calls bind on its root.
 * bind looks up both children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentSalesTargetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout containerEmpty;

  private FragmentSalesTargetsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout containerEmpty) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.containerEmpty = containerEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesTargetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null parent and false, returning a root that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesTargetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root, not parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.fragment_sales_targets, parent, false);
    // True here needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesTargetsBinding bind(@NonNull View rootView) {
    int id;
    // If toolbar is missing, the block breaks with id at R.id.toolbar before container_empty is
    // checked.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.container_empty;
      LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups and throws ClassCastException for any other
      // root type.
      return new FragmentSalesTargetsBinding((LinearLayout) rootView, toolbar, containerEmpty);
    }
    // Turns the leftover id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
