/*
 * Wraps the bottom_sheet_send_invoice layout, whose root is a NestedScrollView, and exposes its
 * nineteen child views as typed public fields. These are a close icon, a send control, two
 * calendars, nine linear containers, a note field, three labels and two plain View separators.
 * inflate builds the tree and passes it to bind. bind looks up every child and only then calls the
 * private constructor, so a binding exists only when all nineteen were found. Each instance holds
 * references into the single view tree it was bound to.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class BottomSheetSendInvoiceBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as NestedScrollView, the type bind casts the root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView buttonClose;

  /**
   * Declared as TextView despite its name, so the view with id button_send_invoice must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView buttonSendInvoice;

  @NonNull
  public final CalendarView calendarDue;

  @NonNull
  public final CalendarView calendarInvoice;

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
  public final LinearLayout containerInvoiceCalendar;

  @NonNull
  public final LinearLayout containerPreview;

  @NonNull
  public final LinearLayout containerSave;

  @NonNull
  public final LinearLayout containerWrite;

  /**
   * divider and line are typed as plain View, so only View methods are available on them without a
   * further cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetSendInvoiceBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView buttonClose, @NonNull TextView buttonSendInvoice,
      @NonNull CalendarView calendarDue, @NonNull CalendarView calendarInvoice,
      @NonNull LinearLayout containerDate, @NonNull LinearLayout containerDateDue,
      @NonNull LinearLayout containerDateStart, @NonNull LinearLayout containerDownload,
      @NonNull LinearLayout containerDueCalendar, @NonNull LinearLayout containerInvoiceCalendar,
      @NonNull LinearLayout containerPreview, @NonNull LinearLayout containerSave,
      @NonNull LinearLayout containerWrite, @NonNull View divider, @NonNull EditText editNote,
      @NonNull View line, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSendInvoice = buttonSendInvoice;
    this.calendarDue = calendarDue;
    this.calendarInvoice = calendarInvoice;
    this.containerDate = containerDate;
    this.containerDateDue = containerDateDue;
    this.containerDateStart = containerDateStart;
    this.containerDownload = containerDownload;
    this.containerDueCalendar = containerDueCalendar;
    this.containerInvoiceCalendar = containerInvoiceCalendar;
    this.containerPreview = containerPreview;
    this.containerSave = containerSave;
    this.containerWrite = containerWrite;
    this.divider = divider;
    this.editNote = editNote;
    this.line = line;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSendInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSendInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if given, only supplies layout params for the
    // root, and attaching is handled just below.
    View root = inflater.inflate(R.layout.bottom_sheet_send_invoice, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSendInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id at the first view that was not found.
    // Example: if container_download is missing, the seven lookups before it succeed, id holds
    // R.id.container_download when the break runs, and the eleven lookups after it never run.
    missingId: {
      id = R.id.button_close;
      // findChildViewById returns whatever type the assignment asks for. A view that exists but
      // has the wrong class therefore fails with ClassCastException at this assignment, not with
      // the missing-id message.
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_send_invoice;
      TextView buttonSendInvoice = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendInvoice == null) {
        break missingId;
      }

      id = R.id.calendar_due;
      CalendarView calendarDue = ViewBindings.findChildViewById(rootView, id);
      if (calendarDue == null) {
        break missingId;
      }

      id = R.id.calendar_invoice;
      CalendarView calendarInvoice = ViewBindings.findChildViewById(rootView, id);
      if (calendarInvoice == null) {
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

      id = R.id.container_invoice_calendar;
      LinearLayout containerInvoiceCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerInvoiceCalendar == null) {
        break missingId;
      }

      id = R.id.container_preview;
      LinearLayout containerPreview = ViewBindings.findChildViewById(rootView, id);
      if (containerPreview == null) {
        break missingId;
      }

      id = R.id.container_save;
      LinearLayout containerSave = ViewBindings.findChildViewById(rootView, id);
      if (containerSave == null) {
        break missingId;
      }

      id = R.id.container_write;
      LinearLayout containerWrite = ViewBindings.findChildViewById(rootView, id);
      if (containerWrite == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_note;
      EditText editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // Many arguments share the type LinearLayout or TextView, so the compiler cannot catch two
      // of them swapped. Keep this list in the same order as the constructor's parameters. The
      // cast throws ClassCastException when the root is not a NestedScrollView.
      return new BottomSheetSendInvoiceBinding((NestedScrollView) rootView, buttonClose,
          buttonSendInvoice, calendarDue, calendarInvoice, containerDate, containerDateDue,
          containerDateStart, containerDownload, containerDueCalendar, containerInvoiceCalendar,
          containerPreview, containerSave, containerWrite, divider, editNote, line, tvEndDate,
          tvStartDate, tvTitle);
    }
    // Turns the int id into its package:type/entry resource name for the message. If these
    // resources do not know the id, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
