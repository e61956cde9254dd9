/*
 * Inflates the sakuin layout and binds its RelativeLayout root together with six children: a
 * toolbar, title text, an app bar, a loading layout, a RoundedTabView and a ListView. bind
 * resolves the children by id and hands them to the private constructor only when all are present,
 * so every public field is non-null. A missing child throws with that id's name. The root is
 * exposed twice, as baseLayout and through getRoot.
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
import com.zalrarex.abceedanalytics.presentation.common.newtab.RoundedTabView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySakuinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final Toolbar graphToolBar;

  @NonNull
  public final AppBarLayout homeBarLayout;

  @NonNull
  public final RelativeLayout progressBarLoading;

  /**
   * A project class; the view with this id must be that class or a subclass, or bind's cast fails.
   */
  @NonNull
  public final RoundedTabView roundedTab;

  @NonNull
  public final ListView sakuinSakuinList;

  @NonNull
  public final TextView tvTitleToolbar;

  private ActivitySakuinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull Toolbar graphToolBar,
      @NonNull AppBarLayout homeBarLayout, @NonNull RelativeLayout progressBarLoading,
      @NonNull RoundedTabView roundedTab, @NonNull ListView sakuinSakuinList,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.graphToolBar = graphToolBar;
    this.homeBarLayout = homeBarLayout;
    this.progressBarLoading = progressBarLoading;
    this.roundedTab = roundedTab;
    this.sakuinSakuinList = sakuinSakuinList;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySakuinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySakuinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the next line, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sakuin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySakuinBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is cast instead of looked up, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child is checked.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.graph_tool_bar;
      Toolbar graphToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (graphToolBar == null) {
        break missingId;
      }

      id = R.id.home_bar_layout;
      AppBarLayout homeBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayout == null) {
        break missingId;
      }

      // progress_bar_loading is an id used by other layouts too; the search is limited to this
      // root's children, so only this layout's view is found.
      id = R.id.progress_bar_loading;
      RelativeLayout progressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rounded_tab;
      RoundedTabView roundedTab = (RoundedTabView) ViewBindings.findChildViewById(rootView, id);
      if (roundedTab == null) {
        break missingId;
      }

      id = R.id.sakuin_sakuin_list;
      ListView sakuinSakuinList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (sakuinSakuinList == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new ActivitySakuinBinding((RelativeLayout) rootView, baseLayout, graphToolBar,
          homeBarLayout, progressBarLoading, roundedTab, sakuinSakuinList, tvTitleToolbar);
    }
    // id is the one whose lookup broke out; with both rounded_tab and tv_title_toolbar missing,
    // rounded_tab is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
