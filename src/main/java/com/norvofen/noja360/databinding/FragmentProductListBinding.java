/*
 * Wraps the product list screen layout in a holder of ten typed child views under a
 * ConstraintLayout root. The children include a search bar with its EditText, a
 * SwipeRefreshLayout, a RecyclerView for items, an empty-state layout, a progress bar, an add
 * button and a toolbar. Both inflate overloads delegate to bind. bind checks the ten IDs in a
 * fixed order and builds the holder only if every one resolves, otherwise it throws an exception
 * that names the first missing ID. No state is shared between instances, and each call creates a
 * new holder.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentProductListBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere, this root is a ConstraintLayout, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addProductBtn;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final RecyclerView productsServicesRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCon;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addProductBtn, @NonNull LinearLayout emptyView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imageView10,
      @NonNull RecyclerView productsServicesRecycler, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout searchBar, @NonNull EditText searchField,
      @NonNull SwipeRefreshLayout swipeRefreshCon, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addProductBtn = addProductBtn;
    this.emptyView = emptyView;
    this.frameContainer = frameContainer;
    this.imageView10 = imageView10;
    this.productsServicesRecycler = productsServicesRecycler;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.searchField = searchField;
    this.swipeRefreshCon = swipeRefreshCon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller is left to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, and the view is attached afterward only if asked.
    // This keeps root as the layout's own top view for bind. A null parent combined with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, on break, it identifies the view that was not
    // found. The IDs mix naming styles, such as emptyView and imageView10 next to add_product_btn,
    // and each must match the layout exactly.
    missingId: {
      id = R.id.add_product_btn;
      Button addProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (addProductBtn == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.products_services_recycler;
      RecyclerView productsServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsServicesRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_field;
      // The view found under search_field must be an EditText or a subclass, otherwise the typed
      // return fails with a ClassCastException.
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_con;
      SwipeRefreshLayout swipeRefreshCon = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentProductListBinding((ConstraintLayout) rootView, addProductBtn, emptyView,
          frameContainer, imageView10, productsServicesRecycler, progressBar, searchBar, searchField,
          swipeRefreshCon, toolbar);
    }
    // For example, if search_bar and every later ID are missing, the loop stops at search_bar. The
    // message then ends in com.norvofen.noja360:id/search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
