/*
 * Inflates or wraps the item_contact_list layout and holds its LinearLayout root plus thirteen
 * child views, buttons, a check box, text views, an image and nested layouts, in final fields. The
 * inflate overloads create the view tree and pass it to bind, which looks up the thirteen children
 * in a fixed order and either passes them all to the private constructor or throws naming the
 * first id it could not find. Every public field is therefore non-null for the life of the
 * binding.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonCall;

  @NonNull
  public final ImageButton buttonMessage;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout customerListCon;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerSubInfo;

  @NonNull
  public final LinearLayout detailsCon;

  @NonNull
  public final LinearLayout feedbackCon;

  @NonNull
  public final LinearLayout followUpCon;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final LinearLayout listCallCon;

  @NonNull
  public final LinearLayout listItemActions;

  /**
   * Arguments are positional and many share the type LinearLayout, so swapping two of them would
   * still compile but wire a field to the wrong view; keep this order matched to bind's call.
   */
  private ItemContactListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonCall,
      @NonNull ImageButton buttonMessage, @NonNull CheckBox checkBox,
      @NonNull LinearLayout customerListCon, @NonNull TextView customerName,
      @NonNull TextView customerSubInfo, @NonNull LinearLayout detailsCon,
      @NonNull LinearLayout feedbackCon, @NonNull LinearLayout followUpCon,
      @NonNull ImageView imageCheck, @NonNull FrameLayout imageView,
      @NonNull LinearLayout listCallCon, @NonNull LinearLayout listItemActions) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonMessage = buttonMessage;
    this.checkBox = checkBox;
    this.customerListCon = customerListCon;
    this.customerName = customerName;
    this.customerSubInfo = customerSubInfo;
    this.detailsCon = detailsCon;
    this.feedbackCon = feedbackCon;
    this.followUpCon = followUpCon;
    this.imageCheck = imageCheck;
    this.imageView = imageView;
    this.listCallCon = listCallCon;
    this.listItemActions = listItemActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflated item as the returned View while the parent still
    // supplies layout params; when attachToParent is true, parent must be non-null since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Thirteen lookups run in sequence and the first null ends the block, so later views are never
    // searched for; with customer_name missing, id holds R.id.customer_name and the message names
    // it.
    missingId: {
      id = R.id.button_call;
      ImageButton buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_message;
      ImageButton buttonMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessage == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // The result is assigned to the declared type, so a view with this id of another class
      // throws ClassCastException here rather than the missing-view exception.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.customer_list_con;
      LinearLayout customerListCon = ViewBindings.findChildViewById(rootView, id);
      if (customerListCon == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_sub_info;
      TextView customerSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerSubInfo == null) {
        break missingId;
      }

      id = R.id.details_con;
      LinearLayout detailsCon = ViewBindings.findChildViewById(rootView, id);
      if (detailsCon == null) {
        break missingId;
      }

      id = R.id.feedback_con;
      LinearLayout feedbackCon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCon == null) {
        break missingId;
      }

      id = R.id.follow_up_con;
      LinearLayout followUpCon = ViewBindings.findChildViewById(rootView, id);
      if (followUpCon == null) {
        break missingId;
      }

      id = R.id.imageCheck;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.imageView;
      // imageView is looked up and stored as a FrameLayout; the layout's view with this id must be
      // a FrameLayout or the assignment fails with ClassCastException.
      FrameLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list_call_con;
      LinearLayout listCallCon = ViewBindings.findChildViewById(rootView, id);
      if (listCallCon == null) {
        break missingId;
      }

      id = R.id.list_item_actions;
      LinearLayout listItemActions = ViewBindings.findChildViewById(rootView, id);
      if (listItemActions == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast to LinearLayout, so bind
      // must be given the layout's top view, not one of its children.
      return new ItemContactListBinding((LinearLayout) rootView, buttonCall, buttonMessage, checkBox,
          customerListCon, customerName, customerSubInfo, detailsCon, feedbackCon, followUpCon,
          imageCheck, imageView, listCallCon, listItemActions);
    }
    // The numeric id left by the failed lookup is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
