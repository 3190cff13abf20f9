/*
 * Holds typed references to the add_survey_multi_choice layout: an index label, an EditText for
 * the question, two ImageViews, a LinearLayout for options and an add-option TextView, all under a
 * LinearLayout root. inflate produces the tree and passes its root to bind. bind resolves the six
 * children by id in a fixed sequence and returns the holder only when every lookup succeeds. The
 * first missing id aborts with a NullPointerException that carries its resource name.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class AddSurveyMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mcQuestionIndex;

  @NonNull
  public final EditText mcQuest;

  @NonNull
  public final ImageView mcDuplicate;

  @NonNull
  public final ImageView mcDelete;

  /**
   * Exposed as a LinearLayout, so callers can add or remove child rows here; the binding itself
   * keeps no list of those rows.
   */
  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView btnAddOption;

  private AddSurveyMultiChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mcQuestionIndex,
      @NonNull EditText mcQuest,
      @NonNull ImageView mcDuplicate,
      @NonNull ImageView mcDelete,
      @NonNull LinearLayout optionsContainer,
      @NonNull TextView btnAddOption) {
    this.rootView = rootView;
    this.mcQuestionIndex = mcQuestionIndex;
    this.mcQuest = mcQuest;
    this.mcDuplicate = mcDuplicate;
    this.mcDelete = mcDelete;
    this.optionsContainer = optionsContainer;
    this.btnAddOption = btnAddOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSurveyMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSurveyMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root view, which bind requires, even
    // when parent is non-null.
    View root = inflater.inflate(R.layout.add_survey_multi_choice, parent, false);
    // With true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSurveyMultiChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom, so if both mc_duplicate and mc_delete are absent, only
    // R.id.mc_duplicate is reported, because id still holds it when the block breaks.
    missingId: {
      id = R.id.mc_question_index;
      TextView mcQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (mcQuestionIndex == null) {
        break missingId;
      }

      id = R.id.mc_quest;
      EditText mcQuest = ViewBindings.findChildViewById(rootView, id);
      if (mcQuest == null) {
        break missingId;
      }

      id = R.id.mc_duplicate;
      ImageView mcDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (mcDuplicate == null) {
        break missingId;
      }

      id = R.id.mc_delete;
      ImageView mcDelete = ViewBindings.findChildViewById(rootView, id);
      if (mcDelete == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_option;
      TextView btnAddOption = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOption == null) {
        break missingId;
      }

      // The root cast is the last step; a root that is not a LinearLayout throws
      // ClassCastException even though all children were found.
      return new AddSurveyMultiChoiceBinding((LinearLayout) rootView, mcQuestionIndex, mcQuest, mcDuplicate, mcDelete, optionsContainer, btnAddOption);
    }
    // getResourceName converts the leftover id into a readable name such as
    // package:id/btn_add_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
