/*
 * Holds typed references to the activity_survey_template layout: a toolbar, a ProgressBar, a
 * LinearLayout named empty_page and a RecyclerView, under a LinearLayout root. inflate creates the
 * tree and passes its root to bind. bind searches by id in declaration order and constructs the
 * holder only if every view exists. If one is absent, the method throws a NullPointerException
 * naming the first missing id and returns nothing.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ActivitySurveyTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as LinearLayout, so the empty_page view in the layout must be a LinearLayout or a
   * subclass, or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout emptyPage;

  @NonNull
  public final RecyclerView templateRecyclerView;

  private ActivitySurveyTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ProgressBar progressBar,
      @NonNull LinearLayout emptyPage,
      @NonNull RecyclerView templateRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.emptyPage = emptyPage;
    this.templateRecyclerView = templateRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the result as the inflated layout root; attaching, if asked for, happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_survey_template, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.empty_page;
      LinearLayout emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }

      id = R.id.template_recycler_view;
      RecyclerView templateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (templateRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivitySurveyTemplateBinding((LinearLayout) rootView, toolbar, progressBar, emptyPage, templateRecyclerView);
    }
    // A failed lookup on template_recycler_view, for example, yields a name ending in
    // id/template_recycler_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
