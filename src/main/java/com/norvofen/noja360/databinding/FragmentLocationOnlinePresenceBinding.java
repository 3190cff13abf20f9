/*
 * Binds the views of the layout R.layout.fragment_location_online_presence: five text inputs, a
 * done button, a progress bar, a scroll container, a bottom bar holder and six text labels. Each
 * inflate overload creates the tree and passes its root to bind. bind resolves all fifteen
 * children by ID in a fixed order and constructs the binding only when every one exists; otherwise
 * it throws and names the first absent ID. The public fields are final, so the binding can be kept
 * and read for as long as its view tree lives.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentLocationOnlinePresenceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout for
   * callers that need layout-specific methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final EditText editBusinessAddress;

  @NonNull
  public final EditText editEmailAddress;

  @NonNull
  public final EditText editFacebookHandle;

  @NonNull
  public final EditText editInstagramHandle;

  @NonNull
  public final EditText editTwitterHandle;

  @NonNull
  public final FrameLayout nojaBottomNavBar;

  /**
   * Here progress_bar is a plain ProgressBar, while the invoices and lock bindings type the same
   * ID as CircularProgressIndicator. Code shared between these screens cannot assume one class for
   * it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnterEmail;

  @NonNull
  public final TextView tvEnterHandle;

  @NonNull
  public final TextView tvEnterName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all lookups succeed, so none of the sixteen references it stores
   * is null.
   */
  private FragmentLocationOnlinePresenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDone, @NonNull EditText editBusinessAddress,
      @NonNull EditText editEmailAddress, @NonNull EditText editFacebookHandle,
      @NonNull EditText editInstagramHandle, @NonNull EditText editTwitterHandle,
      @NonNull FrameLayout nojaBottomNavBar, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvEnterEmail, @NonNull TextView tvEnterHandle, @NonNull TextView tvEnterName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.editBusinessAddress = editBusinessAddress;
    this.editEmailAddress = editEmailAddress;
    this.editFacebookHandle = editFacebookHandle;
    this.editInstagramHandle = editInstagramHandle;
    this.editTwitterHandle = editTwitterHandle;
    this.nojaBottomNavBar = nojaBottomNavBar;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvEnterEmail = tvEnterEmail;
    this.tvEnterHandle = tvEnterHandle;
    this.tvEnterName = tvEnterName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root receives no layout parameters from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentLocationOnlinePresenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root itself rather than
   * parent. parent, when given, only shapes the root's layout parameters.
   */
  @NonNull
  public static FragmentLocationOnlinePresenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_online_presence, parent, false);
    // Adding the root is done manually only when requested. A true attachToParent with a null
    // parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child with findChildViewById. id is reassigned before every lookup, so the error
   * path can report exactly which lookup failed. Example: with tv_desc and tv_title both missing,
   * tv_desc comes first in the order and is the one named. The root passed in must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentLocationOnlinePresenceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break exits this labeled block and skips the return, landing on the error path. A full run
    // ends in the return and never gets there.
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.edit_business_address;
      EditText editBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessAddress == null) {
        break missingId;
      }

      id = R.id.edit_email_address;
      EditText editEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAddress == null) {
        break missingId;
      }

      id = R.id.edit_facebook_handle;
      EditText editFacebookHandle = ViewBindings.findChildViewById(rootView, id);
      if (editFacebookHandle == null) {
        break missingId;
      }

      id = R.id.edit_instagram_handle;
      EditText editInstagramHandle = ViewBindings.findChildViewById(rootView, id);
      if (editInstagramHandle == null) {
        break missingId;
      }

      id = R.id.edit_twitter_handle;
      EditText editTwitterHandle = ViewBindings.findChildViewById(rootView, id);
      if (editTwitterHandle == null) {
        break missingId;
      }

      // The lookup uses the camel-case ID exactly as spelled. Renaming that ID in resources means
      // this line and the field must change together.
      id = R.id.nojaBottomNavBar;
      FrameLayout nojaBottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (nojaBottomNavBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Like nojaBottomNavBar, this ID is camel case rather than underscored. The field name
      // matches it either way.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_enter_email;
      TextView tvEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterEmail == null) {
        break missingId;
      }

      id = R.id.tv_enter_handle;
      TextView tvEnterHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterHandle == null) {
        break missingId;
      }

      id = R.id.tv_enter_name;
      TextView tvEnterName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLocationOnlinePresenceBinding((ConstraintLayout) rootView, buttonDone,
          editBusinessAddress, editEmailAddress, editFacebookHandle, editInstagramHandle,
          editTwitterHandle, nojaBottomNavBar, progressBar, scrollView, tvBack, tvDesc,
          tvEnterEmail, tvEnterHandle, tvEnterName, tvTitle);
    }
    // The numeric ID is converted to its resource name so the message is readable; an ID unknown
    // to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures a binding is either complete or never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
