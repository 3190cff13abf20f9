/*
 * Holds typed references to the views of an item_task row: a LinearLayout root with a status
 * label, container, priority frame and image, settings icon, employee block, date and description
 * text. Each inflate overload creates the tree and hands it to bind. bind looks up each child in a
 * fixed order and throws on the first one it cannot find. The root also serves as taskCon, so
 * getRoot() and taskCon return the same view.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout containerPriority;

  @NonNull
  public final LinearLayout employeeDetailsCon;

  @NonNull
  public final ImageView imagePriority;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final LinearLayout taskCon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmployeeName;

  private ItemTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStatus,
      @NonNull LinearLayout container, @NonNull FrameLayout containerPriority,
      @NonNull LinearLayout employeeDetailsCon, @NonNull ImageView imagePriority,
      @NonNull ImageView settings, @NonNull LinearLayout taskCon, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvEmployeeName) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.container = container;
    this.containerPriority = containerPriority;
    this.employeeDetailsCon = employeeDetailsCon;
    this.imagePriority = imagePriority;
    this.settings = settings;
    this.taskCon = taskCon;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvEmployeeName = tvEmployeeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still sets the layout
    // parameters. With attachToParent true, addView does the attaching, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it names exactly the view that
    // could not be found.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw. The return inside
    // runs only when all nine lookups succeed, and the lookups stop at the first failure.
    missingId: {
      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_priority;
      FrameLayout containerPriority = ViewBindings.findChildViewById(rootView, id);
      if (containerPriority == null) {
        break missingId;
      }

      id = R.id.employee_details_con;
      LinearLayout employeeDetailsCon = ViewBindings.findChildViewById(rootView, id);
      if (employeeDetailsCon == null) {
        break missingId;
      }

      id = R.id.image_priority;
      ImageView imagePriority = ViewBindings.findChildViewById(rootView, id);
      if (imagePriority == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // taskCon is not looked up; it is the root cast to LinearLayout. A root of another type
      // therefore throws ClassCastException here, after the first six lookups have already passed.
      LinearLayout taskCon = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and taskCon are the same object.
      return new ItemTaskBinding((LinearLayout) rootView, btnStatus, container, containerPriority,
          employeeDetailsCon, imagePriority, settings, taskCon, tvDate, tvDesc, tvEmployeeName);
    }
    // For example, if btn_status through settings are found but tv_date is not, id equals
    // R.id.tv_date here and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
