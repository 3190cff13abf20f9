/*
 * Binds a layout made of one CardView, exposed both as the root and as emptySurveyList. inflate
 * builds it from the layout resource and passes it to bind, which does no child lookups.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norvofen.noja360.R;

public final class EmptySurveyListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind assigns it from the root.
   */
  @NonNull
  public final CardView emptySurveyList;

  private EmptySurveyListBinding(@NonNull CardView rootView, @NonNull CardView emptySurveyList) {
    this.rootView = rootView;
    this.emptySurveyList = emptySurveyList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to the parent only on request; a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySurveyListBinding bind(@NonNull View rootView) {
    // Checked by hand because the cast below would let a null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException here.
    CardView emptySurveyList = (CardView) rootView;

    return new EmptySurveyListBinding((CardView) rootView, emptySurveyList);
  }
}
