/*
 * Holds typed references to the activity_survey_response layout: a toolbar, three TextViews for
 * response totals, a nested progress binding and a RecyclerView, under a LinearLayout root.
 * inflate builds the view tree and hands its root to bind. bind finds each child by id in order,
 * wraps the progress_view child in its own binding, and returns the holder once all six lookups
 * succeed. The first id that is not found stops the method with a NullPointerException carrying
 * that id's resource name.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ActivitySurveyResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalResponse;

  @NonNull
  public final TextView totalCompleted;

  @NonNull
  public final TextView totalAttempted;

  /**
   * Unlike the other fields, this is a binding object rather than a view; it comes from
   * ProgressBarBinding.bind on the progress_view child.
   */
  @NonNull
  public final ProgressBarBinding progressView;

  @NonNull
  public final RecyclerView responseRecycler;

  private ActivitySurveyResponseBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView totalResponse,
      @NonNull TextView totalCompleted,
      @NonNull TextView totalAttempted,
      @NonNull ProgressBarBinding progressView,
      @NonNull RecyclerView responseRecycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.totalResponse = totalResponse;
    this.totalCompleted = totalCompleted;
    this.totalAttempted = totalAttempted;
    this.progressView = progressView;
    this.responseRecycler = responseRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself, so bind searches the
    // right tree even when a parent is given.
    View root = inflater.inflate(R.layout.activity_survey_response, parent, false);
    // parent must be non-null when this is true; the null passed by the one-argument overload is
    // only safe because it also passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyResponseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. id keeps the value
    // last assigned, e.g. R.id.total_attempted if only that view is absent.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_response;
      TextView totalResponse = ViewBindings.findChildViewById(rootView, id);
      if (totalResponse == null) {
        break missingId;
      }

      id = R.id.total_completed;
      TextView totalCompleted = ViewBindings.findChildViewById(rootView, id);
      if (totalCompleted == null) {
        break missingId;
      }

      id = R.id.total_attempted;
      TextView totalAttempted = ViewBindings.findChildViewById(rootView, id);
      if (totalAttempted == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // This runs before the response_recycler lookup, so an exception from
      // ProgressBarBinding.bind surfaces even if the recycler is present, and a missing recycler
      // is reported only after this succeeds.
      ProgressBarBinding binding_progressView = ProgressBarBinding.bind(progressView);

      id = R.id.response_recycler;
      RecyclerView responseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (responseRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after
      // every lookup has passed.
      return new ActivitySurveyResponseBinding((LinearLayout) rootView, toolbar, totalResponse, totalCompleted, totalAttempted, binding_progressView, responseRecycler);
    }
    // Resolves the failing id to a name like package:id/total_completed for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
