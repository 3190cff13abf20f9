/*
 * Binds the contact picker screen's layout to typed references. inflate builds the view tree from
 * the layout resource and hands it to bind, which looks up the search button, progress indicator,
 * list, search field and submit button by ID and wraps them with the root. A missing view stops
 * binding with a NullPointerException naming the absent ID, so the fields are never null once an
 * instance exists.
 */
package com.norvofen.nojacontactpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.nojacontactpicker.R;

public final class ActivityNojaContactPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout searchTextfield;

  @NonNull
  public final Button submitButton;

  private ActivityNojaContactPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabSearch, @NonNull CircularProgressIndicator progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout searchTextfield,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.fabSearch = fabSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchTextfield = searchTextfield;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNojaContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNojaContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while the attaching is done by hand
    // below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_noja_contact_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNojaContactPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after any break, it names the view that was not found.
    // Lookups run in a fixed order and the first missing one wins.
    missingId: {
      id = R.id.fab_search;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_textfield;
      TextInputLayout searchTextfield = ViewBindings.findChildViewById(rootView, id);
      if (searchTextfield == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityNojaContactPickerBinding((ConstraintLayout) rootView, fabSearch,
          progressBar, recyclerView, searchTextfield, submitButton);
    }
    // For example, if progress_bar is absent, the name is of the form package:id/progress_bar and
    // ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
