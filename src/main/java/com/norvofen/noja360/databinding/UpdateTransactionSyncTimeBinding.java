/*
 * Binds the update_transaction_sync_time layout, a LinearLayout root holding two TextViews, a
 * CardView and a progress_bar view. The progress_bar view is wrapped in its own ProgressBarBinding
 * rather than stored as a plain view. Both inflate overloads lead to bind, which looks up the
 * children in a fixed order. bind throws NullPointerException naming the first missing id, or
 * returns an instance holding the three views and the nested binding.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class UpdateTransactionSyncTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView btnTimePicker;

  @NonNull
  public final CardView btnUpdateSyncTime;

  @NonNull
  public final ProgressBarBinding progressBar;

  private UpdateTransactionSyncTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnText, @NonNull TextView btnTimePicker,
      @NonNull CardView btnUpdateSyncTime, @NonNull ProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.btnTimePicker = btnTimePicker;
    this.btnUpdateSyncTime = btnUpdateSyncTime;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateTransactionSyncTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTransactionSyncTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.update_transaction_sync_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTransactionSyncTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below with id still set to the view that was searched
    // for; the block ends normally only through its return.
    missingId: {
      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btnTimePicker;
      TextView btnTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnTimePicker == null) {
        break missingId;
      }

      id = R.id.btn_update_sync_time;
      // The result is assigned to CardView, so a btn_update_sync_time child of another type throws
      // ClassCastException instead of being reported as missing.
      CardView btnUpdateSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSyncTime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // This result is typed only as View because it is handed to ProgressBarBinding.bind. The
      // null check breaks out first, so that call never receives null.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      // progressBar is stored as the nested binding, so its views are reached through that object
      // rather than through a view field on this class.
      return new UpdateTransactionSyncTimeBinding((LinearLayout) rootView, btnText, btnTimePicker,
          btnUpdateSyncTime, binding_progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
