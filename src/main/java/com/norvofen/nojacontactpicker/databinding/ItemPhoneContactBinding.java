/*
 * Binds the layout of one phone contact item to typed references. inflate builds it from the item
 * layout, and bind finds the image, mobile number, name, tick and invitation views by ID under the
 * card root. Binding fails with a NullPointerException naming the first absent view, so a built
 * binding holds only non-null views.
 */
package com.norvofen.nojacontactpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.nojacontactpicker.R;

public final class ItemPhoneContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final TextView contactMobile;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView contactTick;

  @NonNull
  public final TextView sendInvitation;

  private ItemPhoneContactBinding(@NonNull CardView rootView, @NonNull ImageView contactImage,
      @NonNull TextView contactMobile, @NonNull TextView contactName,
      @NonNull ImageView contactTick, @NonNull TextView sendInvitation) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactMobile = contactMobile;
    this.contactName = contactName;
    this.contactTick = contactTick;
    this.sendInvitation = sendInvitation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated card is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's layout parameters.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id pointing at the missing
    // view. contact_image is checked first and send_invitation last.
    missingId: {
      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_mobile;
      TextView contactMobile = ViewBindings.findChildViewById(rootView, id);
      if (contactMobile == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_tick;
      ImageView contactTick = ViewBindings.findChildViewById(rootView, id);
      if (contactTick == null) {
        break missingId;
      }

      id = R.id.send_invitation;
      TextView sendInvitation = ViewBindings.findChildViewById(rootView, id);
      if (sendInvitation == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a CardView, otherwise ClassCastException is
      // thrown.
      return new ItemPhoneContactBinding((CardView) rootView, contactImage, contactMobile,
          contactName, contactTick, sendInvitation);
    }
    // If contact_tick is missing, for instance, id holds R.id.contact_tick and the message ends
    // with a name of the form package:id/contact_tick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
