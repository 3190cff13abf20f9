/*
 * Binds the item_follow_ups layout: a LinearLayout root, also exposed as followUpItemCon, holding
 * customer initials, name and mobile text views, a nested LinearLayout of actions, and chat, call
 * and send-survey buttons. inflate creates the tree and passes the root to bind. bind resolves the
 * seven child views by id in a fixed order and takes the root itself for followUpItemCon. It
 * returns a binding only when every lookup succeeds, otherwise throwing a NullPointerException
 * naming the first id not found.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemFollowUpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button callBtn;

  @NonNull
  public final TextView customerInitials;

  @NonNull
  public final TextView customerMobile;

  @NonNull
  public final TextView customerName;

  /**
   * A descendant container resolved by its own id, unlike followUpItemCon, which is the root.
   */
  @NonNull
  public final LinearLayout followUpActionsCon;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout followUpItemCon;

  @NonNull
  public final Button sendSurvey;

  private ItemFollowUpsBinding(@NonNull LinearLayout rootView, @NonNull Button btnChat,
      @NonNull Button callBtn, @NonNull TextView customerInitials,
      @NonNull TextView customerMobile, @NonNull TextView customerName,
      @NonNull LinearLayout followUpActionsCon, @NonNull LinearLayout followUpItemCon,
      @NonNull Button sendSurvey) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.callBtn = callBtn;
    this.customerInitials = customerInitials;
    this.customerMobile = customerMobile;
    this.customerName = customerName;
    this.followUpActionsCon = followUpActionsCon;
    this.followUpItemCon = followUpItemCon;
    this.sendSurvey = sendSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only to derive layout params, then attaches via addView when
   * attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ItemFollowUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_ups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with btn_chat and call_btn
      // present but customer_initials absent, the break leaves id at R.id.customer_initials.
      id = R.id.btn_chat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.call_btn;
      Button callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.customer_initials;
      TextView customerInitials = ViewBindings.findChildViewById(rootView, id);
      if (customerInitials == null) {
        break missingId;
      }

      id = R.id.customer_mobile;
      TextView customerMobile = ViewBindings.findChildViewById(rootView, id);
      if (customerMobile == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.follow_up_actions_con;
      LinearLayout followUpActionsCon = ViewBindings.findChildViewById(rootView, id);
      if (followUpActionsCon == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change id, so a non-LinearLayout root fails
      // here with ClassCastException after the first six views have been found.
      LinearLayout followUpItemCon = (LinearLayout) rootView;

      // send_survey is checked last, so its absence is reported only when every earlier view
      // exists.
      id = R.id.send_survey;
      Button sendSurvey = ViewBindings.findChildViewById(rootView, id);
      if (sendSurvey == null) {
        break missingId;
      }

      return new ItemFollowUpsBinding((LinearLayout) rootView, btnChat, callBtn, customerInitials,
          customerMobile, customerName, followUpActionsCon, followUpItemCon, sendSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
