/*
 * Binds the task-list layout: a LinearLayout root holding a Toolbar with a title TextView, a
 * TabLayout, a ViewPager2 and a MaterialButton. inflate produces the tree and delegates to bind.
 * bind resolves the five children by id in a fixed order and constructs the binding only when all
 * are present. This class only holds the references and connects no tabs, pages or listeners.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTaskList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView obtained by cast during bind.
   */
  @NonNull
  public final LinearLayout activityTaskList;

  @NonNull
  public final MaterialButton taskListFilterBtn;

  @NonNull
  public final ViewPager2 taskListPager;

  @NonNull
  public final TabLayout taskListTab;

  @NonNull
  public final Toolbar taskListToolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  private ActivityTaskList2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTaskList, @NonNull MaterialButton taskListFilterBtn,
      @NonNull ViewPager2 taskListPager, @NonNull TabLayout taskListTab,
      @NonNull Toolbar taskListToolbar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.activityTaskList = activityTaskList;
    this.taskListFilterBtn = taskListFilterBtn;
    this.taskListPager = taskListPager;
    this.taskListTab = taskListTab;
    this.taskListToolbar = taskListToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches the root afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskList2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup so that a break reports the failing view. With the filter
    // button present but the pager missing, the message names task_list_pager.
    missingId: {
      // Casting first makes a root of the wrong type fail with ClassCastException before any child
      // is searched.
      LinearLayout activityTaskList = (LinearLayout) rootView;

      id = R.id.task_list_filter_btn;
      MaterialButton taskListFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskListFilterBtn == null) {
        break missingId;
      }

      id = R.id.task_list_pager;
      ViewPager2 taskListPager = ViewBindings.findChildViewById(rootView, id);
      if (taskListPager == null) {
        break missingId;
      }

      id = R.id.task_list_tab;
      TabLayout taskListTab = ViewBindings.findChildViewById(rootView, id);
      if (taskListTab == null) {
        break missingId;
      }

      id = R.id.taskListToolbar;
      Toolbar taskListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (taskListToolbar == null) {
        break missingId;
      }

      // tvTitleToolbar shares its id name with the study-time-record layout, so both refer to the
      // same R.id value; each binding resolves it only within its own root.
      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new ActivityTaskList2Binding((LinearLayout) rootView, activityTaskList,
          taskListFilterBtn, taskListPager, taskListTab, taskListToolbar, tvTitleToolbar);
    }
    // getResourceName turns the int id back into its full resource name for the message; this runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
