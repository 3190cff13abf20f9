/*
 * Binds a layout with a LinearLayout root holding a TabLayout, a ViewPager and a divider view.
 * inflate builds R.layout.fragment_more and hands it to bind, which resolves the three children in
 * order and throws on the first one missing. Fields are final and set once.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.noja360.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup for it accepts any view class carrying this ID.
   */
  @NonNull
  public final View divider6;

  @NonNull
  public final ViewPager settingsPager;

  @NonNull
  public final TabLayout tabsSettings;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull View divider6,
      @NonNull ViewPager settingsPager, @NonNull TabLayout tabsSettings) {
    this.rootView = rootView;
    this.divider6 = divider6;
    this.settingsPager = settingsPager;
    this.tabsSettings = tabsSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation, so the returned view is always the layout root; attaching
   * afterwards needs a non-null parent.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks divider6, settings_pager and tabs_settings in that order; id holds the current one so a
   * break reports the right name. rootView must be a LinearLayout for the cast in the return.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.settings_pager;
      ViewPager settingsPager = ViewBindings.findChildViewById(rootView, id);
      if (settingsPager == null) {
        break missingId;
      }

      id = R.id.tabs_settings;
      TabLayout tabsSettings = ViewBindings.findChildViewById(rootView, id);
      if (tabsSettings == null) {
        break missingId;
      }

      return new FragmentMoreBinding((LinearLayout) rootView, divider6, settingsPager, tabsSettings);
    }
    // Reports the failing ID by resource name, so a missing view is identified by name rather than
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
