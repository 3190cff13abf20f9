/*
 * Inflates or wraps the item_current_income layout, keeping its CardView root and four TextViews
 * in final fields. Inflating goes through bind, which finds the four text views by id and either
 * builds the binding or throws a NullPointerException naming the first absent one.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemCurrentIncomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCurrentIncome;

  @NonNull
  public final TextView tvIncomeValue;

  @NonNull
  public final TextView tvNumOfInvoices;

  @NonNull
  public final TextView tvNumOfProducts;

  private ItemCurrentIncomeBinding(@NonNull CardView rootView, @NonNull TextView tvCurrentIncome,
      @NonNull TextView tvIncomeValue, @NonNull TextView tvNumOfInvoices,
      @NonNull TextView tvNumOfProducts) {
    this.rootView = rootView;
    this.tvCurrentIncome = tvCurrentIncome;
    this.tvIncomeValue = tvIncomeValue;
    this.tvNumOfInvoices = tvNumOfInvoices;
    this.tvNumOfProducts = tvNumOfProducts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached view whose root layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned View is the card itself, which bind casts;
    // when attachToParent is true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_current_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentIncomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Checks go tv_current_income, tv_income_value, tv_num_of_invoices, tv_num_of_products; if the
    // third is the first absent one, id holds R.id.tv_num_of_invoices at the break.
    missingId: {
      id = R.id.tv_current_income;
      TextView tvCurrentIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_value;
      TextView tvIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_num_of_invoices;
      TextView tvNumOfInvoices = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfInvoices == null) {
        break missingId;
      }

      id = R.id.tv_num_of_products;
      TextView tvNumOfProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfProducts == null) {
        break missingId;
      }

      // All four children were found; the cast requires the view given to bind to be a CardView.
      return new ItemCurrentIncomeBinding((CardView) rootView, tvCurrentIncome, tvIncomeValue,
          tvNumOfInvoices, tvNumOfProducts);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
