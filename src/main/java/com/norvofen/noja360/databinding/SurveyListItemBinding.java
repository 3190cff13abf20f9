/*
 * Binds the survey_list_item layout, a LinearLayout root holding an ImageView, a ProgressBar and
 * four TextViews. Both inflate overloads lead to bind, which looks up the children in a fixed
 * order and throws NullPointerException naming the first missing id. The root is exposed twice,
 * through getRoot and as the public field surveyItemCon, and both refer to one view object.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class SurveyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView surveyActions;

  @NonNull
  public final TextView surveyDate;

  @NonNull
  public final LinearLayout surveyItemCon;

  @NonNull
  public final ProgressBar surveyProgress;

  @NonNull
  public final TextView surveyTitle;

  @NonNull
  public final TextView surveyTotalResponses;

  @NonNull
  public final TextView surveyTotalViews;

  private SurveyListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView surveyActions,
      @NonNull TextView surveyDate, @NonNull LinearLayout surveyItemCon,
      @NonNull ProgressBar surveyProgress, @NonNull TextView surveyTitle,
      @NonNull TextView surveyTotalResponses, @NonNull TextView surveyTotalViews) {
    this.rootView = rootView;
    this.surveyActions = surveyActions;
    this.surveyDate = surveyDate;
    this.surveyItemCon = surveyItemCon;
    this.surveyProgress = surveyProgress;
    this.surveyTitle = surveyTitle;
    this.surveyTotalResponses = surveyTotalResponses;
    this.surveyTotalViews = surveyTotalViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done only by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.survey_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any lookup lands on the throw after this block with id holding the view just
    // searched for; the block ends normally only through its return.
    missingId: {
      id = R.id.survey_actions;
      ImageView surveyActions = ViewBindings.findChildViewById(rootView, id);
      if (surveyActions == null) {
        break missingId;
      }

      id = R.id.survey_date;
      TextView surveyDate = ViewBindings.findChildViewById(rootView, id);
      if (surveyDate == null) {
        break missingId;
      }

      // surveyItemCon is the root itself, so it is cast instead of searched for, because
      // findChildViewById checks only the views below rootView and would not match the root. id is
      // not reassigned here because this step cannot fail by returning null.
      LinearLayout surveyItemCon = (LinearLayout) rootView;

      id = R.id.survey_progress;
      // The lookup result is assigned to ProgressBar, so a survey_progress child of another type
      // throws ClassCastException instead of taking the missing-id path.
      ProgressBar surveyProgress = ViewBindings.findChildViewById(rootView, id);
      if (surveyProgress == null) {
        break missingId;
      }

      id = R.id.survey_title;
      TextView surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      id = R.id.survey_total_responses;
      TextView surveyTotalResponses = ViewBindings.findChildViewById(rootView, id);
      if (surveyTotalResponses == null) {
        break missingId;
      }

      id = R.id.survey_total_views;
      TextView surveyTotalViews = ViewBindings.findChildViewById(rootView, id);
      if (surveyTotalViews == null) {
        break missingId;
      }

      // The first and fourth arguments are the same object: the root passed in as rootView.
      return new SurveyListItemBinding((LinearLayout) rootView, surveyActions, surveyDate,
          surveyItemCon, surveyProgress, surveyTitle, surveyTotalResponses, surveyTotalViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
