/*
 * Maps the employers layout onto seventeen typed view references under a ConstraintLayout root:
 * one continue button, four cards, a guideline, four images and seven text views. inflate creates
 * the view tree, and bind walks the required ids one by one in field order. bind only constructs
 * the holder once every lookup has returned a view. If any lookup fails, it throws a
 * NullPointerException naming that id. Because the constructor is private, every instance passes
 * through bind, and so every field is populated.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentEmployersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final CardView cardMore;

  @NonNull
  public final CardView cardMyself;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardSeven;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, yet it is still a required
   * lookup here. Removing guide_line from the layout makes bind throw even though nothing visible
   * is lost.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageMyself;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyself;

  @NonNull
  public final TextView tvOneSix;

  @NonNull
  public final TextView tvSixMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only path to an instance is bind after all seventeen lookups succeed. Its
   * parameter order must match the argument list in bind exactly.
   */
  private FragmentEmployersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue, @NonNull CardView cardMore, @NonNull CardView cardMyself,
      @NonNull CardView cardOne, @NonNull CardView cardSeven, @NonNull Guideline guideLine,
      @NonNull ImageView imageFour, @NonNull ImageView imageMyself, @NonNull ImageView imageThree,
      @NonNull ImageView imageTwo, @NonNull TextView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvMore, @NonNull TextView tvMyself, @NonNull TextView tvOneSix,
      @NonNull TextView tvSixMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.cardMore = cardMore;
    this.cardMyself = cardMyself;
    this.cardOne = cardOne;
    this.cardSeven = cardSeven;
    this.guideLine = guideLine;
    this.imageFour = imageFour;
    this.imageMyself = imageMyself;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvMyself = tvMyself;
    this.tvOneSix = tvOneSix;
    this.tvSixMore = tvSixMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentEmployersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than parent, so bind
    // receives the view whose children it searches. parent still supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_employers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployersBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the single exit after this block report whichever view
    // failed first. If card_myself is missing, button_continue and card_more resolve, id holds
    // R.id.card_myself, and the remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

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

      // Lookup is by id only. findChildViewById returns the view with that id, cast to the
      // variable's type, so an id bound to a different view class would fail with a
      // ClassCastException here rather than a null.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_myself;
      ImageView imageMyself = ViewBindings.findChildViewById(rootView, id);
      if (imageMyself == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_myself;
      TextView tvMyself = ViewBindings.findChildViewById(rootView, id);
      if (tvMyself == null) {
        break missingId;
      }

      id = R.id.tv_one_six;
      TextView tvOneSix = ViewBindings.findChildViewById(rootView, id);
      if (tvOneSix == null) {
        break missingId;
      }

      id = R.id.tv_six_more;
      TextView tvSixMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Many arguments share a type: four CardViews, four ImageViews and seven TextViews. Swapping
      // two of the same type would still compile but would wire a field to the wrong view, so this
      // order must track the constructor's parameter order. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentEmployersBinding((ConstraintLayout) rootView, buttonContinue, cardMore,
          cardMyself, cardOne, cardSeven, guideLine, imageFour, imageMyself, imageThree, imageTwo,
          tvBack, tvDesc, tvMore, tvMyself, tvOneSix, tvSixMore, tvTitle);
    }
    // Converts the failing numeric id to its package:type/entry name for the exception message,
    // e.g. an id whose entry is tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
