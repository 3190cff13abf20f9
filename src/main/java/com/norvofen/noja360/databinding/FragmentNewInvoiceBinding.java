/*
 * Binds the fragment_new_invoice layout, whose root is a ConstraintLayout, to thirty-two typed
 * view references. inflate creates the tree and hands its root to bind. bind searches below that
 * root for each id in a fixed order, stops at the first one absent and throws with that id's
 * resource name. Only when all thirty-two are found does bind cast the root and call the private
 * constructor, so the public fields of any instance are all non-null. The class keeps references
 * only and sets no text, listeners or adapters.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norvofen.noja360.R;

/**
 * Immutable after construction: all fields are final and assigned once, and bind is the only path
 * that creates an instance.
 */
public final class FragmentNewInvoiceBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. getRoot returns it, and it is never
   * searched for by id, since lookups look only below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAdd;

  @NonNull
  public final ImageView buttonChangeCustomer;

  @NonNull
  public final FrameLayout buttonSend;

  @NonNull
  public final FrameLayout buttonSignature;

  @NonNull
  public final FrameLayout buttonTax;

  @NonNull
  public final LinearLayout cardClient;

  /**
   * Found by its own id below rootView, so it is a different view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerAddress;

  @NonNull
  public final ConstraintLayout containerBody;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final TextView customerDetails;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextInputEditText editAddress;

  /**
   * A ConstraintLayout helper, yet bind requires it exactly like the other views, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Only located here; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvInvoiceTax;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSubAmount;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Thirty-two positional parameters, many of them TextView, so two swapped arguments would still
   * compile. The order here, the field assignments and the call in bind must line up one to one.
   */
  private FragmentNewInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAdd, @NonNull ImageView buttonChangeCustomer,
      @NonNull FrameLayout buttonSend, @NonNull FrameLayout buttonSignature,
      @NonNull FrameLayout buttonTax, @NonNull LinearLayout cardClient,
      @NonNull ConstraintLayout container, @NonNull LinearLayout containerAddress,
      @NonNull ConstraintLayout containerBody, @NonNull NestedScrollView containerScroll,
      @NonNull TextView customerDetails, @NonNull TextView customerName,
      @NonNull TextInputEditText editAddress, @NonNull Guideline guideline,
      @NonNull RecyclerView recyclerItems, @NonNull Toolbar toolbar, @NonNull TextView tvAddAddress,
      @NonNull TextView tvClient, @NonNull TextView tvDiscount, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvInitials, @NonNull TextView tvInvoiceTax, @NonNull TextView tvItems,
      @NonNull TextView tvProduct, @NonNull TextView tvSend, @NonNull TextView tvSignature,
      @NonNull TextView tvSubAmount, @NonNull TextView tvSubTotal, @NonNull TextView tvTax,
      @NonNull TextView tvTaxAmount, @NonNull TextView tvTotal, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonChangeCustomer = buttonChangeCustomer;
    this.buttonSend = buttonSend;
    this.buttonSignature = buttonSignature;
    this.buttonTax = buttonTax;
    this.cardClient = cardClient;
    this.container = container;
    this.containerAddress = containerAddress;
    this.containerBody = containerBody;
    this.containerScroll = containerScroll;
    this.customerDetails = customerDetails;
    this.customerName = customerName;
    this.editAddress = editAddress;
    this.guideline = guideline;
    this.recyclerItems = recyclerItems;
    this.toolbar = toolbar;
    this.tvAddAddress = tvAddAddress;
    this.tvClient = tvClient;
    this.tvDiscount = tvDiscount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvInitials = tvInitials;
    this.tvInvoiceTax = tvInvoiceTax;
    this.tvItems = tvItems;
    this.tvProduct = tvProduct;
    this.tvSend = tvSend;
    this.tvSignature = tvSignature;
    this.tvSubAmount = tvSubAmount;
    this.tvSubTotal = tvSubTotal;
    this.tvTax = tvTax;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call: either the view inflate created or the view passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static FragmentNewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the inflated root rather than
    // parent, which is what bind must receive. parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_invoice, parent, false);
    // Requires a non-null parent when true, else addView throws NullPointerException. Attaching
    // happens before bind, so a missing view still leaves the root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never inflates; it only searches an existing tree. If rootView is not a ViewGroup every lookup
   * yields null, so the first id, button_add, is the one reported.
   */
  @NonNull
  public static FragmentNewInvoiceBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks here with id holding the id not found. The successful path returns
    // from inside, so the code after this block is reached only on failure.
    missingId: {
      id = R.id.button_add;
      // The returned view is cast to the declared type at assignment, so a view with this id but
      // another class throws ClassCastException rather than reaching the null check.
      TextView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_change_customer;
      ImageView buttonChangeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeCustomer == null) {
        break missingId;
      }

      id = R.id.button_send;
      FrameLayout buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.button_signature;
      FrameLayout buttonSignature = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignature == null) {
        break missingId;
      }

      id = R.id.button_tax;
      FrameLayout buttonTax = ViewBindings.findChildViewById(rootView, id);
      if (buttonTax == null) {
        break missingId;
      }

      id = R.id.card_client;
      LinearLayout cardClient = ViewBindings.findChildViewById(rootView, id);
      if (cardClient == null) {
        break missingId;
      }

      // container, container_body and container_scroll are each searched from rootView, not from
      // one another, so their nesting in the layout does not affect lookup.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_address;
      LinearLayout containerAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerAddress == null) {
        break missingId;
      }

      id = R.id.container_body;
      ConstraintLayout containerBody = ViewBindings.findChildViewById(rootView, id);
      if (containerBody == null) {
        break missingId;
      }

      id = R.id.container_scroll;
      NestedScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.customer_details;
      TextView customerDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerDetails == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.edit_address;
      TextInputEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_initials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) {
        break missingId;
      }

      id = R.id.tv_invoice_tax;
      TextView tvInvoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTax == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_sub_amount;
      TextView tvSubAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAmount == null) {
        break missingId;
      }

      id = R.id.tv_sub_total;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_amount;
      TextView tvTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // tv_total_amount is the last id checked, so it is reported only when all thirty-one earlier
      // lookups succeeded.
      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root cast comes after all thirty-two lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once every id has been found.
      return new FragmentNewInvoiceBinding((ConstraintLayout) rootView, buttonAdd,
          buttonChangeCustomer, buttonSend, buttonSignature, buttonTax, cardClient, container,
          containerAddress, containerBody, containerScroll, customerDetails, customerName,
          editAddress, guideline, recyclerItems, toolbar, tvAddAddress, tvClient, tvDiscount,
          tvDiscountAmount, tvInitials, tvInvoiceTax, tvItems, tvProduct, tvSend, tvSignature,
          tvSubAmount, tvSubTotal, tvTax, tvTaxAmount, tvTotal, tvTotalAmount);
    }
    // Turns the failed id into its package-qualified name. With both tv_tax and button_add absent,
    // the message names button_add, which is checked first, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding surfaces as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
