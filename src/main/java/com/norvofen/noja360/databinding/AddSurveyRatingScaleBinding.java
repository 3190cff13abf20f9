/*
 * Binds the root LinearLayout of the add_survey_rating_scale layout and nine required descendant
 * views into one holder of final fields. Callers go through inflate, which creates the view tree
 * and hands its root to bind, or they call bind directly on an existing tree. bind looks up each
 * view by ID in a fixed order. It either builds the holder or throws, naming the first ID it could
 * not find. Once built, the holder never changes, so its fields point at the same views for its
 * whole life.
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

public final class AddSurveyRatingScaleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRating1;

  @NonNull
  public final TextView btnRating2;

  @NonNull
  public final TextView btnRating3;

  @NonNull
  public final TextView btnRating4;

  @NonNull
  public final TextView btnRating5;

  @NonNull
  public final EditText ratingQuest;

  @NonNull
  public final TextView ratingQuestionIndex;

  @NonNull
  public final ImageView rsDelete;

  @NonNull
  public final ImageView rsDuplicate;

  /**
   * Private, so every instance comes from bind and therefore has all ten references non-null.
   */
  private AddSurveyRatingScaleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRating1,
      @NonNull TextView btnRating2, @NonNull TextView btnRating3, @NonNull TextView btnRating4,
      @NonNull TextView btnRating5, @NonNull EditText ratingQuest,
      @NonNull TextView ratingQuestionIndex, @NonNull ImageView rsDelete,
      @NonNull ImageView rsDuplicate) {
    this.rootView = rootView;
    this.btnRating1 = btnRating1;
    this.btnRating2 = btnRating2;
    this.btnRating3 = btnRating3;
    this.btnRating4 = btnRating4;
    this.btnRating5 = btnRating5;
    this.ratingQuest = ratingQuest;
    this.ratingQuestionIndex = ratingQuestionIndex;
    this.rsDelete = rsDelete;
    this.rsDuplicate = rsDuplicate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout parameters against, and
   * the root is left detached.
   */
  @NonNull
  public static AddSurveyRatingScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSurveyRatingScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than the
    // parent; parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.add_survey_rating_scale, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with these IDs below rootView, which must itself be a LinearLayout or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static AddSurveyRatingScaleBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found;
      // e.g. if btn_rating1 and btn_rating2 are found but btn_rating3 is not, the block exits with
      // id equal to R.id.btn_rating3.
      id = R.id.btn_rating1;
      TextView btnRating1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating1 == null) {
        break missingId;
      }

      id = R.id.btn_rating2;
      TextView btnRating2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating2 == null) {
        break missingId;
      }

      id = R.id.btn_rating3;
      TextView btnRating3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating3 == null) {
        break missingId;
      }

      id = R.id.btn_rating4;
      TextView btnRating4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating4 == null) {
        break missingId;
      }

      id = R.id.btn_rating5;
      TextView btnRating5 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating5 == null) {
        break missingId;
      }

      id = R.id.rating_quest;
      EditText ratingQuest = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuest == null) {
        break missingId;
      }

      id = R.id.rating_question_index;
      TextView ratingQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuestionIndex == null) {
        break missingId;
      }

      id = R.id.rs_delete;
      ImageView rsDelete = ViewBindings.findChildViewById(rootView, id);
      if (rsDelete == null) {
        break missingId;
      }

      id = R.id.rs_duplicate;
      ImageView rsDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (rsDuplicate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new AddSurveyRatingScaleBinding((LinearLayout) rootView, btnRating1, btnRating2,
          btnRating3, btnRating4, btnRating5, ratingQuest, ratingQuestionIndex, rsDelete,
          rsDuplicate);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
