/*
 * Gives typed access to the views of the activity_task_list layout. Both inflate overloads build
 * the view tree from that layout and pass its root to bind. bind looks up each required child by
 * id, stops at the first one that is absent and throws an exception naming it, and otherwise hands
 * every view to the private constructor. The root must be a RelativeLayout, and it is held twice:
 * as the private root that getRoot returns and as the public taskList field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.newtab.RoundedTabView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTaskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView baseScrollView;

  @NonNull
  public final Toolbar graphToolBar;

  @NonNull
  public final AppBarLayout homeBarLayout;

  @NonNull
  public final RoundedTabView roundedTab;

  /**
   * Not a child lookup: bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout taskList;

  @NonNull
  public final RecyclerView taskListView;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Builds a detached tree with no parent, so the root receives no layout params from a container.
   */
  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent still supply layout params while
    // keeping the inflated root as the return value; attaching is then done by hand. When
    // attachToParent is true, parent must be non-null, or the addView call dereferences null.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the written order, and the first absent view ends the search. If both
   * roundedTab and task_list_view are missing, the message names only roundedTab.
   */
  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.baseScrollView;
      NestedScrollView baseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (baseScrollView == null) {
        break missingId;
      }

      id = R.id.graphToolBar;
      Toolbar graphToolBar = ViewBindings.findChildViewById(rootView, id);
      if (graphToolBar == null) {
        break missingId;
      }

      id = R.id.homeBarLayout;
      AppBarLayout homeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayout == null) {
        break missingId;
      }

      id = R.id.roundedTab;
      RoundedTabView roundedTab = ViewBindings.findChildViewById(rootView, id);
      if (roundedTab == null) {
        break missingId;
      }

      // The root is bound directly here rather than searched for. If the layout's root is not a
      // RelativeLayout, this cast throws ClassCastException before the later lookups run.
      RelativeLayout taskList = (RelativeLayout) rootView;

      id = R.id.task_list_view;
      RecyclerView taskListView = ViewBindings.findChildViewById(rootView, id);
      if (taskListView == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new ActivityTaskListBinding((RelativeLayout) rootView, baseScrollView, graphToolBar,
          homeBarLayout, roundedTab, taskList, taskListView, tvTitleToolbar);
    }
    // Reached only through a break. At that point id holds the failed lookup's id, and
    // getResourceName turns it into a name of the form package:id/tv_title_toolbar for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityTaskListBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView baseScrollView, @NonNull Toolbar graphToolBar,
      @NonNull AppBarLayout homeBarLayout, @NonNull RoundedTabView roundedTab,
      @NonNull RelativeLayout taskList, @NonNull RecyclerView taskListView,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.baseScrollView = baseScrollView;
    this.graphToolBar = graphToolBar;
    this.homeBarLayout = homeBarLayout;
    this.roundedTab = roundedTab;
    this.taskList = taskList;
    this.taskListView = taskListView;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
