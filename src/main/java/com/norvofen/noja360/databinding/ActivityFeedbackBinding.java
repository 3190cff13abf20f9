/*
 * Turns the feedback layout, rooted in a ConstraintLayout, into a holder of twenty-five required
 * views. These are six cards, six images, two Flow helpers, two text fields, four labels, a submit
 * button, a progress bar, a scroll view, a plain divider view and an ImageView under the toolbar
 * id. inflate builds the tree and hands its root to bind, which resolves every id in a fixed order
 * and either returns a complete binding or throws for the first id absent. Because all fields are
 * final and set once, the binding always reflects the tree it was bound from.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final CardView cardBad;

  @NonNull
  public final CardView cardHappy;

  @NonNull
  public final CardView cardNormal;

  @NonNull
  public final CardView cardUseBad;

  @NonNull
  public final CardView cardUseHappy;

  @NonNull
  public final CardView cardUseNormal;

  @NonNull
  public final EditText editFeature;

  @NonNull
  public final EditText editImprove;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is itself a View,
   * so bind finds it by id like any other child.
   */
  @NonNull
  public final Flow flowFeel;

  @NonNull
  public final Flow flowUse;

  @NonNull
  public final ImageView imageHappy;

  @NonNull
  public final ImageView imageMyself;

  @NonNull
  public final ImageView imageNormal;

  @NonNull
  public final ImageView imageUseBad;

  @NonNull
  public final ImageView imageUseHappy;

  @NonNull
  public final ImageView imageUseNormal;

  /**
   * Typed as plain View, so any view class carrying this id passes; only its presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * An ImageView despite its name, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvFeel;

  @NonNull
  public final TextView tvImprove;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so the twenty-five non-null views can only arrive through bind. Adding a view means
   * updating bind's call in the same position, since several arguments share a type and a swap
   * would still compile.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSubmit,
      @NonNull CardView cardBad, @NonNull CardView cardHappy, @NonNull CardView cardNormal,
      @NonNull CardView cardUseBad, @NonNull CardView cardUseHappy, @NonNull CardView cardUseNormal,
      @NonNull EditText editFeature, @NonNull EditText editImprove, @NonNull Flow flowFeel,
      @NonNull Flow flowUse, @NonNull ImageView imageHappy, @NonNull ImageView imageMyself,
      @NonNull ImageView imageNormal, @NonNull ImageView imageUseBad,
      @NonNull ImageView imageUseHappy, @NonNull ImageView imageUseNormal, @NonNull View line,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView, @NonNull ImageView toolbar,
      @NonNull TextView tvFeature, @NonNull TextView tvFeel, @NonNull TextView tvImprove,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cardBad = cardBad;
    this.cardHappy = cardHappy;
    this.cardNormal = cardNormal;
    this.cardUseBad = cardUseBad;
    this.cardUseHappy = cardUseHappy;
    this.cardUseNormal = cardUseNormal;
    this.editFeature = editFeature;
    this.editImprove = editImprove;
    this.flowFeel = flowFeel;
    this.flowUse = flowUse;
    this.imageHappy = imageHappy;
    this.imageMyself = imageMyself;
    this.imageNormal = imageNormal;
    this.imageUseBad = imageUseBad;
    this.imageUseHappy = imageUseHappy;
    this.imageUseNormal = imageUseNormal;
    this.line = line;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvFeature = tvFeature;
    this.tvFeel = tvFeel;
    this.tvImprove = tvImprove;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root. The parent only supplies
    // layout params, and addView attaches afterwards, requiring a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Breaking out of the labeled block leaves it on the
    // first missing view, so with button_submit and card_bad found but card_happy absent the
    // message names card_happy.
    int id;
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card_bad;
      CardView cardBad = ViewBindings.findChildViewById(rootView, id);
      if (cardBad == null) {
        break missingId;
      }

      id = R.id.card_happy;
      CardView cardHappy = ViewBindings.findChildViewById(rootView, id);
      if (cardHappy == null) {
        break missingId;
      }

      id = R.id.card_normal;
      CardView cardNormal = ViewBindings.findChildViewById(rootView, id);
      if (cardNormal == null) {
        break missingId;
      }

      // The second set of three cards is checked only after the first three are all found, so a
      // missing card_use_bad leaves any later missing ids unreported.
      id = R.id.card_use_bad;
      CardView cardUseBad = ViewBindings.findChildViewById(rootView, id);
      if (cardUseBad == null) {
        break missingId;
      }

      id = R.id.card_use_happy;
      CardView cardUseHappy = ViewBindings.findChildViewById(rootView, id);
      if (cardUseHappy == null) {
        break missingId;
      }

      id = R.id.card_use_normal;
      CardView cardUseNormal = ViewBindings.findChildViewById(rootView, id);
      if (cardUseNormal == null) {
        break missingId;
      }

      id = R.id.edit_feature;
      EditText editFeature = ViewBindings.findChildViewById(rootView, id);
      if (editFeature == null) {
        break missingId;
      }

      id = R.id.edit_improve;
      EditText editImprove = ViewBindings.findChildViewById(rootView, id);
      if (editImprove == null) {
        break missingId;
      }

      id = R.id.flow_feel;
      Flow flowFeel = ViewBindings.findChildViewById(rootView, id);
      if (flowFeel == null) {
        break missingId;
      }

      id = R.id.flow_use;
      Flow flowUse = ViewBindings.findChildViewById(rootView, id);
      if (flowUse == null) {
        break missingId;
      }

      id = R.id.image_happy;
      ImageView imageHappy = ViewBindings.findChildViewById(rootView, id);
      if (imageHappy == null) {
        break missingId;
      }

      id = R.id.image_myself;
      ImageView imageMyself = ViewBindings.findChildViewById(rootView, id);
      if (imageMyself == null) {
        break missingId;
      }

      id = R.id.image_normal;
      ImageView imageNormal = ViewBindings.findChildViewById(rootView, id);
      if (imageNormal == null) {
        break missingId;
      }

      id = R.id.image_use_bad;
      ImageView imageUseBad = ViewBindings.findChildViewById(rootView, id);
      if (imageUseBad == null) {
        break missingId;
      }

      id = R.id.image_use_happy;
      ImageView imageUseHappy = ViewBindings.findChildViewById(rootView, id);
      if (imageUseHappy == null) {
        break missingId;
      }

      id = R.id.image_use_normal;
      ImageView imageUseNormal = ViewBindings.findChildViewById(rootView, id);
      if (imageUseNormal == null) {
        break missingId;
      }

      // No narrowing type here, so this lookup fails only when the id is absent, never with a cast
      // error.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The generic result is assigned to ImageView, so a view of another class under toolbar
      // throws ClassCastException at this line rather than taking the missing-id path.
      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_feel;
      TextView tvFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeel == null) {
        break missingId;
      }

      id = R.id.tv_improve;
      TextView tvImprove = ViewBindings.findChildViewById(rootView, id);
      if (tvImprove == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here
      // even when all twenty-five views were found.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, buttonSubmit, cardBad,
          cardHappy, cardNormal, cardUseBad, cardUseHappy, cardUseNormal, editFeature, editImprove,
          flowFeel, flowUse, imageHappy, imageMyself, imageNormal, imageUseBad, imageUseHappy,
          imageUseNormal, line, progressBar, scrollView, toolbar, tvFeature, tvFeel, tvImprove,
          tvUse);
    }
    // Reports the resource name of the failing id rather than its raw integer, so the message
    // points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
