/*
 * Inflates or wraps the reminder_list_bottomsheet_menu layout, whose root is a ConstraintLayout,
 * and exposes its single delete-reminder text view. inflate builds the tree and passes it to bind.
 * bind returns a binding only when btn_delete_reminder is found and throws otherwise.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ReminderListBottomsheetMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDeleteReminder;

  private ReminderListBottomsheetMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDeleteReminder) {
    this.rootView = rootView;
    this.btnDeleteReminder = btnDeleteReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderListBottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderListBottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params without adding the
    // view. The view is added below only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.reminder_list_bottomsheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderListBottomsheetMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete_reminder;
      TextView btnDeleteReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteReminder == null) {
        break missingId;
      }

      return new ReminderListBottomsheetMenuBinding((ConstraintLayout) rootView, btnDeleteReminder);
    }
    // Reached only through the break: turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
