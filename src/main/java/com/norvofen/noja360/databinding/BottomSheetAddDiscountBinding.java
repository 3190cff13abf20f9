/*
 * Holds the root ConstraintLayout of bottom_sheet_add_discount and twenty required descendants.
 * Most are TextViews; the rest are two AppCompatSeekBars, two LinearLayouts, an ImageView and a
 * plain View. inflate creates the tree, optionally adds it to a parent by hand, and passes the
 * root to bind. bind checks all twenty IDs in a fixed order and either returns a holder whose
 * fields are all non-null or throws a NullPointerException naming the first missing ID. The holder
 * does not change after construction, and each field refers to one view in the tree that rootView
 * heads.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class BottomSheetAddDiscountBinding implements ViewBinding {
  /**
   * Unlike the other fields it is not looked up; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final LinearLayout buttonTax;

  @NonNull
  public final LinearLayout containerDiscount;

  /**
   * Declared as View, so any view type with this ID satisfies the binding.
   */
  @NonNull
  public final View line;

  /**
   * seekBarDiscount and seekBarTax must each be an AppCompatSeekBar or subclass in the layout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar seekBarDiscount;

  @NonNull
  public final AppCompatSeekBar seekBarTax;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountSeekbar;

  @NonNull
  public final TextView tvGrandAmount;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvPercentDiscount;

  @NonNull
  public final TextView tvPercentTax;

  @NonNull
  public final TextView tvSubAmount;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTaxSeekbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and fed only by bind, after every one of the twenty lookups has returned a non-null
   * view.
   */
  private BottomSheetAddDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView buttonClose,
      @NonNull LinearLayout buttonTax, @NonNull LinearLayout containerDiscount, @NonNull View line,
      @NonNull AppCompatSeekBar seekBarDiscount, @NonNull AppCompatSeekBar seekBarTax,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvDiscountSeekbar, @NonNull TextView tvGrandAmount,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvPercentDiscount,
      @NonNull TextView tvPercentTax, @NonNull TextView tvSubAmount, @NonNull TextView tvSubTotal,
      @NonNull TextView tvTax, @NonNull TextView tvTaxAmount, @NonNull TextView tvTaxSeekbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.buttonClose = buttonClose;
    this.buttonTax = buttonTax;
    this.containerDiscount = containerDiscount;
    this.line = line;
    this.seekBarDiscount = seekBarDiscount;
    this.seekBarTax = seekBarTax;
    this.tvDiscount = tvDiscount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountSeekbar = tvDiscountSeekbar;
    this.tvGrandAmount = tvGrandAmount;
    this.tvGrandTotal = tvGrandTotal;
    this.tvPercentDiscount = tvPercentDiscount;
    this.tvPercentTax = tvPercentTax;
    this.tvSubAmount = tvSubAmount;
    this.tvSubTotal = tvSubTotal;
    this.tvTax = tvTax;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTaxSeekbar = tvTaxSeekbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout given to bind, which is the view a caller attaches or shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout root; the parent, when given,
    // still lets the inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.bottom_sheet_add_discount, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddDiscountBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, from btn_continue to tv_title; e.g. with
      // tv_sub_amount and tv_title both missing, the first fourteen lookups succeed and the
      // message names tv_sub_amount, the fifteenth.
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_tax;
      LinearLayout buttonTax = ViewBindings.findChildViewById(rootView, id);
      if (buttonTax == null) {
        break missingId;
      }

      id = R.id.container_discount;
      LinearLayout containerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscount == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.seek_bar_discount;
      AppCompatSeekBar seekBarDiscount = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDiscount == null) {
        break missingId;
      }

      id = R.id.seek_bar_tax;
      AppCompatSeekBar seekBarTax = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTax == null) {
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

      id = R.id.tv_discount_seekbar;
      TextView tvDiscountSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_grand_amount;
      TextView tvGrandAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandAmount == null) {
        break missingId;
      }

      id = R.id.tv_grand_total;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_percent_discount;
      TextView tvPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentDiscount == null) {
        break missingId;
      }

      id = R.id.tv_percent_tax;
      TextView tvPercentTax = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentTax == null) {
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

      id = R.id.tv_tax_seekbar;
      TextView tvTaxSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new BottomSheetAddDiscountBinding((ConstraintLayout) rootView, btnContinue,
          buttonClose, buttonTax, containerDiscount, line, seekBarDiscount, seekBarTax, tvDiscount,
          tvDiscountAmount, tvDiscountSeekbar, tvGrandAmount, tvGrandTotal, tvPercentDiscount,
          tvPercentTax, tvSubAmount, tvSubTotal, tvTax, tvTaxAmount, tvTaxSeekbar, tvTitle);
    }
    // Converts the numeric ID left in id to its full package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
