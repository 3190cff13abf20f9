/*
 * Binds the activity_new_survey_question layout through two inflate overloads that end in bind,
 * which finds the toolbar, the survey_title and survey_desc inputs, reminders_recycler and
 * add_question_btn in that order. The first id that is absent stops the search and becomes the
 * name in a NullPointerException, so an instance only exists with all five views present.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ActivityNewSurveyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText surveyTitle;

  @NonNull
  public final EditText surveyDesc;

  /**
   * Field names come from the ids in camel case: reminders_recycler becomes remindersRecycler.
   */
  @NonNull
  public final RecyclerView remindersRecycler;

  @NonNull
  public final TextView addQuestionBtn;

  private ActivityNewSurveyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull EditText surveyTitle,
      @NonNull EditText surveyDesc,
      @NonNull RecyclerView remindersRecycler,
      @NonNull TextView addQuestionBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.surveyTitle = surveyTitle;
    this.surveyDesc = surveyDesc;
    this.remindersRecycler = remindersRecycler;
    this.addQuestionBtn = addQuestionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, since attaching would return parent instead of the root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_new_survey_question, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSurveyQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.survey_title;
      // findChildViewById is generic, so the declared type casts the found view; a view of another
      // class throws ClassCastException.
      EditText surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      id = R.id.survey_desc;
      EditText surveyDesc = ViewBindings.findChildViewById(rootView, id);
      if (surveyDesc == null) {
        break missingId;
      }

      id = R.id.reminders_recycler;
      RecyclerView remindersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (remindersRecycler == null) {
        break missingId;
      }

      id = R.id.add_question_btn;
      TextView addQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionBtn == null) {
        break missingId;
      }

      return new ActivityNewSurveyQuestionBinding((LinearLayout) rootView, toolbar, surveyTitle, surveyDesc, remindersRecycler, addQuestionBtn);
    }
    // Example: a layout without survey_desc yields "Missing required view with ID:
    // com.norvofen.noja360:id/survey_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
