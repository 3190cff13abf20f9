/*
 * Binds the fragment_new_customer layout to typed references. inflate builds the view tree, bind
 * finds thirteen views below its root by id, and the private constructor keeps them with the root
 * in final fields. Both inflate overloads end in bind, so every instance comes out of bind with
 * all fields set. A layout lacking any of the thirteen ids makes bind throw instead.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norvofen.noja360.R;

/**
 * Each field is final and set once in the constructor, which only bind calls, so an instance never
 * changes after it is built.
 */
public final class FragmentNewCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddToPhone;

  @NonNull
  public final Button btnCreateCustomer;

  @NonNull
  public final Button checkBox;

  @NonNull
  public final TextInputEditText customerCompany;

  @NonNull
  public final TextInputEditText customerEmail;

  @NonNull
  public final TextInputEditText customerMobile;

  @NonNull
  public final TextInputEditText customerName;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayoutMoreFields;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvImport;

  private FragmentNewCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddToPhone, @NonNull Button btnCreateCustomer,
      @NonNull Button checkBox, @NonNull TextInputEditText customerCompany,
      @NonNull TextInputEditText customerEmail, @NonNull TextInputEditText customerMobile,
      @NonNull TextInputEditText customerName, @NonNull ImageView imageView5,
      @NonNull LinearLayout linearLayoutMoreFields, @NonNull ProgressBar progressBar,
      @NonNull TextView textView9, @NonNull Toolbar toolbar, @NonNull TextView tvImport) {
    this.rootView = rootView;
    this.btnAddToPhone = btnAddToPhone;
    this.btnCreateCustomer = btnCreateCustomer;
    this.checkBox = checkBox;
    this.customerCompany = customerCompany;
    this.customerEmail = customerEmail;
    this.customerMobile = customerMobile;
    this.customerName = customerName;
    this.imageView5 = imageView5;
    this.linearLayoutMoreFields = linearLayoutMoreFields;
    this.progressBar = progressBar;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.tvImport = tvImport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the call returns the layout root itself, not parent.
    // When parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_customer, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCustomerBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks out with id still holding the id not found. Success returns from
    // inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.btn_add_to_phone;
      // findChildViewById returns null when no view below rootView has the id. The result is cast
      // to the declared type on assignment, so a view of another type throws ClassCastException
      // before the null check.
      LinearLayout btnAddToPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToPhone == null) {
        break missingId;
      }

      id = R.id.btn_create_customer;
      Button btnCreateCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCustomer == null) {
        break missingId;
      }

      id = R.id.check_box;
      Button checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.customer_company;
      TextInputEditText customerCompany = ViewBindings.findChildViewById(rootView, id);
      if (customerCompany == null) {
        break missingId;
      }

      id = R.id.customer_email;
      TextInputEditText customerEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.customer_mobile;
      TextInputEditText customerMobile = ViewBindings.findChildViewById(rootView, id);
      if (customerMobile == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextInputEditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutMoreFields;
      LinearLayout linearLayoutMoreFields = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMoreFields == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      // The cast comes last: a rootView that is not a LinearLayout throws ClassCastException even
      // after all thirteen views were found.
      return new FragmentNewCustomerBinding((LinearLayout) rootView, btnAddToPhone,
          btnCreateCustomer, checkBox, customerCompany, customerEmail, customerMobile, customerName,
          imageView5, linearLayoutMoreFields, progressBar, textView9, toolbar, tvImport);
    }
    // Converts the failed id to its package-qualified resource name. A layout missing both
    // customer_email and toolbar is reported as missing customer_email, since that lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
