/*
 * Wraps the item_follow_up_contacts_add layout, whose LinearLayout root has no child views
 * referenced here, so the binding carries only that root. inflate builds the view and bind just
 * checks and casts it.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.noja360.R;

public final class ItemFollowUpContactsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFollowUpContactsAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpContactsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent by hand after inflating, so parent
   * must then be non-null.
   */
  @NonNull
  public static ItemFollowUpContactsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_up_contacts_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpContactsAddBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemFollowUpContactsAddBinding((LinearLayout) rootView);
  }
}
