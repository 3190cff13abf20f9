/*
 * Wraps the view tree of the bottom_sheet_pin_reset layout so callers reach its four required
 * child views as typed fields instead of looking each one up. Callers either call inflate, which
 * builds the tree and hands it to bind, or call bind on a tree they already hold. Both paths end
 * in the private constructor, so every instance has all fields non-null.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class BottomSheetPinResetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type matches the cast
   * made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonVerify;

  @NonNull
  public final ImageView imageScanner;

  @NonNull
  public final TextView tvResetDesc;

  @NonNull
  public final TextView tvResetPin;

  private BottomSheetPinResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonVerify, @NonNull ImageView imageScanner,
      @NonNull TextView tvResetDesc, @NonNull TextView tvResetPin) {
    this.rootView = rootView;
    this.buttonVerify = buttonVerify;
    this.imageScanner = imageScanner;
    this.tvResetDesc = tvResetDesc;
    this.tvResetPin = tvResetPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPinResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPinResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_pin_reset, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPinResetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first id
    // that was not found. For example, if image_scanner is absent, button_verify is found, id
    // stays at R.id.image_scanner, and the two text views are never looked up.
    missingId: {
      id = R.id.button_verify;
      Button buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.image_scanner;
      ImageView imageScanner = ViewBindings.findChildViewById(rootView, id);
      if (imageScanner == null) {
        break missingId;
      }

      id = R.id.tv_reset_desc;
      TextView tvResetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDesc == null) {
        break missingId;
      }

      id = R.id.tv_reset_pin;
      TextView tvResetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPin == null) {
        break missingId;
      }

      return new BottomSheetPinResetBinding((ConstraintLayout) rootView, buttonVerify,
          imageScanner, tvResetDesc, tvResetPin);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. Labels
    // have their own namespace, so this local may reuse the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
