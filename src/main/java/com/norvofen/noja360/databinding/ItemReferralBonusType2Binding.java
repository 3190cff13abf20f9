/*
 * Binds the item_referral_bonus_type2 layout, which is inflated straight into a caller-supplied
 * parent rather than as a standalone root. The only inflate overload adds the layout's views to
 * that parent and then binds the parent itself, so the binding's root is the parent. bind looks up
 * ten required child IDs in order. It throws a NullPointerException naming the first one not
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemReferralBonusType2Binding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever parent the layout was inflated into, not a
   * container declared by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final ImageView cancelBackground;

  @NonNull
  public final ImageView caretDown;

  @NonNull
  public final ImageView caretUp;

  @NonNull
  public final FrameLayout firstSection;

  /**
   * Found as a child by ID here, unlike the type1 binding, where the root itself fills this role.
   */
  @NonNull
  public final RelativeLayout referralFragCon;

  @NonNull
  public final TextView referralSummary;

  @NonNull
  public final TextView referralTitle;

  @NonNull
  public final RelativeLayout secondSection;

  @NonNull
  public final LinearLayout thirdSection;

  private ItemReferralBonusType2Binding(@NonNull View rootView, @NonNull TextView amountValue,
      @NonNull ImageView cancelBackground, @NonNull ImageView caretDown,
      @NonNull ImageView caretUp, @NonNull FrameLayout firstSection,
      @NonNull RelativeLayout referralFragCon, @NonNull TextView referralSummary,
      @NonNull TextView referralTitle, @NonNull RelativeLayout secondSection,
      @NonNull LinearLayout thirdSection) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.cancelBackground = cancelBackground;
    this.caretDown = caretDown;
    this.caretUp = caretUp;
    this.firstSection = firstSection;
    this.referralFragCon = referralFragCon;
    this.referralSummary = referralSummary;
    this.referralTitle = referralTitle;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralBonusType2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required: without one there is nowhere to put the inflated views and nothing to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the layout's children end up inside parent
    // and the return value is not needed.
    inflater.inflate(R.layout.item_referral_bonus_type2, parent);
    // Binds the parent, so every lookup in bind searches the parent's children for the required
    // IDs.
    return bind(parent);
  }

  @NonNull
  public static ItemReferralBonusType2Binding bind(@NonNull View rootView) {
    // id keeps the last ID tried so the error path can name the missing view.
    int id;
    // Any null lookup breaks out to the exception below; the return inside is reached only after
    // all ten views are found.
    missingId: {
      id = R.id.amount_value;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.cancel_background;
      ImageView cancelBackground = ViewBindings.findChildViewById(rootView, id);
      if (cancelBackground == null) {
        break missingId;
      }

      id = R.id.caret_down;
      ImageView caretDown = ViewBindings.findChildViewById(rootView, id);
      if (caretDown == null) {
        break missingId;
      }

      id = R.id.caret_up;
      ImageView caretUp = ViewBindings.findChildViewById(rootView, id);
      if (caretUp == null) {
        break missingId;
      }

      id = R.id.first_section;
      FrameLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.referral_frag_con;
      RelativeLayout referralFragCon = ViewBindings.findChildViewById(rootView, id);
      if (referralFragCon == null) {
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

      // The root is passed through without a cast, so any View type works as the parent here.
      return new ItemReferralBonusType2Binding(rootView, amountValue, cancelBackground, caretDown,
          caretUp, firstSection, referralFragCon, referralSummary, referralTitle, secondSection,
          thirdSection);
    }
    // For example, if caret_up is absent, id still holds R.id.caret_up and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
