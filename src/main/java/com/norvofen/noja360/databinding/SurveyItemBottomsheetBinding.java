/*
 * Binds the survey_item_bottomsheet layout, a LinearLayout root with five LinearLayout children.
 * The inflate overloads inflate the layout and pass its root to bind, which can also take a root
 * inflated elsewhere. bind resolves the five children in a fixed order. It then either returns an
 * instance that holds all of them as final fields, or throws naming the first id it could not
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

public final class SurveyItemBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteSurveyCon;

  @NonNull
  public final LinearLayout duplicateSurveyCon;

  @NonNull
  public final LinearLayout editSurveyCon;

  @NonNull
  public final LinearLayout shareSurveyCon;

  @NonNull
  public final LinearLayout surveyResponseCon;

  private SurveyItemBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteSurveyCon, @NonNull LinearLayout duplicateSurveyCon,
      @NonNull LinearLayout editSurveyCon, @NonNull LinearLayout shareSurveyCon,
      @NonNull LinearLayout surveyResponseCon) {
    this.rootView = rootView;
    this.deleteSurveyCon = deleteSurveyCon;
    this.duplicateSurveyCon = duplicateSurveyCon;
    this.editSurveyCon = editSurveyCon;
    this.shareSurveyCon = shareSurveyCon;
    this.surveyResponseCon = surveyResponseCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens through addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.survey_item_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyItemBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves the missing id behind for the message. For
    // example, if only edit_survey_con is absent, the delete and duplicate lookups succeed, id
    // stays at R.id.edit_survey_con, the share and response lookups are skipped, and the exception
    // names the edit id.
    missingId: {
      id = R.id.delete_survey_con;
      // findChildViewById searches the views below rootView, and its generic result is assigned to
      // LinearLayout, so a child with this id of another view type throws ClassCastException
      // rather than returning null.
      LinearLayout deleteSurveyCon = ViewBindings.findChildViewById(rootView, id);
      if (deleteSurveyCon == null) {
        break missingId;
      }

      id = R.id.duplicate_survey_con;
      LinearLayout duplicateSurveyCon = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSurveyCon == null) {
        break missingId;
      }

      id = R.id.edit_survey_con;
      LinearLayout editSurveyCon = ViewBindings.findChildViewById(rootView, id);
      if (editSurveyCon == null) {
        break missingId;
      }

      id = R.id.share_survey_con;
      LinearLayout shareSurveyCon = ViewBindings.findChildViewById(rootView, id);
      if (shareSurveyCon == null) {
        break missingId;
      }

      id = R.id.survey_response_con;
      LinearLayout surveyResponseCon = ViewBindings.findChildViewById(rootView, id);
      if (surveyResponseCon == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new SurveyItemBottomsheetBinding((LinearLayout) rootView, deleteSurveyCon,
          duplicateSurveyCon, editSurveyCon, shareSurveyCon, surveyResponseCon);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
