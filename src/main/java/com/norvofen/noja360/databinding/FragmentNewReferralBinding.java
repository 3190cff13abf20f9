/*
 * Binds the fragment_new_referral layout, rooted in a LinearLayout, to ten typed view references,
 * two of them of the project's NojaFormAdd type. inflate creates the tree and passes its root to
 * bind. bind finds each id below that root in a fixed order and throws on the first one missing.
 * The private constructor runs only when all ten were found.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.NojaFormAdd;
import com.norvofen.noja360.R;

public final class FragmentNewReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as NojaFormAdd, like productShowcase, so the view carrying this id must be that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final NojaFormAdd addRefferalBonus;

  @NonNull
  public final Button btnAutoGenerateCode;

  @NonNull
  public final ImageView featuredImage;

  @NonNull
  public final TextView generatedReferralLink;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout imgCon;

  @NonNull
  public final NojaFormAdd productShowcase;

  @NonNull
  public final LinearLayout referralBonusSection;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after all ten lookups succeeded; the positional order of views must
   * match the call there.
   */
  private FragmentNewReferralBinding(@NonNull LinearLayout rootView,
      @NonNull NojaFormAdd addRefferalBonus, @NonNull Button btnAutoGenerateCode,
      @NonNull ImageView featuredImage, @NonNull TextView generatedReferralLink,
      @NonNull ImageView imgCancel, @NonNull RelativeLayout imgCon,
      @NonNull NojaFormAdd productShowcase, @NonNull LinearLayout referralBonusSection,
      @NonNull TextView textView8, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addRefferalBonus = addRefferalBonus;
    this.btnAutoGenerateCode = btnAutoGenerateCode;
    this.featuredImage = featuredImage;
    this.generatedReferralLink = generatedReferralLink;
    this.imgCancel = imgCancel;
    this.imgCon = imgCon;
    this.productShowcase = productShowcase;
    this.referralBonusSection = referralBonusSection;
    this.textView8 = textView8;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs. If
    // parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_referral, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException. Attaching
    // precedes bind, so a bind failure leaves the root added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewReferralBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks out with id set to the missing id. Success returns inside the block,
    // so the lines after it run only on failure.
    missingId: {
      id = R.id.add_refferal_bonus;
      // A null result means no view below rootView has this id. Since it is checked first, a root
      // that is not a ViewGroup, where every lookup is null, is reported as missing
      // add_refferal_bonus.
      NojaFormAdd addRefferalBonus = ViewBindings.findChildViewById(rootView, id);
      if (addRefferalBonus == null) {
        break missingId;
      }

      id = R.id.btn_auto_generate_code;
      Button btnAutoGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoGenerateCode == null) {
        break missingId;
      }

      id = R.id.featured_image;
      ImageView featuredImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredImage == null) {
        break missingId;
      }

      id = R.id.generated_referral_link;
      TextView generatedReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (generatedReferralLink == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_con;
      RelativeLayout imgCon = ViewBindings.findChildViewById(rootView, id);
      if (imgCon == null) {
        break missingId;
      }

      id = R.id.product_showcase;
      NojaFormAdd productShowcase = ViewBindings.findChildViewById(rootView, id);
      if (productShowcase == null) {
        break missingId;
      }

      id = R.id.referral_bonus_section;
      LinearLayout referralBonusSection = ViewBindings.findChildViewById(rootView, id);
      if (referralBonusSection == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check and throws ClassCastException for any
      // other root type.
      return new FragmentNewReferralBinding((LinearLayout) rootView, addRefferalBonus,
          btnAutoGenerateCode, featuredImage, generatedReferralLink, imgCancel, imgCon,
          productShowcase, referralBonusSection, textView8, toolbar);
    }
    // Resolves the failed id to its package-qualified resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
