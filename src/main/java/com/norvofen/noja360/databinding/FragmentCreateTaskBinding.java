/*
 * Collects the sixteen views of the fragment_create_task layout into final public fields under a
 * ScrollView root. inflate builds the layout and delegates to bind, the only path to the private
 * constructor. bind resolves each child by ID in declaration order and stops at the first ID with
 * no matching view. That case is reported as a NullPointerException with the resource name.
 * Because the fields are set once, a binding keeps pointing at the same view objects even if the
 * tree is later changed by other code.
 */
package com.norvofen.noja360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norvofen.noja360.R;

public final class FragmentCreateTaskBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is what getRoot returns and what the constructor receives
   * after the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bannerCaption;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView btnAddItem;

  @NonNull
  public final Button btnCreateTask;

  /**
   * Typed as FrameLayout, so the layout must use that class (or a subclass) at btn_priority for
   * the lookup to succeed.
   */
  @NonNull
  public final FrameLayout btnPriority;

  @NonNull
  public final LinearLayout containerTip;

  @NonNull
  public final EditText editTaskDescription;

  @NonNull
  public final EditText editTaskTitle;

  @NonNull
  public final ImageView imageFlag;

  /**
   * Uses the Material ShapeableImageView type, so the layout needs that class at imageView_avatar;
   * a plain ImageView there would fail the cast in bind.
   */
  @NonNull
  public final ShapeableImageView imageViewAvatar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the RecyclerView itself is held here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final TextView selectDateContainer;

  @NonNull
  public final TextView selectTimeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmployeeName;

  /**
   * Private so callers cannot build a binding from views that were never checked. All seventeen
   * arguments are stored unchanged.
   */
  private FragmentCreateTaskBinding(@NonNull ScrollView rootView, @NonNull TextView bannerCaption,
      @NonNull TextView bannerTitle, @NonNull TextView btnAddItem, @NonNull Button btnCreateTask,
      @NonNull FrameLayout btnPriority, @NonNull LinearLayout containerTip,
      @NonNull EditText editTaskDescription, @NonNull EditText editTaskTitle,
      @NonNull ImageView imageFlag, @NonNull ShapeableImageView imageViewAvatar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerTask,
      @NonNull TextView selectDateContainer, @NonNull TextView selectTimeContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvEmployeeName) {
    this.rootView = rootView;
    this.bannerCaption = bannerCaption;
    this.bannerTitle = bannerTitle;
    this.btnAddItem = btnAddItem;
    this.btnCreateTask = btnCreateTask;
    this.btnPriority = btnPriority;
    this.containerTip = containerTip;
    this.editTaskDescription = editTaskDescription;
    this.editTaskTitle = editTaskTitle;
    this.imageFlag = imageFlag;
    this.imageViewAvatar = imageViewAvatar;
    this.progressBar = progressBar;
    this.recyclerTask = recyclerTask;
    this.selectDateContainer = selectDateContainer;
    this.selectTimeContainer = selectTimeContainer;
    this.toolbar = toolbar;
    this.tvEmployeeName = tvEmployeeName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching yields the root view itself, with layout params
    // fitted to that parent. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_create_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.banner_caption;
      TextView bannerCaption = ViewBindings.findChildViewById(rootView, id);
      if (bannerCaption == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.btn_add_item;
      TextView btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btn_create_task;
      Button btnCreateTask = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTask == null) {
        break missingId;
      }

      id = R.id.btn_priority;
      FrameLayout btnPriority = ViewBindings.findChildViewById(rootView, id);
      if (btnPriority == null) {
        break missingId;
      }

      id = R.id.container_tip;
      LinearLayout containerTip = ViewBindings.findChildViewById(rootView, id);
      if (containerTip == null) {
        break missingId;
      }

      id = R.id.edit_task_description;
      EditText editTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTaskDescription == null) {
        break missingId;
      }

      id = R.id.edit_task_title;
      EditText editTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTaskTitle == null) {
        break missingId;
      }

      id = R.id.image_flag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.imageView_avatar;
      // The generic lookup casts to ShapeableImageView on assignment. A mismatched class throws
      // ClassCastException instead of reaching the null check.
      ShapeableImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      // If recycler_task is absent, the method breaks out here and never checks the four IDs that
      // follow.
      RecyclerView recyclerTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.select_date_container;
      TextView selectDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectDateContainer == null) {
        break missingId;
      }

      id = R.id.select_time_container;
      TextView selectTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups returned views. The cast needs rootView to be the
      // layout's ScrollView root.
      return new FragmentCreateTaskBinding((ScrollView) rootView, bannerCaption, bannerTitle,
          btnAddItem, btnCreateTask, btnPriority, containerTip, editTaskDescription, editTaskTitle,
          imageFlag, imageViewAvatar, progressBar, recyclerTask, selectDateContainer,
          selectTimeContainer, toolbar, tvEmployeeName);
    }
    // Only the first failing ID is named. If both image_flag and toolbar are missing, the message
    // ends in ":id/image_flag", because image_flag is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
