/*
 * Binds one dashboard survey row: an actions image, title, date, progress bar and two count
 * labels, plus the row container itself. inflate builds the tree from the layout resource and
 * passes it to bind, which can also take a tree created elsewhere. Six children are found by id in
 * order. The container is the root view, so it is taken by cast and is never searched for. A
 * missing child stops construction with a NullPointerException naming its resource id.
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

public final class DashboardSurveyItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as surveyItemCon, so both fields refer to the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView surveyActions;

  @NonNull
  public final TextView surveyDate;

  /**
   * Never found by id; bind assigns the root here, so it cannot be missing.
   */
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

  /**
   * Private; only bind calls it, after all six lookups have succeeded.
   */
  private DashboardSurveyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView surveyActions, @NonNull TextView surveyDate,
      @NonNull LinearLayout surveyItemCon, @NonNull ProgressBar surveyProgress,
      @NonNull TextView surveyTitle, @NonNull TextView surveyTotalResponses,
      @NonNull TextView surveyTotalViews) {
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
  public static DashboardSurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation, not by the inflater, so a true flag
   * requires a non-null parent.
   */
  @NonNull
  public static DashboardSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_survey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSurveyItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error message can name it.
    int id;
    // Any failed null check breaks to the throw after this block.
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

      // findChildViewById searches only the root's descendants, so the root is cast instead of
      // looked up; id keeps its previous value because this step cannot report a missing view.
      LinearLayout surveyItemCon = (LinearLayout) rootView;

      id = R.id.survey_progress;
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

      // The root is passed twice, once as rootView and once as surveyItemCon.
      return new DashboardSurveyItemBinding((LinearLayout) rootView, surveyActions, surveyDate,
          surveyItemCon, surveyProgress, surveyTitle, surveyTotalResponses, surveyTotalViews);
    }
    // If survey_title is absent, the lookups for survey_actions, survey_date and survey_progress
    // succeed first and the message names survey_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
