/*
 * Holds typed references to the close text view, search view, progress bar and customer list of
 * the fragment_select_customer layout, with a LinearLayout as the root. Callers either use
 * inflate, which builds the layout and passes its root to bind, or call bind on a view already
 * built from that layout. bind finds each child by id in field order and either returns a finished
 * binding or throws an exception naming the first id it could not find. Every field is final and
 * assigned once in the private constructor, so a binding never changes after bind returns.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentSelectCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView customerRecycler;

  private FragmentSelectCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonClose,
      @NonNull SearchView searchBar,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView customerRecycler) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.searchBar = searchBar;
    this.progressBar = progressBar;
    this.customerRecycler = customerRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even though parent is passed so the root can take layout
    // params from it. With attachToRoot true, LayoutInflater would return the parent, and bind
    // would then search the wrong view; attaching afterwards keeps the inflated root as the value
    // bind receives.
    View root = inflater.inflate(R.layout.fragment_select_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still set to the id that failed, so the single
    // throw after the block can report that view. For example, if only search_bar is absent, id is
    // R.id.search_bar when control reaches the throw.
    missingId: {
      id = R.id.button_close;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.customer_recycler;
      RecyclerView customerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customerRecycler == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException, even after all four children were found.
      return new FragmentSelectCustomerBinding((LinearLayout) rootView, buttonClose, searchBar, progressBar, customerRecycler);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. The exception type is NullPointerException, so callers that catch that type also
    // catch a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
