/*
 * Holds typed references to the item_recent_task layout. Its LinearLayout root contains two
 * LinearLayouts, two FrameLayouts, two ImageViews and three TextViews. inflate builds the layout
 * and passes its root to bind, which resolves all nine children by id in name order. bind returns
 * an instance only when every one is found; otherwise it throws, naming the first missing id. No
 * field here refers to the root, so container is a separate LinearLayout found inside it.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class ItemRecentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_date and btn_status are typed TextView, so any TextView subclass, Button included,
   * satisfies them.
   */
  @NonNull
  public final TextView btnDate;

  @NonNull
  public final TextView btnStatus;

  /**
   * A descendant with id container, always distinct from rootView, because the lookup never
   * matches the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerActions;

  @NonNull
  public final FrameLayout containerAvatar;

  @NonNull
  public final FrameLayout containerPriority;

  @NonNull
  public final ImageView imageAvater;

  @NonNull
  public final ImageView imagePriority;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private ItemRecentTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDate,
      @NonNull TextView btnStatus, @NonNull LinearLayout container,
      @NonNull LinearLayout containerActions, @NonNull FrameLayout containerAvatar,
      @NonNull FrameLayout containerPriority, @NonNull ImageView imageAvater,
      @NonNull ImageView imagePriority, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnStatus = btnStatus;
    this.container = container;
    this.containerActions = containerActions;
    this.containerAvatar = containerAvatar;
    this.containerPriority = containerPriority;
    this.imageAvater = imageAvater;
    this.imagePriority = imagePriority;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but attaches it separately. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recent_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentTaskBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    // The lookup searches only the root's children. A root that is not a ViewGroup therefore makes
    // the first lookup return null, and the error names btn_date.
    missingId: {
      id = R.id.btn_date;
      TextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      // If btn_date and btn_status exist but container does not, the block exits with id equal to
      // R.id.container.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_actions;
      LinearLayout containerActions = ViewBindings.findChildViewById(rootView, id);
      if (containerActions == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      FrameLayout containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.container_priority;
      FrameLayout containerPriority = ViewBindings.findChildViewById(rootView, id);
      if (containerPriority == null) {
        break missingId;
      }

      id = R.id.image_avater;
      ImageView imageAvater = ViewBindings.findChildViewById(rootView, id);
      if (imageAvater == null) {
        break missingId;
      }

      id = R.id.image_priority;
      ImageView imagePriority = ViewBindings.findChildViewById(rootView, id);
      if (imagePriority == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast runs last, after all nine lookups. A root that is not a LinearLayout but
      // still has every child throws ClassCastException here.
      return new ItemRecentTaskBinding((LinearLayout) rootView, btnDate, btnStatus, container,
          containerActions, containerAvatar, containerPriority, imageAvater, imagePriority, tvDesc);
    }
    // The message gives the full resource name, for example "com.norvofen.noja360:id/tv_desc" when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
