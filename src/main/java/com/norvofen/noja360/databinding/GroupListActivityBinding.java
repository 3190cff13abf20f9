/*
 * Holds typed references to the group_list_activity layout: back and create buttons, a progress
 * bar, an included failure layout, an empty-state image and the RecyclerView. inflate always goes
 * through bind, which looks up each required view by ID in a fixed order and throws
 * NullPointerException naming the first one absent. The included failure layout is stored as its
 * own binding rather than a bare View, so its inner views are reached through failureLayout.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class GroupListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonCreateNewGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FailureNetworkRetryBinding failureLayout;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  private GroupListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBack,
      @NonNull Button buttonCreateNewGroup,
      @NonNull ProgressBar progressBar,
      @NonNull FailureNetworkRetryBinding failureLayout,
      @NonNull ImageView imageEmpty,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCreateNewGroup = buttonCreateNewGroup;
    this.progressBar = progressBar;
    this.failureLayout = failureLayout;
    this.imageEmpty = imageEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, then attaches by
    // hand when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.group_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup breaks out, the code after the block
    // names exactly that view.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCreateNewGroup;
      Button buttonCreateNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateNewGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.failureLayout;
      // The include is found as a plain View by the ID given to it in this layout, then handed to
      // FailureNetworkRetryBinding.bind for its own children; this happens before imageEmpty and
      // recyclerView are checked.
      View failureLayout = ViewBindings.findChildViewById(rootView, id);
      if (failureLayout == null) {
        break missingId;
      }
      FailureNetworkRetryBinding binding_failureLayout = FailureNetworkRetryBinding.bind(failureLayout);

      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new GroupListActivityBinding((LinearLayout) rootView, buttonBack, buttonCreateNewGroup, progressBar, binding_failureLayout, imageEmpty, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
