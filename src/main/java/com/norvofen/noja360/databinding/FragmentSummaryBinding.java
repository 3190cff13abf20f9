/*
 * Wraps the summary layout, a ConstraintLayout with four cards, a guideline, a progress bar and
 * eight text views, in typed fields. inflate builds the view tree and passes its root to bind.
 * bind walks fourteen child ids in order, stops at the first one it cannot find and puts that id's
 * resource name in the exception message; otherwise it hands every found view to the private
 * constructor. Because that constructor is reached only after all checks pass, each field of a
 * returned binding refers to a view that exists in the tree.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMore;

  @NonNull
  public final CardView cardMyself;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardSeven;

  /**
   * A Guideline is a ConstraintLayout helper but still a View in the hierarchy. It is found by id
   * like the others and must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAverageOrder;

  @NonNull
  public final TextView tvProductsBought;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalSpent;

  @NonNull
  public final TextView tvTotalSpentFour;

  @NonNull
  public final TextView tvTotalSpentThree;

  @NonNull
  public final TextView tvTotalSpentTwo;

  @NonNull
  public final TextView tvTransactions;

  /**
   * The parameter order matches the call at the end of bind. Eight of the parameters are
   * TextViews, so a swap compiles and silently binds the wrong text field.
   */
  private FragmentSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMore,
      @NonNull CardView cardMyself, @NonNull CardView cardOne, @NonNull CardView cardSeven,
      @NonNull Guideline guideLine, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAverageOrder, @NonNull TextView tvProductsBought, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalSpent, @NonNull TextView tvTotalSpentFour,
      @NonNull TextView tvTotalSpentThree, @NonNull TextView tvTotalSpentTwo,
      @NonNull TextView tvTransactions) {
    this.rootView = rootView;
    this.cardMore = cardMore;
    this.cardMyself = cardMyself;
    this.cardOne = cardOne;
    this.cardSeven = cardSeven;
    this.guideLine = guideLine;
    this.progressBar = progressBar;
    this.tvAverageOrder = tvAverageOrder;
    this.tvProductsBought = tvProductsBought;
    this.tvTotal = tvTotal;
    this.tvTotalSpent = tvTotalSpent;
    this.tvTotalSpentFour = tvTotalSpentFour;
    this.tvTotalSpentThree = tvTotalSpentThree;
    this.tvTotalSpentTwo = tvTotalSpentTwo;
    this.tvTransactions = tvTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's ConstraintLayout root, which bind
    // casts. A true attachToParent adds it to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.card_more;
      CardView cardMore = ViewBindings.findChildViewById(rootView, id);
      if (cardMore == null) {
        break missingId;
      }

      id = R.id.card_myself;
      CardView cardMyself = ViewBindings.findChildViewById(rootView, id);
      if (cardMyself == null) {
        break missingId;
      }

      id = R.id.card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_seven;
      CardView cardSeven = ViewBindings.findChildViewById(rootView, id);
      if (cardSeven == null) {
        break missingId;
      }

      // guide_line is checked after the four cards, so a layout missing both card_seven and
      // guide_line reports card_seven.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // This is the same progress_bar id used in other layouts, resolved here to a plain
      // ProgressBar. The variable type decides which cast is applied to the view that carries the
      // id.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_average_order;
      TextView tvAverageOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageOrder == null) {
        break missingId;
      }

      id = R.id.tv_products_bought;
      TextView tvProductsBought = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsBought == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_spent;
      TextView tvTotalSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpent == null) {
        break missingId;
      }

      // The spent-total ids are checked in alphabetical order, so four comes before three and two.
      // With several of them missing, the message names tv_total_spent_four first.
      id = R.id.tv_total_spent_four;
      TextView tvTotalSpentFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpentFour == null) {
        break missingId;
      }

      id = R.id.tv_total_spent_three;
      TextView tvTotalSpentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpentThree == null) {
        break missingId;
      }

      id = R.id.tv_total_spent_two;
      TextView tvTotalSpentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpentTwo == null) {
        break missingId;
      }

      id = R.id.tv_transactions;
      TextView tvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactions == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast needs a ConstraintLayout as the
      // layout's top element.
      return new FragmentSummaryBinding((ConstraintLayout) rootView, cardMore, cardMyself, cardOne,
          cardSeven, guideLine, progressBar, tvAverageOrder, tvProductsBought, tvTotal, tvTotalSpent,
          tvTotalSpentFour, tvTotalSpentThree, tvTotalSpentTwo, tvTransactions);
    }
    // getResourceName converts the id left by the failed lookup into its "package:id/name" string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
