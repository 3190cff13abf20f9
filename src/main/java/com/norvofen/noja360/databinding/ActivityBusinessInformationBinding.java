/*
 * Wraps a layout whose root is itself a FragmentContainerView, so bind does no child lookup. It
 * casts the given root and stores it both as the private root and as the public
 * fragmentBusinessFormFlow field, giving callers two references to the same view.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norvofen.noja360.R;

public final class ActivityBusinessInformationBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentBusinessFormFlow;

  private ActivityBusinessInformationBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentBusinessFormFlow) {
    this.rootView = rootView;
    this.fragmentBusinessFormFlow = fragmentBusinessFormFlow;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching; addView
    // then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessInformationBinding bind(@NonNull View rootView) {
    // The only failure case here is a null root; no id lookup can fail since the single view is
    // the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentBusinessFormFlow = (FragmentContainerView) rootView;

    return new ActivityBusinessInformationBinding((FragmentContainerView) rootView, fragmentBusinessFormFlow);
  }
}
