/*
 * Wraps the search_reminder_list layout, whose root is itself the RecyclerView. No child lookup
 * happens, so bind only null-checks and casts.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvofen.noja360.R;

public final class SearchReminderListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final RecyclerView reminderRecyclerView;

  private SearchReminderListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView reminderRecyclerView) {
    this.rootView = rootView;
    this.reminderRecyclerView = reminderRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchReminderListBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-ID path. A null root therefore gets its own
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a RecyclerView.
    RecyclerView reminderRecyclerView = (RecyclerView) rootView;

    return new SearchReminderListBinding((RecyclerView) rootView, reminderRecyclerView);
  }
}
