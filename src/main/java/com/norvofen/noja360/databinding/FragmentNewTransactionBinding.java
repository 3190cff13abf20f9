/*
 * Wraps the new-transaction screen layout, whose root is a LinearLayout, in a holder of fifteen
 * typed child views. These include form widgets, two RecyclerViews with their count labels, a save
 * button with a progress bar, and a toolbar. Callers obtain an instance through inflate, which
 * delegates to bind, or call bind directly on an inflated root. bind resolves every child by ID in
 * a fixed order and stops at the first one it cannot find. Because of that, a holder exists only
 * when the layout contains all fifteen views with the types declared here.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.NojaFormAdd;
import com.norvofen.noja360.NojaFormAmount;
import com.norvofen.noja360.NojaFormCalendar;
import com.norvofen.noja360.NojaFormSpinner;
import com.norvofen.noja360.R;

public final class FragmentNewTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The NojaFormAdd, NojaFormAmount, NojaFormCalendar and NojaFormSpinner fields hold custom views
   * from the app package. Each lookup for them succeeds only if the view found under that ID is an
   * instance of that class.
   */
  @NonNull
  public final NojaFormAdd addCustomerCon;

  @NonNull
  public final NojaFormAmount amountFieldShippingFee;

  @NonNull
  public final FrameLayout btnCon;

  @NonNull
  public final Button btnSaveTransaction;

  @NonNull
  public final TextView buttonAddFees;

  @NonNull
  public final LinearLayout containerFeesFields;

  /**
   * guideLine is a ConstraintLayout Guideline, so the layout must place it inside a
   * ConstraintLayout somewhere below the LinearLayout root.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerDiscounts;

  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NojaFormCalendar transactionDate;

  @NonNull
  public final NojaFormSpinner transactionPaymentMethod;

  @NonNull
  public final TextView tvDiscountsCount;

  @NonNull
  public final TextView tvProductCount;

  private FragmentNewTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull NojaFormAdd addCustomerCon, @NonNull NojaFormAmount amountFieldShippingFee,
      @NonNull FrameLayout btnCon, @NonNull Button btnSaveTransaction,
      @NonNull TextView buttonAddFees, @NonNull LinearLayout containerFeesFields,
      @NonNull Guideline guideLine, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerDiscounts, @NonNull RecyclerView recyclerProduct,
      @NonNull Toolbar toolbar, @NonNull NojaFormCalendar transactionDate,
      @NonNull NojaFormSpinner transactionPaymentMethod, @NonNull TextView tvDiscountsCount,
      @NonNull TextView tvProductCount) {
    this.rootView = rootView;
    this.addCustomerCon = addCustomerCon;
    this.amountFieldShippingFee = amountFieldShippingFee;
    this.btnCon = btnCon;
    this.btnSaveTransaction = btnSaveTransaction;
    this.buttonAddFees = buttonAddFees;
    this.containerFeesFields = containerFeesFields;
    this.guideLine = guideLine;
    this.progressBar = progressBar;
    this.recyclerDiscounts = recyclerDiscounts;
    this.recyclerProduct = recyclerProduct;
    this.toolbar = toolbar;
    this.transactionDate = transactionDate;
    this.transactionPaymentMethod = transactionPaymentMethod;
    this.tvDiscountsCount = tvDiscountsCount;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root has no layout params from a container, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added manually, so the returned view is always
    // the layout root that bind expects. This holds even when parent is given. If attachToParent
    // is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is updated
    // before each search, so it names the view that was missing, not the last one found.
    missingId: {
      id = R.id.add_customer_con;
      NojaFormAdd addCustomerCon = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerCon == null) {
        break missingId;
      }

      id = R.id.amount_field_shipping_fee;
      NojaFormAmount amountFieldShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (amountFieldShippingFee == null) {
        break missingId;
      }

      id = R.id.btn_con;
      FrameLayout btnCon = ViewBindings.findChildViewById(rootView, id);
      if (btnCon == null) {
        break missingId;
      }

      id = R.id.btn_save_transaction;
      // findChildViewById returns its result as the declared local type. A view with this ID that
      // is not a Button, or a subclass of it, fails here with a ClassCastException rather than
      // returning null.
      Button btnSaveTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTransaction == null) {
        break missingId;
      }

      id = R.id.button_add_fees;
      TextView buttonAddFees = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFees == null) {
        break missingId;
      }

      id = R.id.container_fees_fields;
      LinearLayout containerFeesFields = ViewBindings.findChildViewById(rootView, id);
      if (containerFeesFields == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_discounts;
      RecyclerView recyclerDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscounts == null) {
        break missingId;
      }

      id = R.id.recycler_product;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      NojaFormCalendar transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_payment_method;
      NojaFormSpinner transactionPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (transactionPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_discounts_count;
      TextView tvDiscountsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsCount == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      // The constructor argument order must match the parameter list exactly. Several parameters
      // share a type, such as the two RecyclerViews and three TextViews, so swapped arguments
      // would still compile but bind the wrong views.
      return new FragmentNewTransactionBinding((LinearLayout) rootView, addCustomerCon,
          amountFieldShippingFee, btnCon, btnSaveTransaction, buttonAddFees, containerFeesFields,
          guideLine, progressBar, recyclerDiscounts, recyclerProduct, toolbar, transactionDate,
          transactionPaymentMethod, tvDiscountsCount, tvProductCount);
    }
    // The failure surfaces as a NullPointerException whose message carries the full resource name.
    // For example, if tv_product_count is the only missing view, the message ends in
    // com.norvofen.noja360:id/tv_product_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
