/*
 * Holds typed references to the share-group layout, a FrameLayout containing a recycler for group
 * customers and a progress bar. bind looks up both children in order and throws with the name of
 * the first missing id; otherwise the binding it returns has both fields set.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentShareGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set only through bind, so never null on a returned binding.
   */
  @NonNull
  public final RecyclerView groupCustomerRecycler;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentShareGroupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView groupCustomerRecycler, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.groupCustomerRecycler = groupCustomerRecycler;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the FrameLayout root bind casts. A
    // true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_share_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareGroupBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.group_customer_recycler;
      RecyclerView groupCustomerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupCustomerRecycler == null) {
        break missingId;
      }

      // If group_customer_recycler was found but this id is not, the exception names progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new FragmentShareGroupBinding((FrameLayout) rootView, groupCustomerRecycler,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
