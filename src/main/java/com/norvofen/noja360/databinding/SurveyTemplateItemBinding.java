/*
 * Binds the survey_template_item layout, a LinearLayout root holding three TextViews. The root
 * also serves as templateItemCon, so that field and getRoot return the same view. Both inflate
 * overloads lead to bind. bind looks up the three TextViews in a fixed order, then either returns
 * an instance holding them as final fields or throws NullPointerException naming the first missing
 * id.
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

public final class SurveyTemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView templateDescription;

  @NonNull
  public final LinearLayout templateItemCon;

  @NonNull
  public final TextView templateTitle;

  @NonNull
  public final TextView templateTotalQuestions;

  private SurveyTemplateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView templateDescription, @NonNull LinearLayout templateItemCon,
      @NonNull TextView templateTitle, @NonNull TextView templateTotalQuestions) {
    this.rootView = rootView;
    this.templateDescription = templateDescription;
    this.templateItemCon = templateItemCon;
    this.templateTitle = templateTitle;
    this.templateTotalQuestions = templateTotalQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; addView does, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.survey_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyTemplateItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks to the throw below with id still naming the view that was
    // searched for; the only normal exit from the block is the return.
    missingId: {
      id = R.id.template_description;
      TextView templateDescription = ViewBindings.findChildViewById(rootView, id);
      if (templateDescription == null) {
        break missingId;
      }

      // templateItemCon is the root itself, so it is taken by a cast, because findChildViewById
      // searches only below rootView. This step cannot yield null, so id is left at
      // R.id.template_description.
      LinearLayout templateItemCon = (LinearLayout) rootView;

      id = R.id.template_title;
      TextView templateTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateTitle == null) {
        break missingId;
      }

      id = R.id.template_total_questions;
      // A template_total_questions child that is not a TextView throws ClassCastException here
      // rather than being reported as missing.
      TextView templateTotalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (templateTotalQuestions == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as templateItemCon, so both fields
      // hold one object.
      return new SurveyTemplateItemBinding((LinearLayout) rootView, templateDescription,
          templateItemCon, templateTitle, templateTotalQuestions);
    }
    // getResourceName turns the leftover numeric id into its package:type/name form so the error
    // message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
