/*
 * Binds the survey_mc_response layout, a LinearLayout root holding a LinearLayout container and
 * two TextViews. Both inflate overloads end in bind, which also accepts a root inflated elsewhere.
 * bind resolves the three children in a fixed order. It returns an instance that holds them as
 * final fields, or throws NullPointerException naming the first id it could not find.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class SurveyMcResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choiceOptionContainer;

  @NonNull
  public final TextView surveyTitle;

  @NonNull
  public final TextView surveyType;

  private SurveyMcResponseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choiceOptionContainer, @NonNull TextView surveyTitle,
      @NonNull TextView surveyType) {
    this.rootView = rootView;
    this.choiceOptionContainer = choiceOptionContainer;
    this.surveyTitle = surveyTitle;
    this.surveyType = surveyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyMcResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyMcResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.survey_mc_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyMcResponseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order sets which id is reported when several are missing. For example, with
    // survey_title and survey_type both absent, the break happens at survey_title, so only that id
    // is named and survey_type is never searched.
    missingId: {
      id = R.id.choice_option_container;
      // A child with this id that is not a LinearLayout throws ClassCastException when assigned
      // here, rather than being treated as missing.
      LinearLayout choiceOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceOptionContainer == null) {
        break missingId;
      }

      id = R.id.survey_title;
      TextView surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      id = R.id.survey_type;
      TextView surveyType = ViewBindings.findChildViewById(rootView, id);
      if (surveyType == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new SurveyMcResponseBinding((LinearLayout) rootView, choiceOptionContainer,
          surveyTitle, surveyType);
    }
    // The id left set by the failed lookup is turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
