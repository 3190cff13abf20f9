/*
 * Turns the customer-details layout, rooted in a RelativeLayout, into a holder of twelve required
 * child views. Among them are the toolbar, the customer name and initials, the invoice, reminder
 * and call buttons, a TabLayout inside its container and a ViewPager. Both inflate overloads build
 * the tree and pass its root to bind, which looks each id up in a fixed order and either returns a
 * fully populated binding or throws for the first id not found. Fields are final and set once, so
 * a binding stays tied to the tree it was built from.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.noja360.R;

public final class ActivityCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final Button btnInvoice;

  @NonNull
  public final Button btnReminder;

  @NonNull
  public final Button callBtn;

  @NonNull
  public final RelativeLayout containerTabLayout;

  @NonNull
  public final TextView customerInitials;

  @NonNull
  public final TextView customerName;

  /**
   * Looked up independently of viewPager; bind does no wiring between tabs and pages, so any
   * linking is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSetReminder;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so instances come only from bind, after every one of the twelve lookups has returned a
   * non-null view.
   */
  private ActivityCustomerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appbar, @NonNull Button btnInvoice, @NonNull Button btnReminder,
      @NonNull Button callBtn, @NonNull RelativeLayout containerTabLayout,
      @NonNull TextView customerInitials, @NonNull TextView customerName,
      @NonNull TabLayout tabLayout, @NonNull TextView textView11, @NonNull Toolbar toolbar,
      @NonNull TextView tvSetReminder, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnInvoice = btnInvoice;
    this.btnReminder = btnReminder;
    this.callBtn = callBtn;
    this.containerTabLayout = containerTabLayout;
    this.customerInitials = customerInitials;
    this.customerName = customerName;
    this.tabLayout = tabLayout;
    this.textView11 = textView11;
    this.toolbar = toolbar;
    this.tvSetReminder = tvSetReminder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back. The parent, if any, only
    // supplies layout params, and addView attaches it afterwards, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; a break leaves it on the failing id, so the exception names
    // that view rather than a later one.
    int id;
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_invoice;
      Button btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btn_reminder;
      Button btnReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
        break missingId;
      }

      id = R.id.call_btn;
      Button callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      // findChildViewById is generic, so if this id sits on a view that is not a RelativeLayout
      // the assignment throws ClassCastException instead of breaking out with a missing-id error.
      id = R.id.container_tab_layout;
      RelativeLayout containerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerTabLayout == null) {
        break missingId;
      }

      id = R.id.customer_initials;
      TextView customerInitials = ViewBindings.findChildViewById(rootView, id);
      if (customerInitials == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_set_reminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root means bind only accepts a RelativeLayout root; other root classes throw
      // here after all lookups pass.
      return new ActivityCustomerDetailsBinding((RelativeLayout) rootView, appbar, btnInvoice,
          btnReminder, callBtn, containerTabLayout, customerInitials, customerName, tabLayout,
          textView11, toolbar, tvSetReminder, viewPager);
    }
    // getResourceName maps the numeric id back to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
