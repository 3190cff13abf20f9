/*
 * Binds the item_referral_bonus_type1 layout, whose root is a RelativeLayout, and keeps direct
 * references to its named child views. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up each required ID in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing ID's
 * resource.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemReferralBonusType1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBackground;

  @NonNull
  public final FrameLayout firstSection;

  /**
   * Same object as the root view: bind assigns the root itself here instead of searching for a
   * child, so this field and getRoot() return one instance.
   */
  @NonNull
  public final RelativeLayout referralFragCon;

  @NonNull
  public final ImageView referralIcon;

  @NonNull
  public final TextView referralSummary;

  @NonNull
  public final TextView referralTitle;

  @NonNull
  public final RelativeLayout secondSection;

  @NonNull
  public final LinearLayout thirdSection;

  private ItemReferralBonusType1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelBackground, @NonNull FrameLayout firstSection,
      @NonNull RelativeLayout referralFragCon, @NonNull ImageView referralIcon,
      @NonNull TextView referralSummary, @NonNull TextView referralTitle,
      @NonNull RelativeLayout secondSection, @NonNull LinearLayout thirdSection) {
    this.rootView = rootView;
    this.cancelBackground = cancelBackground;
    this.firstSection = firstSection;
    this.referralFragCon = referralFragCon;
    this.referralIcon = referralIcon;
    this.referralSummary = referralSummary;
    this.referralTitle = referralTitle;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralBonusType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralBonusType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, and attaching is done by hand
    // below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_referral_bonus_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralBonusType1Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below. The
    // return inside is reached only when every view was found.
    missingId: {
      id = R.id.cancel_background;
      ImageView cancelBackground = ViewBindings.findChildViewById(rootView, id);
      if (cancelBackground == null) {
        break missingId;
      }

      id = R.id.first_section;
      FrameLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      // The root serves as referralFragCon, so no lookup is made and id is not updated for it. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout referralFragCon = (RelativeLayout) rootView;

      id = R.id.referral_icon;
      ImageView referralIcon = ViewBindings.findChildViewById(rootView, id);
      if (referralIcon == null) {
        break missingId;
      }

      id = R.id.referral_summary;
      TextView referralSummary = ViewBindings.findChildViewById(rootView, id);
      if (referralSummary == null) {
        break missingId;
      }

      id = R.id.referral_title;
      TextView referralTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralTitle == null) {
        break missingId;
      }

      id = R.id.second_section;
      RelativeLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.third_section;
      LinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      return new ItemReferralBonusType1Binding((RelativeLayout) rootView, cancelBackground,
          firstSection, referralFragCon, referralIcon, referralSummary, referralTitle,
          secondSection, thirdSection);
    }
    // Turns the last ID tried into its resource name for the message. For example, if
    // cancel_background was found but first_section was not, id still holds R.id.first_section
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
