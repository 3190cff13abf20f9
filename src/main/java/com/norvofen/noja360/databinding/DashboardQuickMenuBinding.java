/*
 * Wraps the dashboard quick-menu layout so callers get typed references to its six LinearLayout
 * entries and one TextView without repeated lookups. Either inflate overload builds the view tree
 * from the layout resource and hands it to bind, or a caller can pass an already inflated tree to
 * bind directly. bind finds each child by resource id and stops with a NullPointerException naming
 * the first id it cannot find, so a returned instance holds only non-null references.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class DashboardQuickMenuBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; the cast in bind requires the layout's
   * top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddCustomer;

  @NonNull
  public final LinearLayout btnDiscounts;

  @NonNull
  public final LinearLayout btnManageInvoice;

  @NonNull
  public final LinearLayout btnProducts;

  @NonNull
  public final LinearLayout btnTasks;

  @NonNull
  public final LinearLayout manageReminders;

  @NonNull
  public final TextView tvTask;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check.
   */
  private DashboardQuickMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddCustomer, @NonNull LinearLayout btnDiscounts,
      @NonNull LinearLayout btnManageInvoice, @NonNull LinearLayout btnProducts,
      @NonNull LinearLayout btnTasks, @NonNull LinearLayout manageReminders,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.btnAddCustomer = btnAddCustomer;
    this.btnDiscounts = btnDiscounts;
    this.btnManageInvoice = btnManageInvoice;
    this.btnProducts = btnProducts;
    this.btnTasks = btnTasks;
    this.manageReminders = manageReminders;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardQuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and adds the view afterwards, so the parent can
   * still supply layout parameters; passing true with a null parent fails at addView.
   */
  @NonNull
  public static DashboardQuickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_quick_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardQuickMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw below.
    missingId: {
      id = R.id.btn_add_customer;
      LinearLayout btnAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.btn_discounts;
      LinearLayout btnDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscounts == null) {
        break missingId;
      }

      id = R.id.btn_manage_invoice;
      LinearLayout btnManageInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnManageInvoice == null) {
        break missingId;
      }

      id = R.id.btn_products;
      LinearLayout btnProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnProducts == null) {
        break missingId;
      }

      id = R.id.btn_tasks;
      LinearLayout btnTasks = ViewBindings.findChildViewById(rootView, id);
      if (btnTasks == null) {
        break missingId;
      }

      id = R.id.manage_reminders;
      LinearLayout manageReminders = ViewBindings.findChildViewById(rootView, id);
      if (manageReminders == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new DashboardQuickMenuBinding((LinearLayout) rootView, btnAddCustomer, btnDiscounts,
          btnManageInvoice, btnProducts, btnTasks, manageReminders, tvTask);
    }
    // Lookups run in field order and stop at the first miss: if btn_discounts and tv_task are both
    // absent, id still holds R.id.btn_discounts here, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
