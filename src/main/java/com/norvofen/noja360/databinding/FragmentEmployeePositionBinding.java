/*
 * Binds the employee-position layout to typed references: a ScrollView root holding a button, a
 * progress bar, a recycler list and a toolbar. Both inflate overloads lead into bind. bind looks
 * up each required child by id and then either builds the holder or throws an exception naming the
 * first id it could not find. Callers keep the returned object and read its public final fields,
 * and getRoot supplies the view to display.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentEmployeePositionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ScrollView, so callers get the concrete root
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerPosition;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEmployeePositionBinding(@NonNull ScrollView rootView,
      @NonNull Button btnContinue, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerPosition, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.progressBar = progressBar;
    this.recyclerPosition = recyclerPosition;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, and bind needs that root. Passing parent still lets its layout params apply. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_employee_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeePositionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing id. For
    // example, if progress_bar is absent, the button is found, id stays R.id.progress_bar, and the
    // recycler and toolbar are never searched.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_position;
      RecyclerView recyclerPosition = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPosition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when all four
      // children were found.
      return new FragmentEmployeePositionBinding((ScrollView) rootView, btnContinue, progressBar,
          recyclerPosition, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
