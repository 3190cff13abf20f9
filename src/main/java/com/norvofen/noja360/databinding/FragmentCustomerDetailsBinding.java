/*
 * Wraps the fragment_customer_details layout, whose root is a RelativeLayout, in an object with
 * one final field per required child view. The inflate overloads inflate the layout and feed its
 * root to bind. bind looks up twelve children by ID in a set order and passes them to the private
 * constructor once all are found. A missing child aborts with a NullPointerException naming that
 * ID's resource. The TabLayout and ViewPager are only exposed here; nothing in this class links
 * them to each other.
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

public final class FragmentCustomerDetailsBinding implements ViewBinding {
  /**
   * Outer RelativeLayout returned by getRoot. It is distinct from containerTabLayout, which is a
   * separate RelativeLayout inside the tree.
   */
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

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The field keeps the layout's ID name textView11 as it stands.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSetReminder;

  /**
   * Held as an androidx ViewPager, so the layout must use that class at view_pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance is built by bind from views that were all found.
   */
  private FragmentCustomerDetailsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent but returns the
    // root, not the parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_customer_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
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
      // TabLayout comes from the Material library. A view of another class at tab_layout fails the
      // cast instead of returning null.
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

      // Reached only when all twelve IDs resolved. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentCustomerDetailsBinding((RelativeLayout) rootView, appbar, btnInvoice,
          btnReminder, callBtn, containerTabLayout, customerInitials, customerName, tabLayout,
          textView11, toolbar, tvSetReminder, viewPager);
    }
    // Lookups run in a fixed order and stop at the first gap. If customer_name is missing but
    // customer_initials is present, the message ends in ":id/customer_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
