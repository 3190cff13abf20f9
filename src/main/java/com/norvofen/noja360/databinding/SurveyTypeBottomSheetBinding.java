/*
 * Binds the survey_type_bottom_sheet layout, a LinearLayout root with four LinearLayout children.
 * The inflate overloads inflate the layout and pass its root to bind, which also accepts a root
 * inflated elsewhere. bind looks up the four children in a fixed order. It returns an instance
 * holding them as final fields, or throws NullPointerException naming the first id it could not
 * find.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class SurveyTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout typeMultiChoice;

  @NonNull
  public final LinearLayout typeRatingScale;

  @NonNull
  public final LinearLayout typeShortText;

  @NonNull
  public final LinearLayout typeYesNoCon;

  private SurveyTypeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout typeMultiChoice, @NonNull LinearLayout typeRatingScale,
      @NonNull LinearLayout typeShortText, @NonNull LinearLayout typeYesNoCon) {
    this.rootView = rootView;
    this.typeMultiChoice = typeMultiChoice;
    this.typeRatingScale = typeRatingScale;
    this.typeShortText = typeShortText;
    this.typeYesNoCon = typeYesNoCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.survey_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyTypeBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // For example, if type_short_text and type_yes_no_con are both absent, the first two lookups
    // succeed, the break happens at type_short_text, and the message names only that id because
    // type_yes_no_con is never searched.
    missingId: {
      id = R.id.type_multi_choice;
      // The generic result is assigned to LinearLayout, so a child with this id of another view
      // type throws ClassCastException instead of returning null.
      LinearLayout typeMultiChoice = ViewBindings.findChildViewById(rootView, id);
      if (typeMultiChoice == null) {
        break missingId;
      }

      id = R.id.type_rating_scale;
      LinearLayout typeRatingScale = ViewBindings.findChildViewById(rootView, id);
      if (typeRatingScale == null) {
        break missingId;
      }

      id = R.id.type_short_text;
      LinearLayout typeShortText = ViewBindings.findChildViewById(rootView, id);
      if (typeShortText == null) {
        break missingId;
      }

      id = R.id.type_yes_no_con;
      LinearLayout typeYesNoCon = ViewBindings.findChildViewById(rootView, id);
      if (typeYesNoCon == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new SurveyTypeBottomSheetBinding((LinearLayout) rootView, typeMultiChoice,
          typeRatingScale, typeShortText, typeYesNoCon);
    }
    // The id that broke the block is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
