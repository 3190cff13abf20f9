/*
 * Inflates bottom_sheet_export_invoice or wraps an existing tree of it, holding its
 * NestedScrollView root and fourteen child views. These are two CalendarViews, seven LinearLayout
 * containers, an ImageView, a plain View and three TextViews. Both inflate overloads funnel into
 * bind, which looks up all fourteen ids in turn and only then calls the private constructor, so
 * every public field of a returned binding is non-null. The fields are final, so a binding always
 * refers to the one tree it was built from, and a new inflation needs a new binding.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class BottomSheetExportInvoiceBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final CalendarView calendarDueDate;

  @NonNull
  public final CalendarView calendarStartDate;

  @NonNull
  public final LinearLayout containerDate;

  @NonNull
  public final LinearLayout containerDateDue;

  @NonNull
  public final LinearLayout containerDateStart;

  @NonNull
  public final LinearLayout containerDownload;

  @NonNull
  public final LinearLayout containerDueCalendar;

  @NonNull
  public final LinearLayout containerShare;

  @NonNull
  public final LinearLayout containerStartCalendar;

  /**
   * Typed as plain View, so only View methods are available without a cast; the lookup under
   * R.id.divider accepts any view type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetExportInvoiceBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView buttonClose, @NonNull CalendarView calendarDueDate,
      @NonNull CalendarView calendarStartDate, @NonNull LinearLayout containerDate,
      @NonNull LinearLayout containerDateDue, @NonNull LinearLayout containerDateStart,
      @NonNull LinearLayout containerDownload, @NonNull LinearLayout containerDueCalendar,
      @NonNull LinearLayout containerShare, @NonNull LinearLayout containerStartCalendar,
      @NonNull View divider, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull TextView tvTitle) {
    // Stores the references as given; no checks happen here because bind has already rejected any
    // null lookup.
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.calendarDueDate = calendarDueDate;
    this.calendarStartDate = calendarStartDate;
    this.containerDate = containerDate;
    this.containerDateDue = containerDateDue;
    this.containerDateStart = containerDateStart;
    this.containerDownload = containerDownload;
    this.containerDueCalendar = containerDueCalendar;
    this.containerShare = containerShare;
    this.containerStartCalendar = containerStartCalendar;
    this.divider = divider;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root as NestedScrollView, so callers can use its scrolling methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static BottomSheetExportInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root then gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExportInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent still supplies layout params. addView then
    // attaches the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_export_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExportInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fourteen lookups run in field order, and each sets id first, so a break leaves id at the
    // failing view. For example, if container_share is missing, the eight views before it are
    // found, id holds R.id.container_share, and the views after it are never searched.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.calendarDueDate;
      CalendarView calendarDueDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDueDate == null) {
        break missingId;
      }

      id = R.id.calendarStartDate;
      CalendarView calendarStartDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarStartDate == null) {
        break missingId;
      }

      id = R.id.container_date;
      LinearLayout containerDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.container_date_due;
      LinearLayout containerDateDue = ViewBindings.findChildViewById(rootView, id);
      if (containerDateDue == null) {
        break missingId;
      }

      id = R.id.container_date_start;
      LinearLayout containerDateStart = ViewBindings.findChildViewById(rootView, id);
      if (containerDateStart == null) {
        break missingId;
      }

      id = R.id.container_download;
      LinearLayout containerDownload = ViewBindings.findChildViewById(rootView, id);
      if (containerDownload == null) {
        break missingId;
      }

      id = R.id.container_due_calendar;
      LinearLayout containerDueCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerDueCalendar == null) {
        break missingId;
      }

      id = R.id.container_share;
      LinearLayout containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.container_start_calendar;
      LinearLayout containerStartCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerStartCalendar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The cast throws
      // ClassCastException if the root is not a NestedScrollView.
      return new BottomSheetExportInvoiceBinding((NestedScrollView) rootView, buttonClose,
          calendarDueDate, calendarStartDate, containerDate, containerDateDue, containerDateStart,
          containerDownload, containerDueCalendar, containerShare, containerStartCalendar, divider,
          tvEndDate, tvStartDate, tvTitle);
    }
    // This line is reached only on a break. The message carries the full resource name, such as
    // the package name followed by ":id/container_share" in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
