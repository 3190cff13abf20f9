/*
 * Binds the fragment_welcome layout to typed fields: four buttons, two LinearLayout sections for
 * importing contacts and for loading contacts, and a loading-count text, all under a ScrollView
 * root. inflate builds the views and passes the root to bind. bind finds the seven children in
 * declaration order and constructs the binding only after every lookup succeeds. The first failure
 * throws with that child's resource name. This is the only binding in this set whose root type is
 * ScrollView, and getRoot returns that type.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * The root is typed as ScrollView, and getRoot returns that type, so callers can use ScrollView
   * methods on it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCreateNow;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final Button buttonAddFromPhoneCustomer;

  @NonNull
  public final Button buttonAddNewFormCustomer;

  @NonNull
  public final LinearLayout layoutImportContact;

  @NonNull
  public final LinearLayout layoutLoadingContacts;

  @NonNull
  public final TextView tvLoadingContactCount;

  private FragmentWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCreateNow,
      @NonNull Button btnGetStarted,
      @NonNull Button buttonAddFromPhoneCustomer,
      @NonNull Button buttonAddNewFormCustomer,
      @NonNull LinearLayout layoutImportContact,
      @NonNull LinearLayout layoutLoadingContacts,
      @NonNull TextView tvLoadingContactCount) {
    this.rootView = rootView;
    this.btnCreateNow = btnCreateNow;
    this.btnGetStarted = btnGetStarted;
    this.buttonAddFromPhoneCustomer = buttonAddFromPhoneCustomer;
    this.buttonAddNewFormCustomer = buttonAddNewFormCustomer;
    this.layoutImportContact = layoutImportContact;
    this.layoutLoadingContacts = layoutLoadingContacts;
    this.tvLoadingContactCount = tvLoadingContactCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView root itself, which bind later
    // casts. If attachToRoot were true, the parent would be returned and the cast could fail.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from btn_create_now to tv_loading_contact_count. If, for example,
    // layout_import_contact is missing, the four buttons are found, the fifth lookup breaks out,
    // and the message names layout_import_contact.
    missingId: {
      id = R.id.btn_create_now;
      Button btnCreateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNow == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.button_add_from_phone_customer;
      Button buttonAddFromPhoneCustomer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFromPhoneCustomer == null) {
        break missingId;
      }

      id = R.id.button_add_new_form_customer;
      Button buttonAddNewFormCustomer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewFormCustomer == null) {
        break missingId;
      }

      id = R.id.layout_import_contact;
      // Both layout sections are held as LinearLayout, so a layout that wraps either one in
      // another container type fails with ClassCastException here.
      LinearLayout layoutImportContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportContact == null) {
        break missingId;
      }

      id = R.id.layout_loading_contacts;
      LinearLayout layoutLoadingContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingContacts == null) {
        break missingId;
      }

      id = R.id.tv_loading_contact_count;
      TextView tvLoadingContactCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingContactCount == null) {
        break missingId;
      }

      // The cast requires a ScrollView root, which differs from the LinearLayout roots of the
      // other bindings. Passing bind a view whose root is a LinearLayout fails here after all
      // seven children were found.
      return new FragmentWelcomeBinding((ScrollView) rootView, btnCreateNow, btnGetStarted, buttonAddFromPhoneCustomer, buttonAddNewFormCustomer, layoutImportContact, layoutLoadingContacts, tvLoadingContactCount);
    }
    // id still holds the lookup that returned null, so the resource name in the message identifies
    // exactly which of the seven views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
