/*
 * Holds a typed reference to the RecyclerView in the fragment_select_business layout under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind requires the
 * recycler_select_business child, and throws a NullPointerException naming that id if it is
 * absent.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class FragmentSelectBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSelectBusiness;

  private FragmentSelectBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSelectBusiness) {
    this.rootView = rootView;
    this.recyclerSelectBusiness = recyclerSelectBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated layout root is returned, and bind searches it.
    View root = inflater.inflate(R.layout.fragment_select_business, parent, false);
    // Requires a non-null parent when true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBusinessBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means recycler_select_business was not found.
    missingId: {
      id = R.id.recycler_select_business;
      RecyclerView recyclerSelectBusiness = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectBusiness == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentSelectBusinessBinding((LinearLayout) rootView, recyclerSelectBusiness);
    }
    // The message names the id in the form package:id/recycler_select_business.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
