/*
 * Binds the fragment_select_customer_bottom_sheet layout to typed fields for a close image, a
 * search text field, a progress bar, an empty-state text, a customer list and an add button, all
 * under a LinearLayout root. inflate creates the views and passes the root to bind. bind looks up
 * the six children in declaration order and builds the binding only after all six lookups succeed.
 * Otherwise it stops at the first missing one and throws with that view's resource name. The
 * binding does no work beyond holding these references, and callers read the public final fields
 * directly.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentSelectCustomerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final RecyclerView customerRecycler;

  @NonNull
  public final Button addCustomer;

  private FragmentSelectCustomerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn,
      @NonNull EditText etSearch,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvEmptyState,
      @NonNull RecyclerView customerRecycler,
      @NonNull Button addCustomer) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.etSearch = etSearch;
    this.progressBar = progressBar;
    this.tvEmptyState = tvEmptyState;
    this.customerRecycler = customerRecycler;
    this.addCustomer = addCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is this layout's own root. Adding
    // it to the parent only when attachToParent is set keeps bind working on that root, not on the
    // container.
    View root = inflater.inflate(R.layout.fragment_select_customer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCustomerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the constructor parameters. When several views are
    // missing, only the first one in this order, starting with close_btn, is named in the
    // exception.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // progress_bar is also an id in other layouts of the app. This causes no clash because
      // findChildViewById searches only the views under this rootView.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_state;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.customer_recycler;
      RecyclerView customerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customerRecycler == null) {
        break missingId;
      }

      id = R.id.add_customer;
      // The found view is assigned to a Button, so a view with the id add_customer of another type
      // fails here with ClassCastException instead of reaching the null check.
      Button addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      // This is reached only if all six lookups returned non-null. That is what makes the @NonNull
      // marks on the public fields hold.
      return new FragmentSelectCustomerBottomSheetBinding((LinearLayout) rootView, closeBtn, etSearch, progressBar, tvEmptyState, customerRecycler, addCustomer);
    }
    // id still holds the last id tried, which is the id whose lookup returned null, so the message
    // points at the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
