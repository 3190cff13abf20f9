/*
 * Inflates or wraps the reminder_info_item layout and exposes its root LinearLayout and three text
 * views as final fields. Callers either call inflate, which builds the view tree and then hands it
 * to bind, or call bind on a tree they already hold. bind fails fast with a NullPointerException
 * that names the first absent ID, so a returned binding has every field set.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ReminderInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerName;

  /**
   * Same object as the root: bind casts the root view instead of searching for it.
   */
  @NonNull
  public final LinearLayout reminderCard;

  @NonNull
  public final TextView reminderDate;

  @NonNull
  public final TextView reminderTitle;

  private ReminderInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerName, @NonNull LinearLayout reminderCard,
      @NonNull TextView reminderDate, @NonNull TextView reminderTitle) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.reminderCard = reminderCard;
    this.reminderDate = reminderDate;
    this.reminderTitle = reminderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. Attaching
    // happens on the next line, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reminder_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the ID that was missing.
    // For example, if reminder_date is absent the message names reminder_date, not customer_name.
    missingId: {
      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      // No lookup and no change to id here. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout reminderCard = (LinearLayout) rootView;

      id = R.id.reminder_date;
      TextView reminderDate = ViewBindings.findChildViewById(rootView, id);
      if (reminderDate == null) {
        break missingId;
      }

      id = R.id.reminder_title;
      TextView reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      return new ReminderInfoItemBinding((LinearLayout) rootView, customerName, reminderCard,
          reminderDate, reminderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
