/*
 * Gives typed access to the dashboard's sales-target section: a goal pager, the add-goal label and
 * image, three buttons, a sales label and two containers. inflate builds the tree from the layout
 * resource and passes it to bind, and bind can also take a tree inflated elsewhere. All nine
 * children are found by id in a fixed order. The first one not found ends construction with a
 * NullPointerException that carries that id's resource name, so no partly filled instance is ever
 * returned.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvofen.noja360.R;

public final class DashboardSalesTargetConBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGoalLabel;

  @NonNull
  public final ImageView addSalesGoal;

  @NonNull
  public final Button btnAddTransaction;

  @NonNull
  public final Button btnEmptyAddTransaction;

  @NonNull
  public final Button btnMoreActions;

  /**
   * Required like every other child, so bind fails if this container is absent from the tree.
   */
  @NonNull
  public final ConstraintLayout emptyTargetCon;

  @NonNull
  public final TextView mysales;

  @NonNull
  public final ViewPager salesGoalPager;

  @NonNull
  public final LinearLayout targetDataCon;

  /**
   * Private, so an instance exists only after bind has confirmed all nine children.
   */
  private DashboardSalesTargetConBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGoalLabel, @NonNull ImageView addSalesGoal,
      @NonNull Button btnAddTransaction, @NonNull Button btnEmptyAddTransaction,
      @NonNull Button btnMoreActions, @NonNull ConstraintLayout emptyTargetCon,
      @NonNull TextView mysales, @NonNull ViewPager salesGoalPager,
      @NonNull LinearLayout targetDataCon) {
    this.rootView = rootView;
    this.addGoalLabel = addGoalLabel;
    this.addSalesGoal = addSalesGoal;
    this.btnAddTransaction = btnAddTransaction;
    this.btnEmptyAddTransaction = btnEmptyAddTransaction;
    this.btnMoreActions = btnMoreActions;
    this.emptyTargetCon = emptyTargetCon;
    this.mysales = mysales;
    this.salesGoalPager = salesGoalPager;
    this.targetDataCon = targetDataCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardSalesTargetConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent as false and the view is added by hand afterwards; a true
   * flag needs a non-null parent, or addView throws.
   */
  @NonNull
  public static DashboardSalesTargetConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_sales_target_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSalesTargetConBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error path can name the view that was missing.
    int id;
    // A break from any null check jumps past the return to the error path at the end.
    missingId: {
      id = R.id.add_goal_label;
      TextView addGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (addGoalLabel == null) {
        break missingId;
      }

      id = R.id.add_sales_goal;
      ImageView addSalesGoal = ViewBindings.findChildViewById(rootView, id);
      if (addSalesGoal == null) {
        break missingId;
      }

      id = R.id.btn_add_transaction;
      Button btnAddTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTransaction == null) {
        break missingId;
      }

      id = R.id.btn_empty_add_transaction;
      Button btnEmptyAddTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyAddTransaction == null) {
        break missingId;
      }

      id = R.id.btn_more_actions;
      Button btnMoreActions = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreActions == null) {
        break missingId;
      }

      id = R.id.empty_target_con;
      ConstraintLayout emptyTargetCon = ViewBindings.findChildViewById(rootView, id);
      if (emptyTargetCon == null) {
        break missingId;
      }

      id = R.id.mysales;
      TextView mysales = ViewBindings.findChildViewById(rootView, id);
      if (mysales == null) {
        break missingId;
      }

      id = R.id.sales_goal_pager;
      // findChildViewById returns its result through a generic type, so a view of another class
      // under this id fails here with ClassCastException, not with the missing-view message.
      ViewPager salesGoalPager = ViewBindings.findChildViewById(rootView, id);
      if (salesGoalPager == null) {
        break missingId;
      }

      id = R.id.target_data_con;
      LinearLayout targetDataCon = ViewBindings.findChildViewById(rootView, id);
      if (targetDataCon == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new DashboardSalesTargetConBinding((LinearLayout) rootView, addGoalLabel, addSalesGoal,
          btnAddTransaction, btnEmptyAddTransaction, btnMoreActions, emptyTargetCon, mysales,
          salesGoalPager, targetDataCon);
    }
    // Only the first missing id is reported: with add_goal_label present but add_sales_goal and
    // mysales absent, id holds R.id.add_sales_goal here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
