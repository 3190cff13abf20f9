/*
 * Holds typed references to the product_sold_fragment screen: close button, banner, search bar,
 * add-product and continue buttons, loading indicator, swipe-refresh container and product list.
 * Two of them, banner and loading, are included layouts kept as nested bindings, so their inner
 * views are reached through those fields. bind resolves the eight IDs in field order, builds each
 * nested binding right after its include is found, and throws naming the first top-level ID it
 * cannot find.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ProductSoldFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final NojaBannerBinding banner;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final Button addProduct;

  @NonNull
  public final ProgressBarBinding loading;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final Button btnContinue;

  private ProductSoldFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose,
      @NonNull NojaBannerBinding banner,
      @NonNull SearchView searchBar,
      @NonNull Button addProduct,
      @NonNull ProgressBarBinding loading,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView productRecycler,
      @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.banner = banner;
    this.searchBar = searchBar;
    this.addProduct = addProduct;
    this.loading = loading;
    this.swipeRefresh = swipeRefresh;
    this.productRecycler = productRecycler;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSoldFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSoldFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, then attaches by
    // hand when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_sold_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSoldFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.banner;
      // The banner include is fetched as a plain View and passed to the banner layout's own bind,
      // which looks up the views inside it.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      NojaBannerBinding binding_banner = NojaBannerBinding.bind(banner);

      id = R.id.searchBar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.addProduct;
      Button addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.loading;
      // The include with ID loading goes to ProgressBarBinding.bind, which needs it to be a
      // FrameLayout holding progress_bar; otherwise the error names progress_bar, not loading.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ProgressBarBinding binding_loading = ProgressBarBinding.bind(loading);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.productRecycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a LinearLayout for the cast.
      return new ProductSoldFragmentBinding((LinearLayout) rootView, btnClose, binding_banner, searchBar, addProduct, binding_loading, swipeRefresh, productRecycler, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
