/*
 * Binds the spinner_bottom_sheet layout, a LinearLayout root holding a ListView and a title
 * TextView. Both inflate overloads end in bind, and bind can also be called on a root that was
 * inflated elsewhere. bind looks up each child by id, then returns an instance that keeps the root
 * and both children in final fields, so callers reach the views without further lookups.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class SpinnerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView sheetList;

  @NonNull
  public final TextView sheetTitle;

  private SpinnerBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ListView sheetList,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.sheetList = sheetList;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the parent only supplies layout parameters, and
    // attaching is done below with addView; this means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.spinner_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below with id still set, so the first missing view
    // in lookup order is the one reported; with sheet_list absent, sheet_title is never searched.
    missingId: {
      id = R.id.sheet_list;
      ListView sheetList = ViewBindings.findChildViewById(rootView, id);
      if (sheetList == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new SpinnerBottomSheetBinding((LinearLayout) rootView, sheetList, sheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
