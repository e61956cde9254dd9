/*
 * Holds typed references to the views of the activity_world_practice_list layout: a toolbar and
 * its title, an app bar, two header layouts and two list views. Both inflate methods build the
 * view tree and pass its root to bind. bind looks up every child by id and either calls the
 * private constructor with all of them or throws NullPointerException naming an id it could not
 * find. All references are final and set once, so a binding never changes after bind returns.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWorldPracticeListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to RelativeLayout, so a layout whose
   * top element is of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar graphToolBar;

  @NonNull
  public final RelativeLayout historyHeaderView;

  @NonNull
  public final AppBarLayout homeBarLayout;

  @NonNull
  public final RelativeLayout listHeaderView;

  @NonNull
  public final ListView lvWorldPractice;

  @NonNull
  public final ListView lvWorldPracticeHistory;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Private constructor, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityWorldPracticeListBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar graphToolBar, @NonNull RelativeLayout historyHeaderView,
      @NonNull AppBarLayout homeBarLayout, @NonNull RelativeLayout listHeaderView,
      @NonNull ListView lvWorldPractice, @NonNull ListView lvWorldPracticeHistory,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.graphToolBar = graphToolBar;
    this.historyHeaderView = historyHeaderView;
    this.homeBarLayout = homeBarLayout;
    this.listHeaderView = listHeaderView;
    this.lvWorldPractice = lvWorldPractice;
    this.lvWorldPracticeHistory = lvWorldPracticeHistory;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldPracticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldPracticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, and the add happens just below only on request. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_world_practice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldPracticeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id name. If several views are absent, the exception
    // names the earliest in that order, for example history_header_view before list_header_view.
    missingId: {
      id = R.id.graphToolBar;
      Toolbar graphToolBar = ViewBindings.findChildViewById(rootView, id);
      if (graphToolBar == null) {
        break missingId;
      }

      id = R.id.history_header_view;
      RelativeLayout historyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (historyHeaderView == null) {
        break missingId;
      }

      id = R.id.home_bar_layout;
      AppBarLayout homeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayout == null) {
        break missingId;
      }

      id = R.id.list_header_view;
      RelativeLayout listHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderView == null) {
        break missingId;
      }

      id = R.id.lv_world_practice;
      ListView lvWorldPractice = ViewBindings.findChildViewById(rootView, id);
      if (lvWorldPractice == null) {
        break missingId;
      }

      id = R.id.lv_world_practice_history;
      ListView lvWorldPracticeHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvWorldPracticeHistory == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new ActivityWorldPracticeListBinding((RelativeLayout) rootView, graphToolBar,
          historyHeaderView, homeBarLayout, listHeaderView, lvWorldPractice, lvWorldPracticeHistory,
          tvTitleToolbar);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
