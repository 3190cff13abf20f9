/*
 * Inflates or wraps the item_call_log layout, keeping its ConstraintLayout root, a FrameLayout and
 * two TextViews in final fields. Inflating leads to bind, which finds the three children by id and
 * either builds the binding or throws naming the first one absent.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemCallLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView24;

  private ItemCallLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout4, @NonNull TextView textView16,
      @NonNull TextView textView24) {
    this.rootView = rootView;
    this.frameLayout4 = frameLayout4;
    this.textView16 = textView16;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned View is the item root that bind casts;
    // attaching, when asked, is done by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallLogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Order matters only for reporting: frameLayout4 is checked first, so if it and textView24 are
    // both absent, only frameLayout4 is named.
    missingId: {
      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here instead of the missing-view error.
      return new ItemCallLogBinding((ConstraintLayout) rootView, frameLayout4, textView16,
          textView24);
    }
    // Only reached via break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
