/*
 * Inflates or wraps the response_option layout and exposes a FillProgressLayout and three text
 * views under a LinearLayout root. inflate hands the built tree to bind, which looks the four
 * views up in a fixed order. bind stops at the first view that is absent and throws a
 * NullPointerException naming it. Filling these views with content is left to callers.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devzone.fillprogresslayout.FillProgressLayout;
import com.norvofen.noja360.R;

public final class ResponseOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FillProgressLayout fillProgressLayout;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView totalOptionResp;

  private ResponseOptionBinding(@NonNull LinearLayout rootView,
      @NonNull FillProgressLayout fillProgressLayout, @NonNull TextView optionTitle,
      @NonNull TextView percentage, @NonNull TextView totalOptionResp) {
    this.rootView = rootView;
    this.fillProgressLayout = fillProgressLayout;
    this.optionTitle = optionTitle;
    this.percentage = percentage;
    this.totalOptionResp = totalOptionResp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the view is added by hand
    // afterwards, so a null parent in that case throws.
    View root = inflater.inflate(R.layout.response_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported. If both percentage and total_option_resp are
    // missing, only percentage appears in the message.
    missingId: {
      id = R.id.fill_progress_layout;
      FillProgressLayout fillProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillProgressLayout == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.total_option_resp;
      TextView totalOptionResp = ViewBindings.findChildViewById(rootView, id);
      if (totalOptionResp == null) {
        break missingId;
      }

      return new ResponseOptionBinding((LinearLayout) rootView, fillProgressLayout, optionTitle,
          percentage, totalOptionResp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
