/*
 * Holds typed references to the views of the fragment_create_reminder layout, so callers reach
 * them without looking them up each time. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by ID in a fixed order and calls the private
 * constructor only once all are found. Otherwise it throws a NullPointerException naming the first
 * missing resource. The object never changes after construction, and getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentCreateReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final ProgressBarBinding progressView;

  @NonNull
  public final EditText reminderDesc;

  @NonNull
  public final EditText reminderTitle;

  @NonNull
  public final TextView selectCustomerCon;

  @NonNull
  public final TextView selectDateContainer;

  @NonNull
  public final TextView selectTimeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which passes only views it actually found.
   */
  private FragmentCreateReminderBinding(@NonNull RelativeLayout rootView, @NonNull Button doneBtn,
      @NonNull ProgressBarBinding progressView, @NonNull EditText reminderDesc,
      @NonNull EditText reminderTitle, @NonNull TextView selectCustomerCon,
      @NonNull TextView selectDateContainer, @NonNull TextView selectTimeContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.progressView = progressView;
    this.reminderDesc = reminderDesc;
    this.reminderTitle = reminderTitle;
    this.selectCustomerCon = selectCustomerCon;
    this.selectDateContainer = selectDateContainer;
    this.selectTimeContainer = selectTimeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from its layout attributes.
    // Passing false stops the inflater from attaching the root and from returning the parent
    // instead of the root, so attaching is done by hand below. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_create_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Any exception thrown inside ProgressBarBinding.bind passes straight out of this method.
      ProgressBarBinding binding_progressView = ProgressBarBinding.bind(progressView);

      id = R.id.reminder_desc;
      EditText reminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (reminderDesc == null) {
        break missingId;
      }

      id = R.id.reminder_title;
      EditText reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      id = R.id.select_customer_con;
      TextView selectCustomerCon = ViewBindings.findChildViewById(rootView, id);
      if (selectCustomerCon == null) {
        break missingId;
      }

      id = R.id.select_date_container;
      TextView selectDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectDateContainer == null) {
        break missingId;
      }

      id = R.id.select_time_container;
      TextView selectTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the view given to bind to
      // be the layout's RelativeLayout root; any other type throws ClassCastException.
      return new FragmentCreateReminderBinding((RelativeLayout) rootView, doneBtn,
          binding_progressView, reminderDesc, reminderTitle, selectCustomerCon, selectDateContainer,
          selectTimeContainer, toolbar);
    }
    // Lookups stop at the first null, so only one missing view is reported. A missing done_btn,
    // for example, gives a message ending in ":id/done_btn" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
