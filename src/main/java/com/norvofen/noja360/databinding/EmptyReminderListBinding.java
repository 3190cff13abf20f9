/*
 * Binds a layout whose only element is a CardView, so the root and emptyRecyclerList are the same
 * view. inflate builds it from the layout resource and bind wraps it without any child lookups.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norvofen.noja360.R;

public final class EmptyReminderListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind never searches for it.
   */
  @NonNull
  public final CardView emptyRecyclerList;

  private EmptyReminderListBinding(@NonNull CardView rootView,
      @NonNull CardView emptyRecyclerList) {
    this.rootView = rootView;
    this.emptyRecyclerList = emptyRecyclerList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.empty_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyReminderListBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a CardView.
    CardView emptyRecyclerList = (CardView) rootView;

    return new EmptyReminderListBinding((CardView) rootView, emptyRecyclerList);
  }
}
