/*
 * Binds an item_task_customer row, a LinearLayout holding a remove icon, a shaped avatar image and
 * a name label. Each inflate overload builds the view and defers to bind. bind resolves the three
 * children in order and returns the holder only if all are present. Otherwise it throws, naming
 * the first one it could not find.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norvofen.noja360.R;

public final class ItemTaskCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ShapeableImageView imageViewAvatar;

  @NonNull
  public final TextView tvName;

  private ItemTaskCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRemove,
      @NonNull ShapeableImageView imageViewAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.imageViewAvatar = imageViewAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only contributes layout parameters. When
    // attachToParent is true, addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCustomerBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the three null checks skips the return and falls through to the throw,
    // with id left at the failed lookup.
    missingId: {
      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.imageView_avatar;
      // The generic lookup result is cast to the declared type on assignment. A view under
      // imageView_avatar that is not a ShapeableImageView would fail with ClassCastException
      // rather than return null.
      ShapeableImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ItemTaskCustomerBinding((LinearLayout) rootView, btnRemove, imageViewAvatar,
          tvName);
    }
    // For example, if btn_remove is found but imageView_avatar is not, id holds
    // R.id.imageView_avatar and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
