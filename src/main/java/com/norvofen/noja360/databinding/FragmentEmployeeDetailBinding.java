/*
 * Wraps the fragment_employee_detail layout in an object with typed, non-null fields for its
 * views: the app bar, toolbar and titles, a row of clickable LinearLayouts, description texts, a
 * shimmer layout and a NojaWrapViewPager. Both inflate overloads end in bind. bind looks up each
 * required descendant by ID, in declaration order, and stops at the first missing one with a
 * NullPointerException that names it. The root CoordinatorLayout itself is stored twice, as
 * rootView and as viewContainer. Only the private constructor assigns fields, and they are final,
 * so a binding stays tied to the tree it was built from.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.norvofen.noja360.NojaWrapViewPager;
import com.norvofen.noja360.R;

public final class FragmentEmployeeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as viewContainer, since both come from casting the
   * view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The LinearLayouts from btnAddTask through btnInfo are plain layouts, not Button subclasses, so
   * callers attach click handling to the container views themselves.
   */
  @NonNull
  public final LinearLayout btnAddTask;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final LinearLayout btnEmployeeCustomers;

  @NonNull
  public final LinearLayout btnEmployeeInvoices;

  @NonNull
  public final LinearLayout btnEmployeeProducts;

  @NonNull
  public final LinearLayout btnEmployeeTransactions;

  @NonNull
  public final LinearLayout btnInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView imageViewAvatar;

  /**
   * Despite its name, this field holds the NestedScrollView found under R.id.recyclerView. Code
   * that treats it as a RecyclerView will not compile.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerRecentTask;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleShadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCustomersDesc;

  @NonNull
  public final TextView tvEmployeeTitle;

  @NonNull
  public final TextView tvInvoiceDesc;

  @NonNull
  public final TextView tvProductsDesc;

  @NonNull
  public final TextView tvRecentTask;

  @NonNull
  public final TextView tvTransactionsDesc;

  /**
   * Not found by lookup: bind sets it from the root cast. ViewBindings.findChildViewById searches
   * only the root's descendants and never matches the root itself.
   */
  @NonNull
  public final CoordinatorLayout viewContainer;

  /**
   * Typed to the app's own NojaWrapViewPager class. The layout element under
   * R.id.view_pager_recent_task must be that class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final NojaWrapViewPager viewPagerRecentTask;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it calls the
   * constructor only after every lookup has returned a view.
   */
  private FragmentEmployeeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout btnAddTask, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnChat, @NonNull LinearLayout btnEmployeeCustomers,
      @NonNull LinearLayout btnEmployeeInvoices, @NonNull LinearLayout btnEmployeeProducts,
      @NonNull LinearLayout btnEmployeeTransactions, @NonNull LinearLayout btnInfo,
      @NonNull Guideline guideline, @NonNull ShapeableImageView imageViewAvatar,
      @NonNull NestedScrollView recyclerView, @NonNull ShimmerFrameLayout shimmerRecentTask,
      @NonNull Space space, @NonNull TextView textViewTitle, @NonNull TextView textViewTitleShadow,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvCustomersDesc,
      @NonNull TextView tvEmployeeTitle, @NonNull TextView tvInvoiceDesc,
      @NonNull TextView tvProductsDesc, @NonNull TextView tvRecentTask,
      @NonNull TextView tvTransactionsDesc, @NonNull CoordinatorLayout viewContainer,
      @NonNull NojaWrapViewPager viewPagerRecentTask) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddTask = btnAddTask;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.btnEmployeeCustomers = btnEmployeeCustomers;
    this.btnEmployeeInvoices = btnEmployeeInvoices;
    this.btnEmployeeProducts = btnEmployeeProducts;
    this.btnEmployeeTransactions = btnEmployeeTransactions;
    this.btnInfo = btnInfo;
    this.guideline = guideline;
    this.imageViewAvatar = imageViewAvatar;
    this.recyclerView = recyclerView;
    this.shimmerRecentTask = shimmerRecentTask;
    this.space = space;
    this.textViewTitle = textViewTitle;
    this.textViewTitleShadow = textViewTitleShadow;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCustomersDesc = tvCustomersDesc;
    this.tvEmployeeTitle = tvEmployeeTitle;
    this.tvInvoiceDesc = tvInvoiceDesc;
    this.tvProductsDesc = tvProductsDesc;
    this.tvRecentTask = tvRecentTask;
    this.tvTransactionsDesc = tvTransactionsDesc;
    this.viewContainer = viewContainer;
    this.viewPagerRecentTask = viewPagerRecentTask;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root without any lookup, so it is cheap to call repeatedly, for example
    // from a fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root. Otherwise
    // it would be the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_employee_detail, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, and the code below the block turns the last
    // value of id into the exception message. Only the first missing view is reported, even if
    // several are absent.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add_task;
      LinearLayout btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.btn_call;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_employee_customers;
      LinearLayout btnEmployeeCustomers = ViewBindings.findChildViewById(rootView, id);
      if (btnEmployeeCustomers == null) {
        break missingId;
      }

      id = R.id.btn_employee_invoices;
      LinearLayout btnEmployeeInvoices = ViewBindings.findChildViewById(rootView, id);
      if (btnEmployeeInvoices == null) {
        break missingId;
      }

      id = R.id.btn_employee_products;
      LinearLayout btnEmployeeProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnEmployeeProducts == null) {
        break missingId;
      }

      id = R.id.btn_employee_transactions;
      LinearLayout btnEmployeeTransactions = ViewBindings.findChildViewById(rootView, id);
      if (btnEmployeeTransactions == null) {
        break missingId;
      }

      id = R.id.btn_info;
      LinearLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // IDs such as imageView_avatar and textView_title mix naming styles. The field names are
      // their camel-case forms, so the reference here has to use the exact resource name.
      id = R.id.imageView_avatar;
      ShapeableImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NestedScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Declared as the shimmer library's ShimmerFrameLayout. A view of another class under this
      // ID causes a ClassCastException at this assignment, not a null.
      id = R.id.shimmer_recent_task;
      ShimmerFrameLayout shimmerRecentTask = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecentTask == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_title_shadow;
      TextView textViewTitleShadow = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_customers_desc;
      TextView tvCustomersDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomersDesc == null) {
        break missingId;
      }

      id = R.id.tv_employee_title;
      TextView tvEmployeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_desc;
      TextView tvInvoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_products_desc;
      TextView tvProductsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsDesc == null) {
        break missingId;
      }

      id = R.id.tv_recent_task;
      TextView tvRecentTask = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTask == null) {
        break missingId;
      }

      id = R.id.tv_transactions_desc;
      TextView tvTransactionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionsDesc == null) {
        break missingId;
      }

      // This cast runs before the view pager lookup. So if the root is not a CoordinatorLayout, a
      // ClassCastException is thrown here even when the view pager is also missing.
      CoordinatorLayout viewContainer = (CoordinatorLayout) rootView;

      // The last lookup. If the view pager is absent, id is R.id.view_pager_recent_task and the
      // exception below names it.
      id = R.id.view_pager_recent_task;
      NojaWrapViewPager viewPagerRecentTask = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRecentTask == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView argument. It is the same object
      // already held in viewContainer.
      return new FragmentEmployeeDetailBinding((CoordinatorLayout) rootView, appBar, btnAddTask,
          btnCall, btnChat, btnEmployeeCustomers, btnEmployeeInvoices, btnEmployeeProducts,
          btnEmployeeTransactions, btnInfo, guideline, imageViewAvatar, recyclerView,
          shimmerRecentTask, space, textViewTitle, textViewTitleShadow, toolbar, toolbarTitle,
          tvCustomersDesc, tvEmployeeTitle, tvInvoiceDesc, tvProductsDesc, tvRecentTask,
          tvTransactionsDesc, viewContainer, viewPagerRecentTask);
    }
    // getResourceName resolves the int ID to its package:type/entry name. For example, a missing
    // btn_call yields a message ending in id/btn_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
