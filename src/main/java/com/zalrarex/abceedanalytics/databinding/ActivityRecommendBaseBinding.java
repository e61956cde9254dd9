/*
 * Inflates the recommend base layout and binds nine child views of its RelativeLayout root, among
 * them a toolbar, title text, a TabLayout, a ViewPager, a loading layout and a recommend button.
 * The inflate overloads pass their root to bind. bind resolves each id and builds the instance
 * through the private constructor only when none is missing; otherwise it throws with the name of
 * the first id not found. Fields are final and non-null, and no state is shared between bindings.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRecommendBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final RelativeLayout progressBarLoading;

  @NonNull
  public final AppBarLayout recommendBaseBarLayout;

  @NonNull
  public final Toolbar recommendBaseToolBar;

  @NonNull
  public final AppCompatTextView recommendButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textToolBar;

  @NonNull
  public final ViewPager viewRecommendBaseVC;

  private ActivityRecommendBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView divider, @NonNull RelativeLayout fragmentContainer,
      @NonNull RelativeLayout progressBarLoading, @NonNull AppBarLayout recommendBaseBarLayout,
      @NonNull Toolbar recommendBaseToolBar, @NonNull AppCompatTextView recommendButton,
      @NonNull TabLayout tabs, @NonNull TextView textToolBar,
      @NonNull ViewPager viewRecommendBaseVC) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.progressBarLoading = progressBarLoading;
    this.recommendBaseBarLayout = recommendBaseBarLayout;
    this.recommendBaseToolBar = recommendBaseToolBar;
    this.recommendButton = recommendButton;
    this.tabs = tabs;
    this.textToolBar = textToolBar;
    this.viewRecommendBaseVC = viewRecommendBaseVC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_base, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since attaching is done by hand here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Lookups run in alphabetical order of id name, divider first and view_recommend_base_v_c
    // last, so when several ids are missing the error names the earliest.
    missingId: {
      id = R.id.divider;
      TextView divider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      RelativeLayout progressBarLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recommend_base_bar_layout;
      AppBarLayout recommendBaseBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendBaseBarLayout == null) {
        break missingId;
      }

      id = R.id.recommend_base_tool_bar;
      Toolbar recommendBaseToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (recommendBaseToolBar == null) {
        break missingId;
      }

      id = R.id.recommend_button;
      AppCompatTextView recommendButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_tool_bar;
      TextView textToolBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToolBar == null) {
        break missingId;
      }

      id = R.id.view_recommend_base_v_c;
      // Cast to the androidx ViewPager; a ViewPager2 or another pager class with this id would
      // fail the cast.
      ViewPager viewRecommendBaseVC = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendBaseVC == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityRecommendBaseBinding((RelativeLayout) rootView, divider, fragmentContainer,
          progressBarLoading, recommendBaseBarLayout, recommendBaseToolBar, recommendButton, tabs,
          textToolBar, viewRecommendBaseVC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
