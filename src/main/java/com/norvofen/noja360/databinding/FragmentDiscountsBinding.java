/*
 * Binds the fragment_discounts layout, rooted at a ConstraintLayout, to eight typed child views.
 * inflate creates the tree and hands its root to bind, which looks up each id in a fixed order.
 * bind calls the private constructor only after all eight are found; otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView btnExpired;

  @NonNull
  public final TextView btnUsed;

  @NonNull
  public final LinearLayout emptyListInfo;

  @NonNull
  public final LinearLayout filterCon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerDiscount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind creates instances, which guarantees all eight view fields are
   * non-null.
   */
  private FragmentDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnActive, @NonNull TextView btnExpired, @NonNull TextView btnUsed,
      @NonNull LinearLayout emptyListInfo, @NonNull LinearLayout filterCon,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerDiscount,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.btnExpired = btnExpired;
    this.btnUsed = btnUsed;
    this.emptyListInfo = emptyListInfo;
    this.filterCon = filterCon;
    this.progressBar = progressBar;
    this.recyclerDiscount = recyclerDiscount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent.
    // Attaching, when asked for, is done by the addView below, and bind still gets the layout's
    // root.
    View root = inflater.inflate(R.layout.fragment_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks stop at the first failure. If btn_used and toolbar were both absent, the exception
    // would name only btn_used.
    missingId: {
      id = R.id.btn_active;
      TextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btn_expired;
      TextView btnExpired = ViewBindings.findChildViewById(rootView, id);
      if (btnExpired == null) {
        break missingId;
      }

      id = R.id.btn_used;
      TextView btnUsed = ViewBindings.findChildViewById(rootView, id);
      if (btnUsed == null) {
        break missingId;
      }

      id = R.id.empty_list_info;
      LinearLayout emptyListInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyListInfo == null) {
        break missingId;
      }

      id = R.id.filter_con;
      LinearLayout filterCon = ViewBindings.findChildViewById(rootView, id);
      if (filterCon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_discount;
      RecyclerView recyclerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscount == null) {
        break missingId;
      }

      // The variable's type is the androidx Toolbar, so the view with this id must be that class
      // or a subclass. A different Toolbar class would throw ClassCastException at this
      // assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentDiscountsBinding((ConstraintLayout) rootView, btnActive, btnExpired,
          btnUsed, emptyListInfo, filterCon, progressBar, recyclerDiscount, toolbar);
    }
    // Turns the id of the failed lookup into a readable name, for example
    // com.norvofen.noja360:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
