/*
 * Binds the create-survey bottom sheet, whose LinearLayout root carries two option rows: one to
 * create from a template and one to start a new survey. The root doubles as the bottomSheet field.
 * bind resolves the two rows in order and throws with the name of the first missing id.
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

public final class CreateSurveyBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, because the root is the bottom sheet container itself.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout createFromTemplate;

  @NonNull
  public final LinearLayout createNewSurvey;

  private CreateSurveyBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout createFromTemplate,
      @NonNull LinearLayout createNewSurvey) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.createFromTemplate = createFromTemplate;
    this.createNewSurvey = createNewSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSurveyBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSurveyBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_survey_bottomsheet, parent, false);
    // With attachToParent true the parent is required; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSurveyBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by cast before any id is set, since it needs no lookup; every later break happens
      // after id has been assigned, so the error path always has an id to name.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.create_from_template;
      LinearLayout createFromTemplate = ViewBindings.findChildViewById(rootView, id);
      if (createFromTemplate == null) {
        break missingId;
      }

      id = R.id.create_new_survey;
      LinearLayout createNewSurvey = ViewBindings.findChildViewById(rootView, id);
      if (createNewSurvey == null) {
        break missingId;
      }

      return new CreateSurveyBottomsheetBinding((LinearLayout) rootView, bottomSheet,
          createFromTemplate, createNewSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
