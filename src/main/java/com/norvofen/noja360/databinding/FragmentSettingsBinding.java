/*
 * Gives typed access to the settings screen's image buttons, cards and text views, which sit under
 * a ScrollView root. The two inflate methods build the view tree from the settings layout and pass
 * its root to bind, and bind can also be called on a view that was inflated elsewhere. bind checks
 * twenty-five child ids in a fixed order and builds the binding only when all of them are found,
 * so code holding an instance can use any field without a null check. A layout change that drops
 * or renames one of these ids makes bind throw at runtime rather than fail to compile.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The ScrollView root stays private; getRoot returns it with its concrete type, so callers that
   * need ScrollView methods avoid a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and set once by the constructor. Only bind calls that
   * constructor, and only after all lookups succeed, so none of these fields is null on a returned
   * binding.
   */
  @NonNull
  public final ImageView btnAboutMore;

  @NonNull
  public final ImageView btnFaqMore;

  @NonNull
  public final ImageView btnMoreFeedback;

  @NonNull
  public final ImageView btnMoreInvte;

  @NonNull
  public final ImageView btnPrivacyRead;

  @NonNull
  public final ImageView btnTermsMore;

  @NonNull
  public final CardView cardAboutUs;

  @NonNull
  public final CardView cardLegal;

  @NonNull
  public final CardView cardPrivacy;

  @NonNull
  public final CardView cardSupport;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutDesc;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvFaqDesc;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackMore;

  @NonNull
  public final TextView tvGetHelp;

  @NonNull
  public final TextView tvGetHelpMore;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyRead;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTermsDesc;

  @NonNull
  public final TextView tvTermsService;

  /**
   * Private, so the only path to an instance runs through bind's checks. The argument order must
   * match the call at the end of bind: many parameters share a type, and a swap would still
   * compile while wiring the wrong view to a field.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull ImageView btnAboutMore,
      @NonNull ImageView btnFaqMore, @NonNull ImageView btnMoreFeedback,
      @NonNull ImageView btnMoreInvte, @NonNull ImageView btnPrivacyRead,
      @NonNull ImageView btnTermsMore, @NonNull CardView cardAboutUs, @NonNull CardView cardLegal,
      @NonNull CardView cardPrivacy, @NonNull CardView cardSupport, @NonNull TextView tvAbout,
      @NonNull TextView tvAboutDesc, @NonNull TextView tvAboutTitle, @NonNull TextView tvFaq,
      @NonNull TextView tvFaqDesc, @NonNull TextView tvFeedback, @NonNull TextView tvFeedbackMore,
      @NonNull TextView tvGetHelp, @NonNull TextView tvGetHelpMore, @NonNull TextView tvLegal,
      @NonNull TextView tvPrivacy, @NonNull TextView tvPrivacyRead, @NonNull TextView tvSupport,
      @NonNull TextView tvTermsDesc, @NonNull TextView tvTermsService) {
    this.rootView = rootView;
    this.btnAboutMore = btnAboutMore;
    this.btnFaqMore = btnFaqMore;
    this.btnMoreFeedback = btnMoreFeedback;
    this.btnMoreInvte = btnMoreInvte;
    this.btnPrivacyRead = btnPrivacyRead;
    this.btnTermsMore = btnTermsMore;
    this.cardAboutUs = cardAboutUs;
    this.cardLegal = cardLegal;
    this.cardPrivacy = cardPrivacy;
    this.cardSupport = cardSupport;
    this.tvAbout = tvAbout;
    this.tvAboutDesc = tvAboutDesc;
    this.tvAboutTitle = tvAboutTitle;
    this.tvFaq = tvFaq;
    this.tvFaqDesc = tvFaqDesc;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackMore = tvFeedbackMore;
    this.tvGetHelp = tvGetHelp;
    this.tvGetHelpMore = tvGetHelpMore;
    this.tvLegal = tvLegal;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyRead = tvPrivacyRead;
    this.tvSupport = tvSupport;
    this.tvTermsDesc = tvTermsDesc;
    this.tvTermsService = tvTermsService;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the ScrollView root of the layout rather than
    // parent, which is the view bind expects to cast.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // The attach happens after inflation, so the binding is built from the same root that was
      // added. A true flag with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first missing id wins: if btn_about_more is present but btn_faq_more is not, id still
      // holds R.id.btn_faq_more when the block is left, and that name goes into the message even
      // if later ids are missing too.
      id = R.id.btn_about_more;
      ImageView btnAboutMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutMore == null) {
        break missingId;
      }

      id = R.id.btn_faq_more;
      ImageView btnFaqMore = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqMore == null) {
        break missingId;
      }

      id = R.id.btn_more_feedback;
      ImageView btnMoreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreFeedback == null) {
        break missingId;
      }

      id = R.id.btn_more_invte;
      ImageView btnMoreInvte = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInvte == null) {
        break missingId;
      }

      id = R.id.btn_privacy_read;
      ImageView btnPrivacyRead = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyRead == null) {
        break missingId;
      }

      id = R.id.btn_terms_more;
      ImageView btnTermsMore = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsMore == null) {
        break missingId;
      }

      // CardView is looked up the same way as any child. The generic result of findChildViewById
      // is inferred from the variable type, so a view of another class under this id shows up as a
      // ClassCastException here rather than as a null.
      id = R.id.card_about_us;
      CardView cardAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (cardAboutUs == null) {
        break missingId;
      }

      id = R.id.card_legal;
      CardView cardLegal = ViewBindings.findChildViewById(rootView, id);
      if (cardLegal == null) {
        break missingId;
      }

      id = R.id.card_privacy;
      CardView cardPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacy == null) {
        break missingId;
      }

      id = R.id.card_support;
      CardView cardSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardSupport == null) {
        break missingId;
      }

      // The text view checks follow; each one runs only after every button and card above it has
      // been found.
      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_desc;
      TextView tvAboutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDesc == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_faq_desc;
      TextView tvFaqDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqDesc == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_more;
      TextView tvFeedbackMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackMore == null) {
        break missingId;
      }

      id = R.id.tv_get_help;
      TextView tvGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvGetHelp == null) {
        break missingId;
      }

      id = R.id.tv_get_help_more;
      TextView tvGetHelpMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetHelpMore == null) {
        break missingId;
      }

      id = R.id.tv_legal;
      TextView tvLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_read;
      TextView tvPrivacyRead = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyRead == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_terms_desc;
      TextView tvTermsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDesc == null) {
        break missingId;
      }

      id = R.id.tv_terms_service;
      TextView tvTermsService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsService == null) {
        break missingId;
      }

      // Runs only when all twenty-five lookups returned a view. The cast requires the layout's top
      // element to be a ScrollView.
      return new FragmentSettingsBinding((ScrollView) rootView, btnAboutMore, btnFaqMore,
          btnMoreFeedback, btnMoreInvte, btnPrivacyRead, btnTermsMore, cardAboutUs, cardLegal,
          cardPrivacy, cardSupport, tvAbout, tvAboutDesc, tvAboutTitle, tvFaq, tvFaqDesc,
          tvFeedback, tvFeedbackMore, tvGetHelp, tvGetHelpMore, tvLegal, tvPrivacy, tvPrivacyRead,
          tvSupport, tvTermsDesc, tvTermsService);
    }
    // getResourceName turns the int id into its "package:id/name" string, and the
    // NullPointerException carries it, so a crash log names the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
