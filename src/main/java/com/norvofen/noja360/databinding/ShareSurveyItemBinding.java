/*
 * Inflates or wraps the share_survey_item layout and exposes date, description and title text
 * views. It also exposes the root LinearLayout a second time as surveyItemCon. inflate builds the
 * tree and hands it to bind. bind looks the three text views up in order and throws a
 * NullPointerException naming the first one absent.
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

public final class ShareSurveyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView surveyDate;

  @NonNull
  public final TextView surveyDesc;

  /**
   * Same object as the root, taken by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout surveyItemCon;

  @NonNull
  public final TextView surveyTitle;

  private ShareSurveyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView surveyDate,
      @NonNull TextView surveyDesc, @NonNull LinearLayout surveyItemCon,
      @NonNull TextView surveyTitle) {
    this.rootView = rootView;
    this.surveyDate = surveyDate;
    this.surveyDesc = surveyDesc;
    this.surveyItemCon = surveyItemCon;
    this.surveyTitle = surveyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true the root is then added to parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.share_survey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSurveyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.survey_date;
      TextView surveyDate = ViewBindings.findChildViewById(rootView, id);
      if (surveyDate == null) {
        break missingId;
      }

      id = R.id.survey_desc;
      TextView surveyDesc = ViewBindings.findChildViewById(rootView, id);
      if (surveyDesc == null) {
        break missingId;
      }

      // No lookup and no change to id here, so a later missing survey_title is still reported
      // correctly. The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout surveyItemCon = (LinearLayout) rootView;

      id = R.id.survey_title;
      TextView surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      return new ShareSurveyItemBinding((LinearLayout) rootView, surveyDate, surveyDesc,
          surveyItemCon, surveyTitle);
    }
    // id holds the last ID set before the break. For example, it is survey_desc when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
