/*
 * Binds the item_reminder layout and keeps typed references to its customer name, checkbox, date,
 * description and title views. The inflate overloads create the LinearLayout root and pass it to
 * bind. bind looks up each child by ID in sequence and stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerName;

  /**
   * Refers to the root view itself, not a child, so it and getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout reminderCard;

  @NonNull
  public final CheckBox reminderCheckbox;

  @NonNull
  public final TextView reminderDate;

  @NonNull
  public final TextView reminderDesc;

  @NonNull
  public final TextView reminderTitle;

  private ItemReminderBinding(@NonNull LinearLayout rootView, @NonNull TextView customerName,
      @NonNull LinearLayout reminderCard, @NonNull CheckBox reminderCheckbox,
      @NonNull TextView reminderDate, @NonNull TextView reminderDesc,
      @NonNull TextView reminderTitle) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.reminderCard = reminderCard;
    this.reminderCheckbox = reminderCheckbox;
    this.reminderDate = reminderDate;
    this.reminderDesc = reminderDesc;
    this.reminderTitle = reminderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the LinearLayout root is returned. When attachToParent
    // is true, parent must be non-null since it is added by hand.
    View root = inflater.inflate(R.layout.item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so a failure can report which view was missing.
    int id;
    missingId: {
      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      // The root is taken as reminderCard without a lookup, so id still holds R.id.customer_name
      // here and is not changed for this view.
      LinearLayout reminderCard = (LinearLayout) rootView;

      id = R.id.reminder_checkbox;
      CheckBox reminderCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (reminderCheckbox == null) {
        break missingId;
      }

      id = R.id.reminder_date;
      TextView reminderDate = ViewBindings.findChildViewById(rootView, id);
      if (reminderDate == null) {
        break missingId;
      }

      id = R.id.reminder_desc;
      TextView reminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (reminderDesc == null) {
        break missingId;
      }

      id = R.id.reminder_title;
      TextView reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      return new ItemReminderBinding((LinearLayout) rootView, customerName, reminderCard,
          reminderCheckbox, reminderDate, reminderDesc, reminderTitle);
    }
    // For instance, a layout lacking reminder_date leaves id at R.id.reminder_date, whose resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
