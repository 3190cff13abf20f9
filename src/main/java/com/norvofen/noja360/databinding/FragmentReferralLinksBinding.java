/*
 * Wraps the referral links screen layout in a holder of six typed children under a LinearLayout
 * root. Those children are a ConstraintLayout used as btnNewReferralLink, an image, a
 * RecyclerView, two TextViews and a toolbar. The inflate overloads pass the inflated root to bind,
 * which resolves each child by ID in a fixed order. bind returns a holder only when all six are
 * present and throws with the first missing name otherwise.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentReferralLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNewReferralLink is typed as a ConstraintLayout, so the view with that ID must be a
   * ConstraintLayout or a subclass, not a Button.
   */
  @NonNull
  public final ConstraintLayout btnNewReferralLink;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  private FragmentReferralLinksBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnNewReferralLink, @NonNull ImageView imageView3,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView10, @NonNull TextView textView2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNewReferralLink = btnNewReferralLink;
    this.imageView3 = imageView3;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when requested, so bind always
    // receives the layout root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_referral_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralLinksBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path below. Because id was set just before
    // the search, it names the missing view.
    missingId: {
      id = R.id.btn_new_referral_link;
      ConstraintLayout btnNewReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (btnNewReferralLink == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting requires rootView to be a LinearLayout. The argument order follows the
      // constructor, where textView10 precedes textView2, and both are TextViews, so swapping them
      // would still compile.
      return new FragmentReferralLinksBinding((LinearLayout) rootView, btnNewReferralLink,
          imageView3, recyclerView, textView10, textView2, toolbar);
    }
    // For example, a layout that lacks only the toolbar yields a message ending in
    // com.norvofen.noja360:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
