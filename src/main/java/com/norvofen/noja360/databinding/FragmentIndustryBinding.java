/*
 * Holds typed references to the fragment_industry layout: a continue Button, a ProgressBar, a
 * RecyclerView and a back TextView, under a LinearLayout root. inflate creates the tree and passes
 * the root to bind. bind searches for the four children by id in order and builds the holder only
 * once all are found. If one is missing, bind throws a NullPointerException naming the first
 * absent id and creates no holder.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerIndustries;

  @NonNull
  public final TextView tvBack;

  private FragmentIndustryBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerIndustries,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.progressBar = progressBar;
    this.recyclerIndustries = recyclerIndustries;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with parent null and attachToParent false, producing a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the fragment layout's root, not parent; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_industry, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndustryBinding bind(@NonNull View rootView) {
    int id;
    // On break, id holds the last id tried. If recycler_industries is absent, id equals
    // R.id.recycler_industries and tv_back is never checked.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_industries;
      RecyclerView recyclerIndustries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndustries == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups; another root type throws ClassCastException
      // here.
      return new FragmentIndustryBinding((LinearLayout) rootView, buttonContinue, progressBar, recyclerIndustries, tvBack);
    }
    // Resolves the failing id to a name like package:id/button_continue for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
