/*
 * Wraps the fragment_employee_info layout, whose root is a ScrollView, in an object with typed,
 * non-null fields. The fields are seven EditTexts, eight TextViews and a Toolbar. Callers get an
 * instance from inflate or bind. Both routes go through bind, which finds each view by ID, in a
 * fixed order, and throws a NullPointerException naming the first ID it cannot find. The private
 * constructor only stores the already-checked views in final fields. getRoot hands back the
 * ScrollView for attaching to a screen.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentEmployeeInfoBinding implements ViewBinding {
  /**
   * The root of the layout. bind fills it by casting the passed view to ScrollView, which throws
   * ClassCastException if the root has another type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Seven EditText fields, from editAddress to editPhone, are each found by their edit_ ID in
   * bind.
   */
  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editEmployeeNumber;

  @NonNull
  public final EditText editEmployeeType;

  @NonNull
  public final EditText editFullName;

  @NonNull
  public final EditText editJobTitle;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Eight TextView fields, from toolbarTitle through the tv_ entries, are each found by their own
   * ID in bind.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmployeeNumber;

  @NonNull
  public final TextView tvEmployeeType;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, and bind calls it only after all sixteen lookups have succeeded,
   * so every field is non-null.
   */
  private FragmentEmployeeInfoBinding(@NonNull ScrollView rootView, @NonNull EditText editAddress,
      @NonNull EditText editEmail, @NonNull EditText editEmployeeNumber,
      @NonNull EditText editEmployeeType, @NonNull EditText editFullName,
      @NonNull EditText editJobTitle, @NonNull EditText editPhone, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAddress, @NonNull TextView tvEmail,
      @NonNull TextView tvEmployeeNumber, @NonNull TextView tvEmployeeType,
      @NonNull TextView tvFullName, @NonNull TextView tvJobTitle, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editEmail = editEmail;
    this.editEmployeeNumber = editEmployeeNumber;
    this.editEmployeeType = editEmployeeType;
    this.editFullName = editFullName;
    this.editJobTitle = editJobTitle;
    this.editPhone = editPhone;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvEmployeeNumber = tvEmployeeNumber;
    this.tvEmployeeType = tvEmployeeType;
    this.tvFullName = tvFullName;
    this.tvJobTitle = tvJobTitle;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the ScrollView's layout_ attributes are not applied until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the ScrollView root is returned. Attaching is done
    // below so that bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.fragment_employee_info, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id set to the lookup that just failed. The block never completes
    // normally because its final statement returns.
    missingId: {
      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_employee_number;
      EditText editEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (editEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.edit_employee_type;
      EditText editEmployeeType = ViewBindings.findChildViewById(rootView, id);
      if (editEmployeeType == null) {
        break missingId;
      }

      id = R.id.edit_full_name;
      EditText editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      id = R.id.edit_job_title;
      EditText editJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (editJobTitle == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // If the edit_ views are found but tv_address is not, the exception names tv_address. The
      // lookups after this one are never attempted.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_employee_number;
      TextView tvEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.tv_employee_type;
      TextView tvEmployeeType = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeType == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after every child lookup. So a missing child is
      // reported before a wrong root type would be.
      return new FragmentEmployeeInfoBinding((ScrollView) rootView, editAddress, editEmail,
          editEmployeeNumber, editEmployeeType, editFullName, editJobTitle, editPhone, toolbar,
          toolbarTitle, tvAddress, tvEmail, tvEmployeeNumber, tvEmployeeType, tvFullName, tvJobTitle,
          tvPhone);
    }
    // getResourceName turns the int ID into its package:id/entry form, for example
    // package:id/tv_phone when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
