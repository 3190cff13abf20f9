/*
 * Provides typed references into the filter-transaction layout: a NestedScrollView root holding a
 * close ImageView, four LinearLayout sort options for price and product in ascending and
 * descending order, a container LinearLayout and a title TextView. inflate builds the view tree
 * and passes its root to bind. bind resolves all seven children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentFilterTransactionBottomSheetBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as NestedScrollView, so callers get the concrete root type
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * An ImageView rather than a Button; any click listener is attached to the image view itself.
   */
  @NonNull
  public final ImageView buttonClose;

  /**
   * The four sort-option fields share the LinearLayout type and are told apart only by their ids,
   * so each must keep its own id in the layout.
   */
  @NonNull
  public final LinearLayout buttonPriceAscend;

  @NonNull
  public final LinearLayout buttonPriceDescend;

  @NonNull
  public final LinearLayout buttonProductAscend;

  @NonNull
  public final LinearLayout buttonProductDescend;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  private FragmentFilterTransactionBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView buttonClose, @NonNull LinearLayout buttonPriceAscend,
      @NonNull LinearLayout buttonPriceDescend, @NonNull LinearLayout buttonProductAscend,
      @NonNull LinearLayout buttonProductDescend, @NonNull LinearLayout container,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonPriceAscend = buttonPriceAscend;
    this.buttonPriceDescend = buttonPriceDescend;
    this.buttonProductAscend = buttonProductAscend;
    this.buttonProductDescend = buttonProductDescend;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterTransactionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches getRoot() wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterTransactionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false returns the inflated root instead of parent, and bind must search that
    // root. If attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_filter_transaction_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterTransactionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so leaving the block by break reports the failing view. If
    // button_price_descend is missing, button_close and button_price_ascend resolve, id holds
    // R.id.button_price_descend, and the last four lookups are skipped.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_price_ascend;
      LinearLayout buttonPriceAscend = ViewBindings.findChildViewById(rootView, id);
      if (buttonPriceAscend == null) {
        break missingId;
      }

      id = R.id.button_price_descend;
      LinearLayout buttonPriceDescend = ViewBindings.findChildViewById(rootView, id);
      if (buttonPriceDescend == null) {
        break missingId;
      }

      id = R.id.button_product_ascend;
      LinearLayout buttonProductAscend = ViewBindings.findChildViewById(rootView, id);
      if (buttonProductAscend == null) {
        break missingId;
      }

      id = R.id.button_product_descend;
      LinearLayout buttonProductDescend = ViewBindings.findChildViewById(rootView, id);
      if (buttonProductDescend == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The four same-typed sort options must be passed in the constructor's parameter order, or
      // the fields point at the wrong rows without any error. The cast throws ClassCastException
      // if the root is not a NestedScrollView.
      return new FragmentFilterTransactionBottomSheetBinding((NestedScrollView) rootView,
          buttonClose, buttonPriceAscend, buttonPriceDescend, buttonProductAscend,
          buttonProductDescend, container, tvTitle);
    }
    // Resolves the numeric id to its package:type/entry name, so the exception message names the
    // missing child instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
