/*
 * Binds the task-detail base layout: a RelativeLayout root with an AppBarLayout, a Toolbar, a
 * title TextView, a FragmentContainerView and a RelativeLayout under the progress_bar_loading id.
 * Callers inflate through inflate or pass an existing root to bind. bind looks up five children by
 * id and casts the root partway through, returning a binding only when every lookup succeeds.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTaskDetailBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  /**
   * Same object as rootView, created by casting the root during bind.
   */
  @NonNull
  public final RelativeLayout activityTaskDetailBase;

  @NonNull
  public final Toolbar classroomVCToolbar;

  /**
   * Looked up by id and typed as RelativeLayout; a view of another type under that id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final FragmentContainerView taskDetailChildContainer;

  @NonNull
  public final TextView tvTitleBarClassroomVc;

  private ActivityTaskDetailBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull RelativeLayout activityTaskDetailBase,
      @NonNull Toolbar classroomVCToolbar, @NonNull RelativeLayout progressBarLoading,
      @NonNull FragmentContainerView taskDetailChildContainer,
      @NonNull TextView tvTitleBarClassroomVc) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityTaskDetailBase = activityTaskDetailBase;
    this.classroomVCToolbar = classroomVCToolbar;
    this.progressBarLoading = progressBarLoading;
    this.taskDetailChildContainer = taskDetailChildContainer;
    this.tvTitleBarClassroomVc = tvTitleBarClassroomVc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching stays off; addView attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_detail_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // actionBar is looked up before the root is cast, so a missing app bar is reported by name
    // even when the root is also of the wrong type.
    missingId: {
      id = R.id.actionBar;
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The root cast sits between lookups: a non-RelativeLayout root that passes the actionBar
      // check fails here with ClassCastException.
      RelativeLayout activityTaskDetailBase = (RelativeLayout) rootView;

      id = R.id.classroom_v_c_toolbar;
      Toolbar classroomVCToolbar = ViewBindings.findChildViewById(rootView, id);
      if (classroomVCToolbar == null) {
        break missingId;
      }

      // R.id.progress_bar_loading is also used by the study-contents layout. The lookup only
      // searches below this root, so the two never interfere.
      id = R.id.progress_bar_loading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.task_detail_child_container;
      FragmentContainerView taskDetailChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailChildContainer == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_classroom_vc;
      TextView tvTitleBarClassroomVc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarClassroomVc == null) {
        break missingId;
      }

      return new ActivityTaskDetailBaseBinding((RelativeLayout) rootView, actionBar,
          activityTaskDetailBase, classroomVCToolbar, progressBarLoading, taskDetailChildContainer,
          tvTitleBarClassroomVc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
