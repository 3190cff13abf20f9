/*
 * Holds the root LinearLayout of add_survey_short_text plus four required descendants: one
 * EditText, one TextView and two ImageViews. inflate builds the tree and passes its root to bind;
 * bind checks each ID in turn and either returns a holder whose fields are all set or throws with
 * the name of the first missing ID.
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

public final class AddSurveyShortTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText shortTextQuest;

  @NonNull
  public final TextView shortTextQuestionIndex;

  @NonNull
  public final ImageView stDelete;

  @NonNull
  public final ImageView stDuplicate;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private AddSurveyShortTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText shortTextQuest, @NonNull TextView shortTextQuestionIndex,
      @NonNull ImageView stDelete, @NonNull ImageView stDuplicate) {
    this.rootView = rootView;
    this.shortTextQuest = shortTextQuest;
    this.shortTextQuestionIndex = shortTextQuestionIndex;
    this.stDelete = stDelete;
    this.stDuplicate = stDuplicate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSurveyShortTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSurveyShortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root; passing parent
    // still supplies layout parameters, and the flag is honoured by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.add_survey_short_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSurveyShortTextBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.short_text_quest;
      EditText shortTextQuest = ViewBindings.findChildViewById(rootView, id);
      if (shortTextQuest == null) {
        break missingId;
      }

      id = R.id.short_text_question_index;
      TextView shortTextQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (shortTextQuestionIndex == null) {
        break missingId;
      }

      id = R.id.st_delete;
      ImageView stDelete = ViewBindings.findChildViewById(rootView, id);
      if (stDelete == null) {
        break missingId;
      }

      id = R.id.st_duplicate;
      ImageView stDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (stDuplicate == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new AddSurveyShortTextBinding((LinearLayout) rootView, shortTextQuest,
          shortTextQuestionIndex, stDelete, stDuplicate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
