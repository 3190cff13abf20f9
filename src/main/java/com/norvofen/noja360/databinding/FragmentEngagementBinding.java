/*
 * Binds the engagement layout to fifteen typed references under a ScrollView root: two
 * LinearLayouts, one Button, one ConstraintLayout, three RecyclerViews and seven TextViews. Both
 * inflate overloads end in bind. bind searches for each id in declaration order and constructs the
 * holder only when every child exists. Otherwise it throws with the name of the first absent id.
 * Callers then reach the views through the public final fields instead of repeated findViewById
 * calls.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentEngagementBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as ScrollView, so the concrete root type is available without
   * a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as LinearLayout, not Button, so code using this field gets LinearLayout methods only.
   * Click handling is set on the layout itself.
   */
  @NonNull
  public final LinearLayout buttonSendMessage;

  @NonNull
  public final Button buttonSendReminder;

  @NonNull
  public final ConstraintLayout containerContent;

  /**
   * Both containers are required lookups. Finding a view by id does not depend on its visibility,
   * so a container that is hidden at runtime must still exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout containerNoReminder;

  /**
   * Three RecyclerViews share a type and differ only by id. Each needs its own adapter and layout
   * manager set by the caller; nothing here configures them.
   */
  @NonNull
  public final RecyclerView recyclerDiscountTemplate;

  @NonNull
  public final RecyclerView recyclerInvoices;

  @NonNull
  public final RecyclerView recyclerReminder;

  @NonNull
  public final TextView tvAddToGroup;

  @NonNull
  public final TextView tvAddTransaction;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvDiscountTips;

  @NonNull
  public final TextView tvNextReminder;

  @NonNull
  public final TextView tvSeeDiscounts;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvUnpaidInvoices;

  private FragmentEngagementBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonSendMessage, @NonNull Button buttonSendReminder,
      @NonNull ConstraintLayout containerContent, @NonNull LinearLayout containerNoReminder,
      @NonNull RecyclerView recyclerDiscountTemplate, @NonNull RecyclerView recyclerInvoices,
      @NonNull RecyclerView recyclerReminder, @NonNull TextView tvAddToGroup,
      @NonNull TextView tvAddTransaction, @NonNull TextView tvDiscountLabel,
      @NonNull TextView tvDiscountTips, @NonNull TextView tvNextReminder,
      @NonNull TextView tvSeeDiscounts, @NonNull TextView tvSendMessage,
      @NonNull TextView tvUnpaidInvoices) {
    this.rootView = rootView;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonSendReminder = buttonSendReminder;
    this.containerContent = containerContent;
    this.containerNoReminder = containerNoReminder;
    this.recyclerDiscountTemplate = recyclerDiscountTemplate;
    this.recyclerInvoices = recyclerInvoices;
    this.recyclerReminder = recyclerReminder;
    this.tvAddToGroup = tvAddToGroup;
    this.tvAddTransaction = tvAddTransaction;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscountTips = tvDiscountTips;
    this.tvNextReminder = tvNextReminder;
    this.tvSeeDiscounts = tvSeeDiscounts;
    this.tvSendMessage = tvSendMessage;
    this.tvUnpaidInvoices = tvUnpaidInvoices;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the root is returned detached and must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root itself, which bind needs, while
    // parent still provides layout params. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_engagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngagementBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break carries the first missing one
    // out of the block. If recycler_invoices is absent, the first five views resolve, id becomes
    // R.id.recycler_invoices, and the last eight lookups never run.
    missingId: {
      id = R.id.button_send_message;
      LinearLayout buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.button_send_reminder;
      Button buttonSendReminder = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendReminder == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_no_reminder;
      LinearLayout containerNoReminder = ViewBindings.findChildViewById(rootView, id);
      if (containerNoReminder == null) {
        break missingId;
      }

      id = R.id.recycler_discount_template;
      RecyclerView recyclerDiscountTemplate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscountTemplate == null) {
        break missingId;
      }

      id = R.id.recycler_invoices;
      RecyclerView recyclerInvoices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvoices == null) {
        break missingId;
      }

      id = R.id.recycler_reminder;
      RecyclerView recyclerReminder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReminder == null) {
        break missingId;
      }

      id = R.id.tv_add_to_group;
      TextView tvAddToGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToGroup == null) {
        break missingId;
      }

      id = R.id.tv_add_transaction;
      TextView tvAddTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTransaction == null) {
        break missingId;
      }

      id = R.id.tv_discount_label;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_tips;
      TextView tvDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTips == null) {
        break missingId;
      }

      id = R.id.tv_next_reminder;
      TextView tvNextReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvNextReminder == null) {
        break missingId;
      }

      id = R.id.tv_see_discounts;
      TextView tvSeeDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_unpaid_invoices;
      TextView tvUnpaidInvoices = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaidInvoices == null) {
        break missingId;
      }

      // Positional arguments of equal types, such as the three RecyclerViews and the seven
      // TextViews, must stay in the constructor's parameter order, or fields are silently wired to
      // the wrong views. The cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentEngagementBinding((ScrollView) rootView, buttonSendMessage,
          buttonSendReminder, containerContent, containerNoReminder, recyclerDiscountTemplate,
          recyclerInvoices, recyclerReminder, tvAddToGroup, tvAddTransaction, tvDiscountLabel,
          tvDiscountTips, tvNextReminder, tvSeeDiscounts, tvSendMessage, tvUnpaidInvoices);
    }
    // getResourceName gives the id's package:type/entry form, so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
