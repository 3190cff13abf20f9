/*
 * Holds typed references to the views of the activity_share_survey layout: a toolbar, a TabLayout,
 * a ViewPager and a button under a LinearLayout root. Both inflate overloads inflate the layout
 * and then pass its root to bind. Code that already has the inflated root can call bind directly.
 * bind looks up the four children by id in a fixed order and builds the holder only when every one
 * is found; the first absent id ends the method with a NullPointerException that names it.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.norvofen.noja360.R;

public final class ActivityShareSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Button shareSurveyBtn;

  private ActivityShareSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager,
      @NonNull Button shareSurveyBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.shareSurveyBtn = shareSurveyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root rather than parent, which is
    // the view bind must search; parent only lends layout params here.
    View root = inflater.inflate(R.layout.activity_share_survey, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareSurveyBinding bind(@NonNull View rootView) {
    int id;
    // On every break, id still holds the id whose lookup failed. For example, a missing tab_layout
    // leaves R.id.tab_layout here for the message below.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.share_survey_btn;
      Button shareSurveyBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareSurveyBtn == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and it throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityShareSurveyBinding((LinearLayout) rootView, toolbar, tabLayout, viewPager, shareSurveyBtn);
    }
    // getResourceName turns the failing id into its full name, of the form package:id/view_pager,
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
