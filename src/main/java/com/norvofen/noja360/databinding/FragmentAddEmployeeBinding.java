/*
 * Ties the employee form layout to typed view fields. Both inflate methods build the layout and
 * then call bind, which is also the entry point for a view tree that already exists. bind looks up
 * all thirteen required children by id in a fixed order and passes them, with the root cast to
 * ScrollView, to a private constructor that stores them in final fields. If a child is missing, no
 * binding is made and a NullPointerException names the first id that was not found.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norvofen.noja360.R;

public final class FragmentAddEmployeeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the ScrollView type, so callers need
   * no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnCategory;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText editAddressLine;

  @NonNull
  public final TextInputEditText editEmployeeEmail;

  @NonNull
  public final TextInputEditText editEmployeeNumber;

  @NonNull
  public final TextInputEditText editEmployeePosition;

  @NonNull
  public final TextInputEditText editFullName;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSpinner;

  /**
   * Private, so instances come only from bind, after every view has been checked for null; the
   * constructor itself checks nothing.
   */
  private FragmentAddEmployeeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnCategory, @NonNull Button btnContinue,
      @NonNull TextInputEditText editAddressLine, @NonNull TextInputEditText editEmployeeEmail,
      @NonNull TextInputEditText editEmployeeNumber,
      @NonNull TextInputEditText editEmployeePosition, @NonNull TextInputEditText editFullName,
      @NonNull EditText editPhoneNumber, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout spinner, @NonNull Toolbar toolbar, @NonNull TextView tvCategory,
      @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnContinue = btnContinue;
    this.editAddressLine = editAddressLine;
    this.editEmployeeEmail = editEmployeeEmail;
    this.editEmployeeNumber = editEmployeeNumber;
    this.editEmployeePosition = editEmployeePosition;
    this.editFullName = editFullName;
    this.editPhoneNumber = editPhoneNumber;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view object that bind received, so this tree and the fields always refer to
    // one set of views.
    return rootView;
  }

  @NonNull
  public static FragmentAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout parameters.
    // Attaching is always false here and done by hand below, so bind gets the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_add_employee, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddEmployeeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id. The
    // return at the end of the block is reached only when all thirteen lookups succeed.
    missingId: {
      id = R.id.btn_category;
      // This searches only the views under rootView. A view with this id but a different type
      // fails with a ClassCastException at this assignment.
      LinearLayout btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edit_address_line;
      TextInputEditText editAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLine == null) {
        break missingId;
      }

      id = R.id.edit_employee_email;
      TextInputEditText editEmployeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmployeeEmail == null) {
        break missingId;
      }

      id = R.id.edit_employee_number;
      TextInputEditText editEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (editEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.edit_employee_position;
      TextInputEditText editEmployeePosition = ViewBindings.findChildViewById(rootView, id);
      if (editEmployeePosition == null) {
        break missingId;
      }

      id = R.id.edit_full_name;
      TextInputEditText editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      EditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner;
      LinearLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_spinner;
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws a ClassCastException.
      return new FragmentAddEmployeeBinding((ScrollView) rootView, btnCategory, btnContinue,
          editAddressLine, editEmployeeEmail, editEmployeeNumber, editEmployeePosition, editFullName,
          editPhoneNumber, progressBar, spinner, toolbar, tvCategory, tvSpinner);
    }
    // Turns the numeric id into its full name, such as "com.norvofen.noja360:id/tv_spinner", so
    // the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup order decides what is reported: if tv_category and tv_spinner are both missing,
    // the message names tv_category, because its check runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
