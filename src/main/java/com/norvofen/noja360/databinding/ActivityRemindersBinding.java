/*
 * Binds activity_reminders: inflate inflates the layout with attach false, adds it to parent
 * itself when asked, and calls bind; bind fetches the six required views in field order and builds
 * the binding around a LinearLayout root. A missing view ends bind with a NullPointerException
 * naming its id instead of a half-filled binding.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ActivityRemindersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout createReminderCon;

  /**
   * Bound from progress_bar, while the login and search bindings take their progressBar field from
   * the progressBar id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView remindersRecycler;

  private ActivityRemindersBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout createReminderCon,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView imageEmpty,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView remindersRecycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.createReminderCon = createReminderCon;
    this.progressBar = progressBar;
    this.imageEmpty = imageEmpty;
    this.swipeRefresh = swipeRefresh;
    this.remindersRecycler = remindersRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here returns the inflated root; asking the inflater to attach would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_reminders, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindersBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so the error path after the block names the first
    // view that was not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.create_reminder_con;
      LinearLayout createReminderCon = ViewBindings.findChildViewById(rootView, id);
      if (createReminderCon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The type on the left fixes the cast; a view of another class under swipe_refresh throws
      // ClassCastException.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.reminders_recycler;
      RecyclerView remindersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (remindersRecycler == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityRemindersBinding((LinearLayout) rootView, toolbar, createReminderCon, progressBar, imageEmpty, swipeRefresh, remindersRecycler);
    }
    // getResourceName returns "package:type/entry", e.g. "com.norvofen.noja360:id/image_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
