/*
 * Inflates or wraps the save_auto_transaction_dialog_fragment layout under a RelativeLayout root.
 * It exposes a cancel image button, a save button and a nested ProgressBarBinding. inflate builds
 * the tree and hands it to bind. bind finds the two buttons, then finds the progress_view child
 * and binds it through ProgressBarBinding before building the instance.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.noja360.R;

public final class SaveAutoTransactionDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Button btnSaveTransaction;

  /**
   * Holds the nested binding made from the progress_view child, not the child view itself.
   */
  @NonNull
  public final ProgressBarBinding progressView;

  private SaveAutoTransactionDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull Button btnSaveTransaction,
      @NonNull ProgressBarBinding progressView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSaveTransaction = btnSaveTransaction;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveAutoTransactionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveAutoTransactionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. With attachToParent true the view is then added to parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.save_auto_transaction_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveAutoTransactionDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save_transaction;
      Button btnSaveTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTransaction == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Kept as a plain View; its concrete type is left for ProgressBarBinding.bind to handle.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Runs only after progress_view is found. Any exception thrown inside this nested bind
      // propagates directly and does not go through the missingId path below.
      ProgressBarBinding binding_progressView = ProgressBarBinding.bind(progressView);

      return new SaveAutoTransactionDialogFragmentBinding((RelativeLayout) rootView, btnCancel,
          btnSaveTransaction, binding_progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
