/*
 * Holds typed references to the add_survey_option_item layout: an EditText for the option text and
 * an ImageView for deletion, under a LinearLayout root. inflate creates the view and calls bind on
 * it. bind finds both children by id and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class AddSurveyOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText optionText;

  @NonNull
  public final ImageView optionDelete;

  private AddSurveyOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText optionText,
      @NonNull ImageView optionDelete) {
    this.rootView = rootView;
    this.optionText = optionText;
    this.optionDelete = optionDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSurveyOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSurveyOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item's own root, which bind then searches.
    View root = inflater.inflate(R.layout.add_survey_option_item, parent, false);
    // A null parent with true here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSurveyOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // If option_text is missing, the block breaks with id equal to R.id.option_text, and
    // option_delete is never looked up.
    missingId: {
      id = R.id.option_text;
      EditText optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.option_delete;
      ImageView optionDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionDelete == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException after both
      // lookups succeed.
      return new AddSurveyOptionItemBinding((LinearLayout) rootView, optionText, optionDelete);
    }
    // The thrown message ends with the full resource name of the missing id, e.g.
    // package:id/option_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
