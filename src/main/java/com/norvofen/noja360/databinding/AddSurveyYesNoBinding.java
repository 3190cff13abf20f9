/*
 * Gathers the root LinearLayout of add_survey_yes_no and six required descendants into final
 * public fields: btnNo and btnYes as TextViews, an EditText, an index TextView and two ImageViews.
 * inflate creates the tree under an optional parent and hands the root to bind. bind searches
 * below the root for each ID in a fixed order and stops at the first one it cannot find, reporting
 * that ID's resource name in a NullPointerException. Otherwise it returns a holder with every
 * field filled.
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

public final class AddSurveyYesNoBinding implements ViewBinding {
  /**
   * The same object passed to bind; getRoot hands it back with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final EditText yesNoQuest;

  @NonNull
  public final TextView yesNoQuestionIndex;

  @NonNull
  public final ImageView ynDelete;

  @NonNull
  public final ImageView ynDuplicate;

  /**
   * Fields are assigned once here and are final, so a holder keeps pointing at the same views.
   */
  private AddSurveyYesNoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull EditText yesNoQuest, @NonNull TextView yesNoQuestionIndex,
      @NonNull ImageView ynDelete, @NonNull ImageView ynDuplicate) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.yesNoQuest = yesNoQuest;
    this.yesNoQuestionIndex = yesNoQuestionIndex;
    this.ynDelete = ynDelete;
    this.ynDuplicate = ynDuplicate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSurveyYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSurveyYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view and not parent, which is
    // the tree bind needs to search.
    View root = inflater.inflate(R.layout.add_survey_yes_no, parent, false);
    // Attachment happens here instead; with attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSurveyYesNoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // btn_no is checked before btn_yes, so a tree lacking both reports btn_no.
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.yes_no_quest;
      EditText yesNoQuest = ViewBindings.findChildViewById(rootView, id);
      if (yesNoQuest == null) {
        break missingId;
      }

      id = R.id.yes_no_question_index;
      TextView yesNoQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (yesNoQuestionIndex == null) {
        break missingId;
      }

      id = R.id.yn_delete;
      ImageView ynDelete = ViewBindings.findChildViewById(rootView, id);
      if (ynDelete == null) {
        break missingId;
      }

      id = R.id.yn_duplicate;
      ImageView ynDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (ynDuplicate == null) {
        break missingId;
      }

      return new AddSurveyYesNoBinding((LinearLayout) rootView, btnNo, btnYes, yesNoQuest,
          yesNoQuestionIndex, ynDelete, ynDuplicate);
    }
    // The message becomes "Missing required view with ID: " followed by the resource name of the
    // ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
